// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (firebase-messaging): a push
// message as the stand-in push service delivers it in an intent: data pairs plus an optional
// notification title and body.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { it !in RESERVED }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() = if (bundle.containsKey(KEY_TITLE) || bundle.containsKey(KEY_BODY)) {
            Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY))
        } else null

    class Notification internal constructor(val title: String?, val body: String?)

    internal companion object {
        const val KEY_TITLE = "gcm.notification.title"
        const val KEY_BODY = "gcm.notification.body"
        val RESERVED = setOf(KEY_TITLE, KEY_BODY)
    }
}
