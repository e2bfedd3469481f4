/*
 * Contract that resolves a slug string to its DeepLinkDestinationResponse inside a coroutine.
 */
package tv.standard.nebula.auth.splash.domain.repositories

import tv.standard.nebula.auth.splash.data.api.responses.DeepLinkDestinationResponse

interface DeepLinkRepository {
    suspend fun getDestination(slug: String): DeepLinkDestinationResponse
}
