/*
 * MediaPlayerFragment with a single player view from its binding. It attaches the player that the
 * base class delivers, either an ExoPlayer from a service connection or a MediaController from a
 * future. Listeners go on whichever player is attached at call time, and progress updates are
 * ignored.
 */
package tv.nebula.player.view

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import tv.nebula.player.R
import tv.nebula.player.databinding.FragmentPlayerV2PipBinding
import tv.nebula.player.lib.view.MediaPlayerFragment
import tv.standard.nebula.core.FragmentViewBindingDelegate

class PlayerV2PiPFragment : MediaPlayerFragment(R.layout.fragment_player_v2_pip) {

    /**
     * Binding is created through the shared delegate for this fragment's layout.
     */
    private val binding: FragmentPlayerV2PipBinding by FragmentViewBindingDelegate(
        FragmentPlayerV2PipBinding::class.java,
        this
    )

    override fun onServiceConnected(exoPlayer: ExoPlayer) {
        super.onServiceConnected(exoPlayer)
        binding.playerView.player = exoPlayer
    }

    override fun setPlayer(controllerFuture: ListenableFuture<MediaController>) {
        // Future.get blocks the calling thread until the controller is ready and throws if the
        // future failed.
        binding.playerView.player = controllerFuture.get()
    }

    override fun setPlayerEventListener(listener: Player.Listener) {
        // If no player is attached yet, the safe call skips registration and the listener is
        // dropped.
        binding.playerView.player?.addListener(listener)
    }

    override fun onUpdateProgressViews(progress: Int, total: Int) {
    }

    companion object {
        fun newInstance() = PlayerV2PiPFragment()
    }
}
