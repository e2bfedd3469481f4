/*
 * Handles Firebase Cloud Messaging callbacks. A new push token goes to preferences along with a
 * reset registration flag. Each message becomes a local notification on the content channel that
 * opens MainActivity with the message's launch_url as intent data.
 */
package tv.standard.nebula.app

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tv.standard.nebula.R
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.main.view.activities.MainActivity

@AndroidEntryPoint
class NebulaFirebaseMessagingService : Hilt_NebulaFirebaseMessagingService() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    companion object {
        const val PUSH_TOKEN = "PUSH_TOKEN"
        const val IS_REGISTERED = "IS_REGISTERED"
        /**
         * Initialized when the companion is first accessed; App registers the notification channel
         * under this id.
         */
        val CONTENT_NOTIFICATION_CHANNEL_ID = StringUtils.getString(R.string.notification_content_channel_id)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        handleNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferenceManager.saveString(token, PUSH_TOKEN)
        // The registration flag is set back to false on every token change.
        preferenceManager.save(false, IS_REGISTERED)
    }

    private fun handleNotification(remoteMessage: RemoteMessage) {
        val launchUrl = remoteMessage.data["launch_url"]
        val context: Context = this
        val jumpIntent = Intent(context, MainActivity::class.java)
        jumpIntent.action = Intent.ACTION_VIEW
        // Without a launch_url entry the intent carries no data and MainActivity opens with a bare
        // ACTION_VIEW.
        jumpIntent.data = launchUrl?.let { Uri.parse(it) }

        val jumpPendingIntent =
            PendingIntent.getActivity(context, 0, jumpIntent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(
            context, CONTENT_NOTIFICATION_CHANNEL_ID
        )
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_nav_featured)
            .setContentIntent(jumpPendingIntent)
            .setAutoCancel(true)
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // The id comes from the fixed channel id string, so each new notification replaces the one
        // still shown.
        notificationManagerCompat.notify(Math.abs(CONTENT_NOTIFICATION_CHANNEL_ID.hashCode()), builder.build())
    }
}
