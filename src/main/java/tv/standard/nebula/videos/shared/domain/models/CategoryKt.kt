/*
 * Converts a Category to its UI model, creating a new CategoryUIMapper on every call.
 */
@file:JvmName("CategoryKt")

package tv.standard.nebula.videos.shared.domain.models

import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.nebula.videos.browse.view.mappers.CategoryUIMapper

fun Category.toCategoryUI(): CategoryUI = CategoryUIMapper().map(this)
