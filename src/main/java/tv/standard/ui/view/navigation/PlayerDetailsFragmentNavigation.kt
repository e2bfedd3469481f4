package tv.standard.ui.view.navigation

import android.os.Parcelable
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture

interface PlayerDetailsFragmentNavigation {
    /**
     * Unlike PlayerViewDelegate.playMedia, no content type is passed. Extras may be null.
     */
    fun handleMediaId(mediaId: String, extras: Parcelable?)
    fun skipToPrev()
    fun skipToNext()
    fun setPlayer(controllerFuture: ListenableFuture<MediaController>)
    fun setPlayerEventListener(listener: Player.Listener)
    fun onUpdateProgressViews(progress: Int, total: Int)
}
