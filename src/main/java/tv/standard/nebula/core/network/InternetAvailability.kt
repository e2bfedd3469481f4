package tv.standard.nebula.core.network

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks that the internet is reachable, not only that a network is connected: it opens a TCP
 * connection to a public DNS server.
 */
object InternetAvailability {
    private const val HOST = "8.8.8.8"
    private const val PORT = 53
    private const val TIMEOUT_MILLIS = 1500

    suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        try {
            Socket().use { it.connect(InetSocketAddress(HOST, PORT), TIMEOUT_MILLIS) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
