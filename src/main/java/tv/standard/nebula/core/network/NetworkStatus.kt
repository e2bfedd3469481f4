/*
 * The two values NetworkStatusHelper posts: some internet network, or none.
 */
package tv.standard.nebula.core.network

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
