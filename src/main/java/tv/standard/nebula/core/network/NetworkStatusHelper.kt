/*
 * The callback adds networks reporting internet capability to validNetworks and removes lost ones.
 * Each change posts Available or Unavailable depending on whether the set is empty. onActive
 * registers the callback, and onInactive unregisters it and empties the set, so reactivation
 * starts from nothing.
 */
package tv.standard.nebula.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * LiveData of the device's internet state. It listens to the ConnectivityManager only while it
 * has active observers; networks with internet capability count, and the state is Unavailable
 * once the last of them is lost.
 */
class NetworkStatusHelper(context: Context) : LiveData<NetworkStatus>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * onAvailable only adds a network whose capabilities include internet at that moment.
     */
    private val validNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A null capabilities result counts as no internet.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                validNetworks.add(network)
            }
            announceStatus()
        }

        // Removing a network that was never added leaves the set unchanged but still posts a
        // status.
        override fun onLost(network: Network) {
            validNetworks.remove(network)
            announceStatus()
        }
    }

    /**
     * postValue can be called from any thread, including the connectivity callback's thread.
     */
    private fun announceStatus() {
        postValue(if (validNetworks.isNotEmpty()) NetworkStatus.Available else NetworkStatus.Unavailable)
    }

    override fun onActive() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // With no active network no onAvailable will follow, so Unavailable is posted at once.
        // Otherwise the first status waits for onAvailable.
        if (connectivityManager.activeNetwork == null) announceStatus()
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Without clearing, networks lost while inactive would stay counted after the next
        // onActive.
        validNetworks.clear()
    }
}
