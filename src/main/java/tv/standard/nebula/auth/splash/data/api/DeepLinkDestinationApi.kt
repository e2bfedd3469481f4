/*
 * Retrofit endpoint that resolves where a deep link leads by fetching a channel by its slug.
 */
package tv.standard.nebula.auth.splash.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import tv.standard.nebula.auth.splash.data.api.responses.DeepLinkDestinationResponse

interface DeepLinkDestinationApi {
    /**
     * The slug fills the path segment, and as a suspend function this must be called from a
     * coroutine.
     */
    @GET("/channel/{slug}")
    suspend fun getLocation(
        @Path("slug")
        slug: String
    ): DeepLinkDestinationResponse

}
