/*
 * Links a video id and slug to its VideoDetail, with an optional uuid.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import tv.standard.nebula.core.domain.models.VideoDetail

data class ContentDownloadedVideoEntity(
    val id: String,
    val videoSlug: String,
    val uuid: String = "",
    val videoDetail: VideoDetail,
)
