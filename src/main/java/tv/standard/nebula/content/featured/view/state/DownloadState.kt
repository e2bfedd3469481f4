package tv.standard.nebula.content.featured.view.state

/** The download badge a rail item shows. */
enum class DownloadState {
    Downloaded,
    Downloading,
}
