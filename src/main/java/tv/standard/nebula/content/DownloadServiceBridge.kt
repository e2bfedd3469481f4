package tv.standard.nebula.content

/**
 * Tells the player library's ExoDownloadManager which MediaDownloadService subclass runs a content
 * type's downloads: getDownloadServiceType returns an instance, whose class is used to send the
 * download commands.
 */
interface DownloadServiceBridge {
    fun getDownloadServiceType(): Any
}
