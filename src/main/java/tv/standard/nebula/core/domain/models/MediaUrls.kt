package tv.standard.nebula.core.domain.models

import java.io.Serializable

/**
 * Addresses of one media item: the HLS manifest, which playback uses, and the direct file, which
 * casting and non-HLS downloads use. isHlsDownload tells which of the two a download takes.
 */
data class MediaUrls(
    val playbackUrl: String?,
    val castUrl: String?,
    val isHlsDownload: Boolean = true,
) : Serializable
