/*
 * Sets up process-wide state at startup, with Sentry start timing around onCreate. After Hilt
 * injection, the injected values feed library setup, the static context holders, the stored theme
 * and the content notification channel. WorkManager takes its configuration from this class, so
 * the Hilt factory builds its workers. An activity lifecycle callback remembers the last created
 * activity and finishes an older MainActivity when a new one appears.
 */
package tv.standard.nebula

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.facebook.flipper.core.FlipperClient

import dagger.hilt.android.HiltAndroidApp

import io.sentry.android.core.performance.AppStartMetrics

import javax.inject.Inject

import tv.standard.nebula.app.NebulaFirebaseMessagingService
import tv.standard.nebula.app.managers.AppManager
import tv.standard.nebula.core.extensions.ContextHelper
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.main.view.activities.MainActivity
import tv.standard.ui.theme.domain.managers.ThemeManager

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var flipperClient: FlipperClient

    private var appManager: AppManager? = null

    private var existingActivity: Activity? = null

    override fun onCreate() {
        // Start timing is recorded before super.onCreate, where the Hilt base class performs
        // injection; the injected fields are usable only after that call.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        appManager = AppManager().also {
            it.init(this, flipperClient)
        }

        StringUtils.appContext = this
        themeManager.saveTheme(themeManager.loadTheme(), -1)
        ContextHelper.context = this
        // The channel id lives in a companion read through StringUtils, so it is first initialized
        // here, after StringUtils.appContext has been assigned above.
        createNotificationChannel()

        checkForDuplicateActivity()
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * A new Configuration is built on each read; the Hilt worker factory lets WorkManager
     * construct workers with injected dependencies.
     */
    override val workManagerConfiguration get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    private fun checkForDuplicateActivity() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only the activity created just before is compared: MainActivity A then MainActivity
            // B finishes A, but A, then another activity S, then B finishes nothing, because S
            // replaced A as the remembered one. When themeReloaded() returns true the older
            // instance is kept.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Check for duplicate activity
                var existingActivity: Activity? = null
                if (this@App.existingActivity != null && this@App.existingActivity is MainActivity) {
                    existingActivity = this@App.existingActivity
                }

                this@App.existingActivity = activity
                if (this@App.existingActivity is MainActivity) {
                    // Terminate existing activity if any
                    if (!themeManager.themeReloaded()) {
                        existingActivity?.finish()
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
        })
    }

    private fun createNotificationChannel() {
        val id = NebulaFirebaseMessagingService.CONTENT_NOTIFICATION_CHANNEL_ID
        val name = getString(R.string.notification_content_channel_name)
        // Creating the channel again with the same id adds no second channel and keeps any
        // importance the user changed.
        val importance: Int = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(id, name, importance)
        mChannel.lightColor = Color.BLUE
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.createNotificationChannel(mChannel)
    }
}
