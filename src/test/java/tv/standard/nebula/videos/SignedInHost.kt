package tv.standard.nebula.videos

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import tv.standard.nebula.main.view.activities.MainActivity
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/**
 * The media tests' part: a subscribed user on the stand-in server who signs in through the app's
 * login screen, links opened as the app opens them, texts on screen, and what the server holds
 * for the user, read over its own routes.
 */
class SignedInHost(private val server: ApiServer, private val email: String) {

    companion object {
        const val PASSWORD = "media-test-password"

        /** The long placeholder video, which still plays after the steps a test takes. */
        const val LONG_VIDEO = "https://nebula.tv/videos/orbit-lab-dark-side"
    }

    val host = StartHost()
    private var token: String? = null

    /** Signs up on the server, makes the user subscribed and signs in through the app's login. */
    fun signIn(): SignedInHost {
        assertEquals(201, StartHost.register(server, email, PASSWORD))
        server.setSubscribed(email, true)
        // The splash waits a while on one screen; after it, screens come up from a server on this
        // machine and a shorter quiet time will do.
        System.clearProperty("start.settleMs")
        host.launch()
        System.setProperty("start.settleMs", "1500")
        host.logIn(email, PASSWORD)
        check(host.activity is MainActivity) { host.screen() }
        return this
    }

    /** A link opened in the app, as the app opens a deep link or a push message's link. */
    fun open(url: String) {
        (host.activity as MainActivity).onHandleDeeplink(url, "")
        host.settle(true)
    }

    /** Brings the full player's controls up with a tap on the video when they are hidden, as on a device. */
    fun showPlayerControls() {
        if (runCatching { host.find("playerControlCast") }.isFailure) host.perform("click:playerView")
    }

    fun selectTab(tabLayoutId: String, index: Int) {
        (host.find(tabLayoutId) as TabLayout).getTabAt(index)!!.select()
        host.settle(true)
    }

    /** Taps the shown text's nearest clickable view, in the top dialog or activity, as a finger on that text does. */
    fun tapText(text: String) {
        var view: View? = host.roots().firstNotNullOfOrNull { root -> find(root) { it is TextView && it.text.toString() == text } }
            ?: error("no shown text $text on ${host.screen()}")
        while (view != null && !view.isClickable) {
            // A list row takes the tap through its list, as a touch on it does.
            (view.parent as? AdapterView<*>)?.let { list ->
                val position = list.getPositionForView(view)
                list.performItemClick(view, position, list.getItemIdAtPosition(position))
                host.settle(true)
                return
            }
            view = view.parent as? View
        }
        checkNotNull(view) { "nothing clickable around $text" }.performClick()
        host.settle(true)
    }

    /** The first shown view in [view] that matches. */
    fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The texts shown once [expected] is among them, settling the host a few times while not. */
    fun textsWith(expected: String): List<String> {
        repeat(5) { if (expected in texts()) return texts() else host.settle() }
        return texts()
    }

    /** The texts shown in the top activity (not its dialogs). */
    fun texts(): List<String> = texts(host.activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the shown view with this id name. */
    fun text(idName: String): String = (host.find(idName) as TextView).text.toString()

    /** Deletes the user's account on the server, as the user does on another device. */
    fun deleteAccount(): Int = call("DELETE", "api/v1/users/current/", """{"password":"$PASSWORD"}""", "Token " + userToken()).first

    /** The body of a content GET as the user. */
    fun server(path: String): String = content("GET", path).also { check(it.first == 200) { it.toString() } }.second

    /** A content route as the user, with the content token the users API gives. */
    fun content(method: String, path: String, body: String? = null): Pair<Int, String> {
        val jwt = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(
            call("GET", "api/v1/authorization/", null, "Token " + userToken()).second,
        )!!.groupValues[1]
        return call(method, path, body, "Bearer $jwt")
    }

    private fun userToken(): String = token ?: Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(
        call("POST", "api/v1/auth/login/", """{"email":"$email","password":"$PASSWORD"}""").second,
    )!!.groupValues[1].also { token = it }

    private fun call(method: String, path: String, body: String?, auth: String? = null): Pair<Int, String> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        auth?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.use { String(it.readBytes()) } ?: "")
    }
}
