/*
 * Checks that signing in a subscribed user ends with the device's push token stored on the server
 * for that account. The test signs the account up, marks it subscribed, launches the app and logs
 * in through the host, then reads the account's stored push registrations out of the server by
 * reflection. It expects exactly one registration, carrying the token FirebaseMessaging reports
 * and a device model ending in Build.MODEL.
 */
package tv.standard.nebula.main

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/**
 * Push token registration (job I1): once the home shell opens for a signed-in user, the device's
 * push token reaches the server's push/notifications/link/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class PushTokenRegistrationTest {

    /**
     * One server is shared by the whole class, started before the first test and stopped after the
     * last.
     */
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

    private val host = StartHost(log = {})

    @After
    fun stopHost() = host.stop()

    @Test
    fun signedInUsersPushTokenIsLinkedOnTheServer() {
        val email = "push@example.com"
        val password = "push-test-password"
        // 201 is the status that confirms the account was created.
        assertEquals(201, StartHost.register(server, email, password))
        server.setSubscribed(email, true)

        host.launch()
        host.logIn(email, password)
        assertTrue(host.screen(), host.screen().startsWith("MainActivity"))

        // Read only after the home screen is reached, since the token is sent once the home shell
        // opens.
        val registrations = pushRegistrations(email)
        // Exactly one record: a token sent twice fails here too.
        assertEquals(registrations.toString(), 1, registrations.size)
        // Task.getResult() throws IllegalStateException unless the token task has already
        // completed.
        assertEquals(FirebaseMessaging.getInstance().token.result, registrations[0].get("registration_id").asString)
        val model = registrations[0].get("device_model").asString
        assertTrue(model, model.endsWith(Build.MODEL))
    }

    /** What the stand-in server holds for the account (it has no route that reads it back). */
    @Suppress("UNCHECKED_CAST")
    private fun pushRegistrations(email: String): List<JsonObject> {
        // The accounts map is private to the server and keyed by email.
        val accounts = ApiServer::class.java.getDeclaredField("accounts").apply { isAccessible = true }
            .get(server) as Map<String, Any>
        // getValue throws NoSuchElementException if no account has this email.
        val account = accounts.getValue(email)
        // The list is copied with toList() while holding the server's monitor, so the caller gets
        // a snapshot that later writes to the account don't change.
        return synchronized(server) {
            (account.javaClass.getDeclaredField("pushRegistrations").apply { isAccessible = true }
                .get(account) as List<JsonObject>).toList()
        }
    }
}
