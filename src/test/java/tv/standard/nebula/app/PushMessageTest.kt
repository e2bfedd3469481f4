/*
 * Sends push messages with StandInPushService to this install's messaging token and checks the
 * notification the app posts. The ApiServer is started once for the whole class, and each test
 * gets a fresh StartHost. Each test launches the host first so it has the application, then
 * fetches the token from FirebaseMessaging and sends a message. It then settles so the message is
 * handled, and reads the one posted notification from Robolectric's NotificationManager shadow.
 */
package tv.standard.nebula.app

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.StandInPushService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.standard.nebula.main.view.activities.MainActivity
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/** A push message sent to this install reaches the app's messaging service, which shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class PushMessageTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own host, which stopHost
     * stops afterwards.
     */
    private val host = StartHost()

    @After
    fun stopHost() = host.stop()

    @Test
    fun aMessageShowsANotificationThatOpensItsLink() {
        host.launch()
        val app = host.activity.application
        val link = "https://nebula.tv/videos/orbit-lab-first-light"

        // result reads the token Task's value without waiting, so the token must already be
        // available when this line runs.
        val token = FirebaseMessaging.getInstance().token.result
        // The test requires send to report success; the settle that follows lets the app handle
        // the message before the notification is read.
        assertTrue(StandInPushService.send(app, token, mapOf("launch_url" to link), "Orbit Lab", "First Light is out"))
        host.settle()

        // single() fails when no notification or more than one was posted, so a duplicate
        // notification also fails the test.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Orbit Lab", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("First Light is out", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent the PendingIntent was made from, which exposes its target
        // component and data URI for the checks below.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals(link, opens.dataString)
    }

    @Test
    fun aMessageWithoutALinkStillShowsItsNotification() {
        host.launch()
        val app = host.activity.application

        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(StandInPushService.send(app, token, emptyMap(), "Orbit Lab", "New episodes this week"))
        host.settle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New episodes this week", notification.extras.getString(Notification.EXTRA_TEXT))
        // With an empty data map there is no launch_url, so the notification still has a content
        // intent, but that intent carries no data URI.
        assertNull(shadowOf(notification.contentIntent).savedIntent.data)
    }
}
