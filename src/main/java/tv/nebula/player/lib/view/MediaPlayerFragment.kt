/*
 * Base fragment for player screens that must be hosted by MediaPlayerActivity. onAttach checks the
 * host and creates the progress helper. onViewCreated registers the fragment as a service event
 * listener on that activity, and onDestroyView unregisters it, so listening follows the view's
 * lifetime while the activity reference lasts until onDetach. The progress helper runs only
 * between onResume and onPause. All service and cast callbacks are empty defaults that subclasses
 * override as needed.
 */
package tv.nebula.player.lib.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import tv.nebula.player.lib.domain.MediaCastEventListener
import tv.nebula.player.lib.domain.MediaServiceEventListener

abstract class MediaPlayerFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes),
    MediaServiceEventListener, MediaCastEventListener, MediaProgressViewUpdateHelper.Callback {

    private var serviceActivity: MediaPlayerActivity? = null
    protected lateinit var progressViewUpdateHelper: MediaProgressViewUpdateHelper

    abstract fun setPlayer(controllerFuture: ListenableFuture<MediaController>)
    abstract fun setPlayerEventListener(listener: Player.Listener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceActivity?.addMediaServiceEventListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressViewUpdateHelper = MediaProgressViewUpdateHelper(this)

        // A host of any other type fails at once with IllegalStateException naming the host class,
        // instead of leaving serviceActivity null and quietly skipping listener registration.
        serviceActivity = try {
            context as MediaPlayerActivity
        } catch (e: ClassCastException) {
            throw IllegalStateException("${context::class.java.simpleName} must be an instance of MediaPlayerActivity")
        }
    }

    override fun onResume() {
        super.onResume()
        progressViewUpdateHelper.start()
    }

    override fun onPause() {
        super.onPause()
        progressViewUpdateHelper.stop()
    }

    override fun onDetach() {
        super.onDetach()
        serviceActivity = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before onDetach clears serviceActivity, so the listener added in onViewCreated
        // can still be removed here.
        serviceActivity?.removeMediaServiceEventListener(this)
    }

    /* Player Event Interface Calls */
    override fun onServiceConnected(exoPlayer: ExoPlayer) {}
    override fun onClosedCaptionsAvailable(available: Boolean, enabled: Boolean) {}
    override fun onServiceDisconnected() {}
    override fun onSpeedChanged(speed: String) {}
    override fun onBitrateChanged(quality: String) {}
    override fun onPlayingMetadataChanged() {}
    override fun onPlayStateChanged() {}
    override fun onMediaEnded() {}
    override fun onMediaChanged() {}
    override fun onCastConnected(deviceName: String) {}
    override fun onCastEnded(continuePlaying: Boolean) {}
}
