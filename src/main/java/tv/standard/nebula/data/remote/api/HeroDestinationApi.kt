/*
 * A single Retrofit call that resolves a slug under the host-root /content/ path into a
 * HeroDestinationResponse.
 */
package tv.standard.nebula.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse

interface HeroDestinationApi {
    @GET("/content/{slug}/")
    suspend fun getLocationSlug(@Path("slug") slug: String): HeroDestinationResponse
}
