/*
 * Wires cast controls into an inflated player layout and switches between the cast overlay and
 * local playback. The constructor looks up the overlay's child views, registers both route buttons
 * (the one passed in and the one inside the overlay) with the Cast framework, and gives each a
 * custom route dialog factory. If a cast session is already connected at construction, it shows
 * the overlay at once. After that, callers drive state through onCastSessionAvailable,
 * resumeInPlayer and removeCastView, and setupPlayer swaps the ExoPlayer. A null player is
 * allowed: the playWhenReady changes are then skipped.
 */
package tv.nebula.player.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import tv.nebula.cast.view.custom.NebulaMediaRouteDialogFactory
import tv.nebula.player.R

class CastPlayerView(
    view: View,
    private var player: ExoPlayer?,
    private val castPlayerView: PlayerControlView,
    mediaRouteButton: MediaRouteButton,
    castContext: CastContext? = null,
    private val finish: (() -> Unit)?
) : View.OnClickListener {

    private val castPlayerControlCast: MediaRouteButton
    private var castPlayerControlClose: ImageView
    private var castPlayerPlayingTextView: TextView

    init {
        castPlayerControlCast = view.findViewById<MediaRouteButton>(R.id.castPlayerControlCast)
        castPlayerControlClose = view.findViewById<ImageView>(R.id.castPlayerControlClose)
        castPlayerPlayingTextView = view.findViewById<TextView>(R.id.castPlayerPlayingTextView)
        castPlayerControlClose.setOnClickListener(this)

        // The application context is used for both registrations.
        CastButtonFactory.setUpMediaRouteButton(view.context.applicationContext, mediaRouteButton)
        mediaRouteButton.dialogFactory = NebulaMediaRouteDialogFactory()
        CastButtonFactory.setUpMediaRouteButton(view.context.applicationContext, castPlayerControlCast)
        castPlayerControlCast.dialogFactory = NebulaMediaRouteDialogFactory()

        // Without a CastContext, or with no connected session, the overlay keeps whatever
        // visibility the layout gave it.
        if (castContext != null) {
            val castSession = castContext.sessionManager.currentCastSession
            if (castSession != null && castSession.isConnected) {
                val friendlyName =
                    castPlayerView.context.getString(R.string.fr_player_cast_device, castSession.castDevice?.friendlyName)
                onCastSessionAvailable(friendlyName)
            }
        }

        setupPlayer(player)
    }

    /**
     * Only the close icon reacts; a null finish callback makes the click do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.castPlayerControlClose -> {
                finish?.invoke()
            }
        }
    }

    /**
     * Hides the overlay and restarts local playback.
     */
    fun resumeInPlayer() {
        castPlayerView.visibility = View.GONE
        player?.playWhenReady = true
    }

    /**
     * Hides the overlay without changing local playback.
     */
    fun removeCastView() {
        castPlayerView.visibility = View.GONE
    }

    /**
     * castDevice is the text shown in the overlay, for example the formatted device string built
     * in init.
     */
    fun onCastSessionAvailable(castDevice: String) {
        castPlayerView.visibility = View.VISIBLE
        // Local playback is paused while the cast overlay is shown.
        player?.playWhenReady = false
        castPlayerPlayingTextView.text = castDevice
    }

    fun setupPlayer(player: ExoPlayer?) {
        this.player = player
    }

}
