/*
 * Defines one string constant whose value equals its own name; JvmName sets the Java class name.
 */
@file:JvmName("ContentCacheKt")

package tv.standard.nebula.videos.shared.domain.cache

const val CONTENT_CACHE_LOCAL = "CONTENT_CACHE_LOCAL"
