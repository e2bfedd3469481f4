/*
 * Wraps a media3 DownloadManager. Status checks read its download index by media id. download()
 * prepares a DownloadHelper, picks subtitle and video tracks once tracks are known, and sends the
 * request to the DownloadService class that the bridge names. The stop and delete methods each
 * send a service command and also call removeDownload on the manager for the same id.
 */
package tv.nebula.player.downloads.lib.managers

import android.content.Context
import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService

import java.io.IOException

import javax.inject.Inject

import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.service.TrackSelectionManager
import tv.standard.nebula.content.DownloadServiceBridge

@UnstableApi
class ExoDownloadManager @Inject constructor(

    private val context: Context,
    private val downloadManager: DownloadManager,
    private val cacheDataSourceFactory: CacheDataSource.Factory
) {

    companion object {
        /**
         * Has the same value as the literal 1 that the stop methods pass as the stop reason.
         */
        const val STOP_REASON_USER_CANCELLED = 1
        /**
         * Works as an upper bound: the download uses the highest quality at or below 720.
         */
        const val MINIMUM_DOWNLOADABLE_RESOLUTION = 720
    }

    /**
     * Returns true for queued, downloading or completed. An unknown id yields a null state, which
     * matches none of these, so the result is false.
     */
    @Throws(IOException::class)
    fun isVideoDownloadedOrDownloading(id: String): Boolean {
        val download = downloadManager.downloadIndex.getDownload(id)
        return download?.state == Download.STATE_DOWNLOADING ||
                download?.state == Download.STATE_COMPLETED ||
                download?.state == Download.STATE_QUEUED
    }

    /**
     * Only completed downloads count. An unknown id returns false.
     */
    fun isMediaDownloaded(id: String) = downloadManager.downloadIndex.getDownload(id)?.state == Download.STATE_COMPLETED

    /**
     * Runs asynchronously: the request is sent from the prepare callback after this method has
     * returned. The media id also becomes the download id, so the status methods find the download
     * by the same value.
     */
    fun download(id: String, url: String, bridge: DownloadServiceBridge) {
        val mediaItem = MediaItem.Builder().setMediaId(id).setUri(Uri.parse(url)).build()
        // Throws if MediaPlayerRemote has no track selection manager yet. The value is read before
        // preparing, so the callback uses this same instance.
        val trackSelectionManager = MediaPlayerRemote.trackSelectionManager!!
        val downloadHelper = DownloadHelper.forMediaItem(
            mediaItem,
            TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT,
            MediaPlayerRemote.getRenderersFactory(),
            cacheDataSourceFactory
        )

        downloadHelper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
                // Mapped track info exists only when tracks info is available (not for progressive
                // media). Otherwise the default selection is downloaded.
                if (tracksInfoAvailable) {
                    setupSubtitlesAndBitrateForDownload(trackSelectionManager, helper)
                }
                // Built after any track selection has been applied, so the request holds the
                // selected tracks.
                val downloadRequest = downloadHelper.getDownloadRequest(id, ByteArray(1204))
                // Throws ClassCastException if the bridge's service type is not a DownloadService.
                // false means the service is not started in the foreground.
                DownloadService.sendAddDownload(context, (bridge.getDownloadServiceType() as DownloadService).javaClass, downloadRequest, false)
                helper.release()
            }

            // The error is only printed. Nothing is queued and the caller is not told.
            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                e.printStackTrace()
                helper.release()
            }
        })
    }

    /**
     * Unlike isVideoDownloadedOrDownloading, completed downloads return false.
     */
    fun isVideoDownloading(videoId: String): Boolean {
        val download = downloadManager.downloadIndex.getDownload(videoId)
        return download?.state == Download.STATE_QUEUED ||
                download?.state == Download.STATE_DOWNLOADING
    }

    fun stopDownload(mediaId: String, bridge: DownloadServiceBridge) {
        DownloadService.sendSetStopReason(context, (bridge.getDownloadServiceType() as DownloadService).javaClass, mediaId, 1, false)
        downloadManager.removeDownload(mediaId)
    }

    fun stopLessonDownload(lessonSlug: String, bridge: DownloadServiceBridge?) {
        // The bridge may be null, but a null bridge makes the cast throw, so nothing is removed.
        DownloadService.sendSetStopReason(context, (bridge?.getDownloadServiceType() as DownloadService).javaClass, lessonSlug, 1, false)
        downloadManager.removeDownload(lessonSlug)
    }

    fun deleteDownload(downloadId: String, bridge: DownloadServiceBridge) {
        DownloadService.sendRemoveDownload(context, (bridge.getDownloadServiceType() as DownloadService).javaClass, downloadId, false)
        downloadManager.removeDownload(downloadId)
    }

    /**
     * Starts from the device's default parameters and clears text and video overrides. It then
     * adds overrides for all subtitles and for a single video quality, and replaces each period's
     * selection with the result.
     */
    private fun setupSubtitlesAndBitrateForDownload(trackerManager: TrackSelectionManager, downloadHelper: DownloadHelper) {
        val downloadTracks = DownloadHelper.getDefaultTrackSelectorParameters(context).buildUpon()
        downloadTracks.clearOverridesOfType(C.TRACK_TYPE_TEXT)
        downloadTracks.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        // Reads only period 0's mapped tracks, yet the overrides are applied to every period.
        val subtitles = trackerManager.generateSubtitles(trackerManager.trackSelector, downloadHelper.getMappedTrackInfo(0))
        subtitles.forEach {
            it.second.build().overrides.values.forEach { item -> downloadTracks.addOverride(item) }
        }

        val qualityList = trackerManager.generateQualityList(trackerManager.trackSelector, downloadHelper.getMappedTrackInfo(0))
        // The "Auto" entry is dropped because it has no number. Labels such as "1080p" become
        // 1080. Any other label without a number makes toInt throw.
        val filteredQualities = qualityList.filter { it.first != "Auto" }
        val qualities = filteredQualities
            .map { it.first.replace("p", "").toInt() }
            .sortedDescending()

        // Example: for [1080, 720, 480] the first value at or below 720 is 720. For [1080] none
        // qualify, so the max, 1080, is used.
        if (qualities.isNotEmpty()) {
            // Highest quality not above the download limit, or the highest available
            val selectedQuality = qualities.firstOrNull { it <= MINIMUM_DOWNLOADABLE_RESOLUTION } ?: qualities.max()
            // If two labels parse to the same number, the first one wins.
            val trackData = filteredQualities.find { it.first.replace("p", "").toInt() == selectedQuality }

            trackData?.second?.build()?.overrides?.forEach {
                downloadTracks.addOverride(it.value)
            }
        } else {
            // Used when only "Auto" exists or the list is empty; in that case the first entry's
            // overrides are added, if any.
            qualityList.firstOrNull()?.second?.build()?.overrides?.forEach {
                downloadTracks.addOverride(it.value)
            }
        }

        // Clearing first ensures each period keeps only these parameters and not the helper's
        // default selection.
        for (i in 0 until downloadHelper.periodCount) {
            downloadHelper.clearTrackSelections(i)
            downloadHelper.addTrackSelection(i, downloadTracks.build())
        }
    }
}
