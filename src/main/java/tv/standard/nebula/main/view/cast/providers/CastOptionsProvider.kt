/*
 * Configures Google Cast for the app: getCastOptions builds notification settings, nests them
 * inside media options that also name the expanded controller activity, and wraps those in the
 * CastOptions it returns. Each builder's result feeds the next, so the notification options must
 * be built before the media options.
 */
package tv.standard.nebula.main.view.cast.providers

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import tv.standard.nebula.content.cast.views.activities.ExpandedControlsActivity
import tv.standard.nebula.main.view.activities.MainActivity

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // The int array indexes the action list for the compact notification view, so 1 and 2 pick
        // toggle playback and stop casting, leaving skip next only in the expanded notification;
        // tapping the notification opens MainActivity.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(
                listOf(
                    MediaIntentReceiver.ACTION_SKIP_NEXT,
                    MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                    MediaIntentReceiver.ACTION_STOP_CASTING,
                ),
                intArrayOf(1, 2),
            )
            .setTargetActivityClassName(MainActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId("YOUR_CAST_RECEIVER_APP_ID")
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(appContext: Context): MutableList<SessionProvider>? {
        // Null adds no session providers beyond the default Cast one.
        return null
    }
}
