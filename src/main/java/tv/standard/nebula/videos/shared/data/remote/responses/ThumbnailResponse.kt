package tv.standard.nebula.videos.shared.data.remote.responses

/**
 * One thumbnail size of a video.
 */
data class ThumbnailResponse(
    val url: String?,
    val width: Int,
    val height: Int,
)
