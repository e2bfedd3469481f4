/*
 * Builds the Media3 MediaSource for one item. Audio or cached playback gets a progressive source;
 * anything else gets an HLS source that prefers a DownloadManager entry for the media id. When
 * such a download exists, its request becomes the MediaItem and carries metadata from the Media,
 * so artwork, channel and title are shown. Without one, the bare URI is played over HLS.
 */
package tv.nebula.player.lib.repository

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.IOException
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.domain.MediaType

class NebulaMediaSourceRepository(
    private val mediaId: String,
    private val mediaUri: Uri,
    private val isFromCache: Boolean,
    private val mediaType: MediaType,
    private val dataSourceFactory: CacheDataSource.Factory,
    private val downloadManager: DownloadManager,
    private val media: Media
) {

    /**
     * Reading the download index can throw IOException, which propagates to the caller.
     */
    @Throws(IOException::class)
    fun getMediaSource(): MediaSource = if (!isFromCache && mediaType != MediaType.Audio) {
        // getDownload returns null for an id with no download, which falls through to the
        // plain-URI HLS source below.
        downloadManager.downloadIndex.getDownload(mediaId)?.let { download ->
            val mediaItem =
                download.request.toMediaItem().buildUpon()
            mediaItem.setMediaMetadata(
                MediaMetadata.Builder()
                    .setArtworkUri(media.artwork?.let { Uri.parse(it) })
                    .setArtist(media.channelTitle)
                    .setTitle(media.title)
                    .setDisplayTitle(media.title)
                    .build()
            )
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem.build())
        } ?: HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
            MediaItem.Builder()
                .setUri(mediaUri)
                .build()
        )
    } else {
        // Reached when isFromCache is true or the type is Audio; either condition alone picks
        // ProgressiveMediaSource.
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                MediaItem.Builder()
                    .setUri(mediaUri)
                    .build()
            )
    }
}
