// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService
// (firebase-messaging): the base of the app's push service. The stand-in push service
// (StandInPushService) starts it with an intent of action com.google.firebase.MESSAGING_EVENT
// for a message, or com.google.firebase.messaging.NEW_TOKEN for a new registration token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_MESSAGING_EVENT -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let(::onNewToken)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    internal companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
