// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (firebase-messaging
// needs Google Play services and Google's servers): issues this install's registration token
// from the stand-in push service, as a real play-services Task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor(private val app: FirebaseApp) {
    /** The registration token of this install; a new install is issued one on first request. */
    val token: Task<String>
        get() = try {
            Tasks.forResult(StandInPushService.token(app.applicationContext))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    companion object {
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        fun getInstance(): FirebaseMessaging = synchronized(this) {
            val app = FirebaseApp.getInstance()
            instance?.takeIf { it.app === app } ?: FirebaseMessaging(app).also { instance = it }
        }
    }
}
