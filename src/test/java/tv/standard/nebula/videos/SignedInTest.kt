package tv.standard.nebula.videos

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/**
 * The media test classes' common part: one stand-in server for the class, and for each test a new
 * user (`<prefix><n>@example.com`) whose host stops after it.
 */
abstract class SignedInTest(prefix: String) {

    companion object {
        lateinit var server: ApiServer
            private set
        private var users = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    protected val app = SignedInHost(server, "$prefix${++users}@example.com")

    @After
    fun stopHost() = app.host.stop()
}
