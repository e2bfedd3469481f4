// Part of the Firebase messaging stand-in (firebase-messaging needs Google Play services and
// Google's servers): the push service on this machine. It issues each install a registration
// token (kept in the app's private preferences, so it lasts until the app's data is cleared, and
// handed to the app's FirebaseMessagingService through onNewToken when issued) and delivers
// messages to the app's service, found by its com.google.firebase.MESSAGING_EVENT intent filter.
package com.google.firebase.messaging

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.security.SecureRandom
import android.util.Base64

object StandInPushService {
    private const val PREFS = "com.google.firebase.messaging.standin"
    private const val KEY_TOKEN = "token"

    internal fun token(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        synchronized(this) {
            prefs.getString(KEY_TOKEN, null)?.let { return it }
            val bytes = ByteArray(TOKEN_BYTES).also { SecureRandom().nextBytes(it) }
            val token = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            prefs.edit().putString(KEY_TOKEN, token).commit()
            startAppService(context, Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token))
            return token
        }
    }

    /**
     * Sends a message to the install holding token: data pairs and, when title or body is given, a
     * notification. Returns false when the token is not this install's.
     */
    @JvmStatic
    fun send(context: Context, token: String, data: Map<String, String>, title: String? = null, body: String? = null): Boolean {
        val current = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)
        if (current == null || current != token) return false
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        title?.let { intent.putExtra(RemoteMessage.KEY_TITLE, it) }
        body?.let { intent.putExtra(RemoteMessage.KEY_BODY, it) }
        return startAppService(context, intent)
    }

    private fun startAppService(context: Context, intent: Intent): Boolean {
        val service = context.packageManager
            .queryIntentServices(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName), PackageManager.GET_META_DATA)
            .firstOrNull()?.serviceInfo ?: return false
        intent.component = ComponentName(service.packageName, service.name)
        return context.startService(intent) != null
    }

    private const val TOKEN_BYTES = 120
}
