package tv.standard.nebula.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/**
 * Links to the service's web pages opened while the app is signed in: the home screen turns a
 * path into its screen, and an unsubscribed user is sent to the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class DeeplinkTest {

    companion object {
        private const val PASSWORD = "deeplink-password"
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

    private val host = StartHost(log = {})

    @After
    fun stopHost() {
        host.stop()
        System.clearProperty("start.settleMs")
    }

    @Test
    fun settingsLinkOpensTheSettingsScreen() {
        signIn("linked@example.com")

        open("https://video-service.example/settings")

        assertTrue(host.screen(), host.screen().startsWith("MainActivity") && host.screen().endsWith("SettingsFragment"))
    }

    // ---- helpers ----

    /**
     * Launches the app with the host's own quiet period (the splash waits on two timed steps),
     * then settles later actions on a shorter one, as the local server answers at once.
     */
    private fun launch(host: StartHost) {
        System.clearProperty("start.settleMs")
        host.launch()
        System.setProperty("start.settleMs", "1200")
    }

    /** Opens [url] as a tapped link does: a VIEW intent the app's manifest answers. */
    private fun open(url: String) {
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        host.settle()
    }

    /** Signs up [email] on the server, makes it subscribed and signs in. */
    private fun signIn(email: String) {
        assertEquals(201, StartHost.register(server, email, PASSWORD))
        server.setSubscribed(email, true)
        launch(host)
        host.logIn(email, PASSWORD)
        assertTrue(host.screen(), host.screen().startsWith("MainActivity"))
    }

}
