package tv.standard.nebula.deeplink

import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.standard.nebula.start.AndroidKeyStoreProvider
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
            AndroidKeyStoreProvider.install()
            server = ApiServer.start(0)
            System.setProperty("nebula.api.base", server.baseUrl())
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
        assertEquals(201, post("auth/registration/", """{"email":"$email","password":"$PASSWORD","agreed_to_terms":true}"""))
        server.setSubscribed(email, true)
        launch(host)
        host.perform("click:onboardingIapLoginButton")
        host.perform("type:loginEmailEditText=$email")
        host.perform("type:loginPasswordEditText=$PASSWORD")
        host.perform("click:loginContinueButton")
        assertTrue(host.screen(), host.screen().startsWith("MainActivity"))
    }

    /** Status of a POST to the users API. */
    private fun post(path: String, json: String): Int {
        val connection = URL(server.baseUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.responseCode
    }
}
