package tv.standard.nebula.core.domain.models

import java.io.Serializable

/**
 * Addresses of one media item: its HLS manifest and its download.
 */
data class MediaUrls(
    val manifest: String,
    val download: String,
) : Serializable
