/*
 * Builds the service's ExoPlayer and its helpers in one pass: a renderers factory preferring
 * extension renderers, an adaptive track selector, media audio attributes, a load control chosen
 * by platform, and a media source factory that reads through the given cache. The same selector
 * and player then go to a new TrackSelectionManager, and a shared cookie manager is installed for
 * the whole process. Call it before anything reads player, renderersFactory or
 * trackSelectionManager, since it assigns all three.
 */
package tv.nebula.player.lib

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger

import java.net.CookieHandler
import java.net.CookiePolicy

import tv.nebula.player.lib.service.MediaServiceNew
import tv.nebula.player.lib.service.TrackSelectionManager

private const val MIN_DURATION_FOR_QUALITY_INCREASE_MS = 29000

@OptIn(UnstableApi::class)
fun MediaServiceNew.initializePlayer(context: Context, cacheDataSourceFactory: CacheDataSource.Factory) {
    renderersFactory = DefaultRenderersFactory(this)
    renderersFactory?.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
    // The arguments mean: wait 29 s before switching quality up, at most 25 s before switching
    // down, keep 25 s after a discard, and use 70% of the measured bandwidth.
    val bandwidthMeter = AdaptiveTrackSelection.Factory(
        MIN_DURATION_FOR_QUALITY_INCREASE_MS,
        25_000,
        25_000,
        0.7f
    )
    val trackSelector = DefaultTrackSelector(this, bandwidthMeter)
    val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()
    val loadControl = when {
        // Other platforms buffer 45 to 90 s and need 6 s to start, or 12 s after a rebuffer.
        appPlatform.contains("tv") -> DefaultLoadControl()
        else -> DefaultLoadControl.Builder()
            .setBufferDurationsMs(45_000, 90_000, 6_000, 12_000)
            .build()
    }
    val mediaSourceFactory = DefaultMediaSourceFactory(context)
        .setDataSourceFactory(cacheDataSourceFactory)
    player = ExoPlayer.Builder(this, renderersFactory!!)
        .setTrackSelector(trackSelector)
        .setMediaSourceFactory(mediaSourceFactory)
        .setLoadControl(loadControl)
        .build()
    player?.addAnalyticsListener(EventLogger())
    player?.setAudioAttributes(audioAttributes, true)
    trackSelectionManager = TrackSelectionManager(
        resources,
        trackSelector,
        player
    )
    MediaServiceNew.DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    // Replaces the default only when another handler is installed.
    if (CookieHandler.getDefault() !== MediaServiceNew.DEFAULT_COOKIE_MANAGER) {
        CookieHandler.setDefault(MediaServiceNew.DEFAULT_COOKIE_MANAGER)
    }
}
