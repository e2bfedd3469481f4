/*
 * Implements DeepLinkRepository by passing a slug straight to DeepLinkDestinationApi and returning
 * its response with no mapping.
 */
package tv.standard.nebula.auth.splash.data.repositories

import tv.standard.nebula.auth.splash.data.api.DeepLinkDestinationApi
import tv.standard.nebula.auth.splash.data.api.responses.DeepLinkDestinationResponse
import tv.standard.nebula.auth.splash.domain.repositories.DeepLinkRepository

class DefaultDeepLinkRepository(
    private val deepLinkDestinationApi: DeepLinkDestinationApi,
) : DeepLinkRepository {

    /**
     * Callers receive the API response type itself, and any failure from getLocation is not
     * caught.
     */
    override suspend fun getDestination(slug: String): DeepLinkDestinationResponse =
        deepLinkDestinationApi.getLocation(slug)
}
