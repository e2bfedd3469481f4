package tv.standard.nebula.start

import android.view.View
import android.view.ViewGroup
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.standard.nebula.stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartHost.PHONE)
class DbgTest {
    companion object {
        lateinit var server: ApiServer
        @org.junit.BeforeClass @JvmStatic fun b() {
        AndroidKeyStoreProvider.install()
        server = ApiServer.start(0)
        System.setProperty("nebula.api.base", server.baseUrl())
        }
    }
    @Test
    fun dump() {
        val c = URL(server.baseUrl() + "api/v1/auth/registration/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"s@e.com","password":"pw-123456789","agreed_to_terms":true}""".toByteArray()) }
        println(c.responseCode)
        server.setSubscribed("s@e.com", true)
        val host = StartHost(java.io.File("target/dbg"))
        host.launch()
        for (a in (System.getProperty("dbg.actions") ?: "click:onboardingIapLoginButton,type:loginEmailEditText=s@e.com,type:loginPasswordEditText=pw-123456789,click:loginContinueButton").split(',')) host.perform(a)
        dump(host.activity.window.decorView, 0)
        host.stop()
    }
    private fun dump(v: View, d: Int) {
        if (d > 14) return
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
        println("DUMP " + "  ".repeat(d) + v.javaClass.simpleName + " #" + id + " vis=" + v.visibility + " " + v.left + "," + v.top + " " + v.width + "x" + v.height + " bg=" + v.background)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
}
