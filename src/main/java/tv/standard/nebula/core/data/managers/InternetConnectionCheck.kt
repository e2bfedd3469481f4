/*
 * Exposes InternetAvailability.check() within this module as a suspend function.
 */
package tv.standard.nebula.core.data.managers

import tv.standard.nebula.core.network.InternetAvailability

internal suspend fun checkInternetConnection() = InternetAvailability.check()
