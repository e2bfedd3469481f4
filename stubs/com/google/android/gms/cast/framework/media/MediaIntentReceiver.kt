// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.MediaIntentReceiver
// (play-services-cast-framework): the receiver for the cast notification's actions, applied to
// the current session.
package com.google.android.gms.cast.framework.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.cast.framework.CastContext

class MediaIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val sessionManager = CastContext.getSharedInstance(context).sessionManager
        val client = sessionManager.currentCastSession?.remoteMediaClient
        when (intent.action) {
            ACTION_TOGGLE_PLAYBACK -> client?.togglePlayback()
            ACTION_SKIP_NEXT -> client?.queueNext(null)
            ACTION_STOP_CASTING -> sessionManager.endCurrentSession(true)
        }
    }

    companion object {
        const val ACTION_TOGGLE_PLAYBACK = "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK"
        const val ACTION_SKIP_NEXT = "com.google.android.gms.cast.framework.action.SKIP_NEXT"
        const val ACTION_STOP_CASTING = "com.google.android.gms.cast.framework.action.STOP_CASTING"
    }
}
