/*
 * Lets the picture-in-picture window control playback through a broadcast. Its one action is a
 * PendingIntent sent to this package with a play or pause extra, and the receiver turns that extra
 * into a MediaPlayerRemote call. enable registers the receiver once and unregisterReceiver undoes
 * it. buildParams reads MediaPlayerRemote.isPlaying when it is called, so notifyPlayStateChanged
 * must be called after each play-state change to keep the action current.
 */
package tv.nebula.player.view.helpers

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import tv.nebula.player.lib.MediaPlayerRemote

/**
 * Puts the activity in picture-in-picture with a play/pause action, and reports each mode change
 * to [onPictureInPictureChanged]. Picture-in-picture needs API 26 and the system feature; without
 * them every request does nothing.
 */
@UnstableApi
class PictureInPictureHelper(
    private val activity: AppCompatActivity,
    private val onPictureInPictureChanged: (Boolean) -> Unit
) {

    companion object {
        /**
         * Only this action passes both the receiver's filter and the check in onReceive, and
         * buildAction puts it on every intent it builds.
         */
        private const val ACTION_MEDIA_CONTROL = "tv.nebula.player.pip.MEDIA_CONTROL"
        private const val EXTRA_CONTROL_TYPE = "control_type"
        private const val CONTROL_TYPE_PLAY = 1
        private const val CONTROL_TYPE_PAUSE = 2
        /**
         * The request codes must differ: getBroadcast ignores extras when matching intents, so
         * with a shared code a pause request would reuse the existing play PendingIntent and its
         * old extra.
         */
        private const val REQUEST_PLAY = 1
        private const val REQUEST_PAUSE = 2
        private val ASPECT_RATIO = Rational(16, 9)
    }

    /**
     * Keeps enable and unregisterReceiver from running twice; unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private var receiverRegistered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != ACTION_MEDIA_CONTROL) return
            // A missing extra falls back to 0, which matches neither type, so the intent is
            // ignored.
            when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                CONTROL_TYPE_PLAY -> MediaPlayerRemote.play()
                CONTROL_TYPE_PAUSE -> MediaPlayerRemote.pause()
            }
        }
    }

    private val isSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * Registers the receiver of the picture-in-picture window's play/pause action.
     */
    fun enable() {
        if (!isSupported || receiverRegistered) return
        // The receiver is not exported, so it takes only this app's broadcasts, and the
        // PendingIntents from buildAction count as this app's.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(ACTION_MEDIA_CONTROL),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        receiverRegistered = true
    }

    fun unregisterReceiver() {
        if (!receiverRegistered) return
        activity.unregisterReceiver(receiver)
        receiverRegistered = false
    }

    fun requestPictureInPicture() {
        // While already in picture-in-picture this does nothing; notifyPlayStateChanged refreshes
        // the params in that case.
        if (!isSupported || isInPiP()) return
        activity.enterPictureInPictureMode(buildParams())
    }

    fun isInPiP(): Boolean = activity.isInPictureInPictureMode

    /**
     * Swaps the window's action between play and pause to follow the player.
     */
    fun notifyPlayStateChanged() {
        if (!isSupported || !isInPiP()) return
        activity.setPictureInPictureParams(buildParams())
    }

    fun handlePictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        onPictureInPictureChanged(isInPictureInPictureMode)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildParams(): PictureInPictureParams {
        // For example, while playing the window shows a pause icon whose intent carries
        // CONTROL_TYPE_PAUSE; after the pause it keeps showing until notifyPlayStateChanged
        // rebuilds the params.
        val action = if (MediaPlayerRemote.isPlaying) {
            buildAction(android.R.drawable.ic_media_pause, "Pause", REQUEST_PAUSE, CONTROL_TYPE_PAUSE)
        } else {
            buildAction(android.R.drawable.ic_media_play, "Play", REQUEST_PLAY, CONTROL_TYPE_PLAY)
        }
        return PictureInPictureParams.Builder()
            .setAspectRatio(ASPECT_RATIO)
            .setActions(listOf(action))
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildAction(iconRes: Int, title: String, requestCode: Int, controlType: Int): RemoteAction {
        val intent = Intent(ACTION_MEDIA_CONTROL)
            .setPackage(activity.packageName)
            .putExtra(EXTRA_CONTROL_TYPE, controlType)
        // FLAG_IMMUTABLE stops the receiving side from changing the control type, and Android 12
        // and later require a mutability flag.
        val pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        // The title is used as both the action title and its content description.
        return RemoteAction(Icon.createWithResource(activity, iconRes), title, title, pendingIntent)
    }
}
