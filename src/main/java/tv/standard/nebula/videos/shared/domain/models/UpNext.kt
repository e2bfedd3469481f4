/*
 * Holds a list of videos and a nextPage string, which default to empty and null.
 */
package tv.standard.nebula.videos.shared.domain.models

import tv.standard.nebula.core.domain.models.VideoDetail

data class UpNext(
    val nextPage: String? = null,
    val videos: List<VideoDetail> = listOf()
)
