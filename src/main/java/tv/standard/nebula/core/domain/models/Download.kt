package tv.standard.nebula.core.domain.models

/**
 * Download class to store download information
 */
data class Download(
    val videoId: String,
    val isDownloading: Boolean,
    val isDownloaded: Boolean,
    val downloadUrl: String
)
