package tv.standard.nebula.content.featured.view.state

/** The download badge a rail item shows. */
sealed class DownloadState {
    object Downloaded : DownloadState()
    object Downloading : DownloadState()
    object Queued : DownloadState()
}
