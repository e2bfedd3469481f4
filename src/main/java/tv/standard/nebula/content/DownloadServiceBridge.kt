package tv.standard.nebula.content

/**
 * Names the download service of one kind of media, so the shared download manager can start,
 * stop and remove that kind's downloads.
 */
interface DownloadServiceBridge {
    /**
     * An instance of the media3 DownloadService subclass that runs the downloads.
     */
    fun getDownloadServiceType(): Any
}
