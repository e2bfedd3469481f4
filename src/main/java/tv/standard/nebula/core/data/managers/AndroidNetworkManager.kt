/*
 * Watches connectivity through ConnectivityManager and tells callers when the device goes offline
 * or, for listeners, comes back online. Each registration asks for networks with internet and
 * validated capabilities and keeps its callback in networkCallbacks. It then checks the current
 * state at once. All callbacks share lastOfflineDialogEpoch, so an offline report from one
 * suppresses offline reports from every other during the cooldown. Only the listener's onAvailable
 * clears it.
 */
package tv.standard.nebula.core.data.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import tv.standard.nebula.core.domain.managers.NetworkManager

class AndroidNetworkManager(
    private val context: Context,
) : NetworkManager {
    /**
     * Holds the callbacks registered here and not yet unregistered; unregisterNetworkCallbacks
     * clears them all together.
     */
    private var networkCallbacks = mutableListOf<ConnectivityManager.NetworkCallback>()
    /**
     * Time of the last offline report in seconds since the epoch; zero means the next loss is
     * always reported.
     */
    private var lastOfflineDialogEpoch: Long = 0
    
    private fun getConnectivityManager(): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun registerNetworkLost(onLost: () -> Unit) {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .apply {
                addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            .build()

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                // Losing one network does not mean offline while another validated network is
                // active, so the active network is checked again.
                if (!hasInternetConnection()) {
                    val currentTime = System.currentTimeMillis() / 1000
                    // Example: after a report at 1000 s, a loss at 2000 s gives 1000, which is not
                    // over 3600, so it is skipped until after 4600 s.
                    if (currentTime - lastOfflineDialogEpoch > OFFLINE_DIALOG_COOLDOWN) {
                        onLost.invoke()
                        lastOfflineDialogEpoch = currentTime
                    }
                }
            }
        }
        networkCallbacks.add(callback)
        getConnectivityManager().registerNetworkCallback(networkRequest, callback)

        // The callback reports only changes, so a device that is already offline is reported here
        // at once, without checking the cooldown, which then restarts.
        if (!hasInternetConnection()) {
            onLost()
            lastOfflineDialogEpoch = System.currentTimeMillis() / 1000
        }
    }

    override fun registerNetworkListener(onConnectionChanged: (Boolean) -> Unit): ConnectivityManager.NetworkCallback {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .apply {
                addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            .build()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (hasInternetConnection()) {
                    // Being back online clears the cooldown, so the next loss is reported at once.
                    lastOfflineDialogEpoch = 0
                    onConnectionChanged(true)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                if (!hasInternetConnection()) {
                    val currentTime = System.currentTimeMillis() / 1000
                    if (currentTime - lastOfflineDialogEpoch > OFFLINE_DIALOG_COOLDOWN) {
                        onConnectionChanged(false)
                        lastOfflineDialogEpoch = currentTime
                    }
                }
            }
        }

        networkCallbacks.add(networkCallback)
        getConnectivityManager().registerNetworkCallback(networkRequest, networkCallback)

        if (!hasInternetConnection()) {
            onConnectionChanged(false)
            lastOfflineDialogEpoch = System.currentTimeMillis() / 1000
        }

        // Returned so the caller can later pass it to unregisterNetworkCallback.
        return networkCallback
    }

    override fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        getConnectivityManager().unregisterNetworkCallback(callback)
        networkCallbacks.remove(callback)
    }

    override fun unregisterNetworkCallbacks() {
        val callbacks = getConnectivityManager()
        for (networkCallback in networkCallbacks) {
            try {
                // Unregistering a callback the system no longer holds throws
                // IllegalArgumentException; it is ignored so the remaining callbacks are still
                // unregistered.
                callbacks.unregisterNetworkCallback(networkCallback)
            } catch (_: IllegalArgumentException) {
            }
        }
        networkCallbacks.clear()
    }

    override fun hasInternetConnection(): Boolean {
        val connectivityManager = getConnectivityManager()
        // With no active network, getNetworkCapabilities gets null and returns null, so the result
        // is false.
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    }

    companion object {
        // Seconds between two offline notifications
        private const val OFFLINE_DIALOG_COOLDOWN = 3600L
    }
}
