/*
 * Wraps the shared internet availability check in a private suspending helper.
 */
package tv.standard.nebula.core.data.managers

import tv.standard.nebula.core.network.InternetAvailability

/**
 * Returns the result of InternetAvailability.check() unchanged.
 */
private suspend fun hasInternetConnectionCheck(): Boolean = InternetAvailability.check()
