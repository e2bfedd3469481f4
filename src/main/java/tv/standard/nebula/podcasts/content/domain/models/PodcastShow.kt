/*
 * Holds a podcast show's display fields plus a follow flag that can be changed in place and counts
 * toward equality.
 */
package tv.standard.nebula.podcasts.content.domain.models

data class PodcastShow(
    val title: String,
    val creator: String,
    val thumbnailUrl: String,
    var isFollowing: Boolean = false
)
