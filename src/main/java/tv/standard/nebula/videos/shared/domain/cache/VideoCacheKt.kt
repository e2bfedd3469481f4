/*
 * Defines two string constants, local and remote, each valued as its own name.
 */
@file:JvmName("VideoCacheKt")

package tv.standard.nebula.videos.shared.domain.cache

const val VIDEO_CACHE_LOCAL = "VIDEO_CACHE_LOCAL"
const val VIDEO_CACHE_REMOTE = "VIDEO_CACHE_REMOTE"
