package tv.standard.nebula.core.network

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.standard.nebula.app.utils.AppUrls

/**
 * Checks that the service is reachable, not only that a network is connected: it opens a TCP
 * connection to the content API's host.
 */
object InternetAvailability {
    private const val TIMEOUT_MILLIS = 1500

    suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        try {
            val uri = URI(AppUrls().contentApiUrl())
            val port = if (uri.port != -1) uri.port else if (uri.scheme == "http") 80 else 443
            Socket().use { it.connect(InetSocketAddress(uri.host, port), TIMEOUT_MILLIS) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
