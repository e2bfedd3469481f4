/*
 * Holds one podcast's metadata as an immutable value; java.io.Serializable lets it pass through
 * Java serialization, and two String extensions classify identifiers by substring.
 */
package tv.standard.nebula.domain.models

import java.io.Serializable

data class Podcast(
    val index: Long = -1,
    val podcastSlug: String,
    val uuid: String,
    val title: String,
    val channel: String,
    val url: String,
    val description: String,
    val category: String,
    val categoryUuid: String,
    val categoryName: String,
    val rssUrl: String?,
    val assets: Assets,
    val website: String?,
    val patreon: String?,
    val twitter: String?,
    val instagram: String?,
    val facebook: String?,
    val merch: String?,
    val merchCollection: String?,
    val apple: String?,
    val google: String?,
    val spotify: String?,
    val shareUrl: String?,
    val following: Boolean = false,
    val subscribed: Boolean = false,
    val savedEpisode: Boolean = false,
) : Serializable

/**
 * The match is case-sensitive and may sit anywhere in the string, so a value containing both
 * markers passes both checks, and an empty string passes neither.
 */
fun String.isPodcastUuid(): Boolean = contains("podcast_episode")
fun String.isPodcastChannel(): Boolean = contains("podcast_channel")
