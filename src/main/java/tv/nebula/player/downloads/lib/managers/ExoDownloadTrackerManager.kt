package tv.nebula.player.downloads.lib.managers

import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Keeps the known downloads by request id and passes the DownloadManager's events on to the
 * registered listeners. Failed and stopped downloads end the download for the listeners, so they
 * are passed on as removals.
 */
@UnstableApi
class ExoDownloadTrackerManager @Inject constructor(
    private val downloadManager: DownloadManager
) {

    companion object {
        private const val TAG = "ExoDownloadTracker"
    }

    interface Listener {
        fun onDownloadsChanged(download: Download)
        fun onDownloadsRemoved(download: Download)
    }

    // Events arrive on the DownloadManager's thread while the resolvers and repositories read
    // from their own, hence the concurrent collections.
    private val listeners = CopyOnWriteArraySet<Listener>()
    private val downloads = ConcurrentHashMap<String, Download>()

    init {
        downloadManager.addListener(DownloadManagerListener())
        loadDownloads()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * The DownloadManager reports state changes only; the download service passes its current
     * list here on each notification refresh, so listeners also get the progress.
     */
    fun track(downloads: List<Download>) {
        downloads.forEach { download ->
            this.downloads[download.request.id] = download
            listeners.forEach { it.onDownloadsChanged(download) }
        }
    }

    fun isDownloadedId(id: String): Boolean {
        return downloads[id]?.state == Download.STATE_COMPLETED
    }

    fun isDownloaded(uri: Uri?): Boolean {
        if (uri == null) return false
        return downloads.values.any { it.request.uri == uri && it.state == Download.STATE_COMPLETED }
    }

    /**
     * Read from the download index, so the stored request (and its stream keys) is returned even
     * when the download is not completed.
     */
    fun loadDownloadById(id: String): Download? {
        return try {
            downloadManager.downloadIndex.getDownload(id)
        } catch (e: IOException) {
            Log.w(TAG, "Failed to load download $id", e)
            null
        }
    }

    private fun loadDownloads() {
        try {
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    downloads[download.request.id] = download
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "Failed to query downloads", e)
        }
    }

    private inner class DownloadManagerListener : DownloadManager.Listener {

        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            downloads[download.request.id] = download
            if (download.state == Download.STATE_FAILED || download.state == Download.STATE_STOPPED) {
                listeners.forEach { it.onDownloadsRemoved(download) }
            } else {
                listeners.forEach { it.onDownloadsChanged(download) }
            }
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.id)
            listeners.forEach { it.onDownloadsRemoved(download) }
        }
    }
}
