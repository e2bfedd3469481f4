package tv.standard.nebula.core.domain.managers

import android.net.ConnectivityManager

/**
 * Tells about connectivity: offline notices, connection changes and the current state.
 */
interface NetworkManager {
    fun registerNetworkLost(onLost: () -> Unit)
    fun registerNetworkListener(onConnectionChanged: (Boolean) -> Unit): ConnectivityManager.NetworkCallback
    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback)
    fun unregisterNetworkCallbacks()
    fun hasInternetConnection(): Boolean
}
