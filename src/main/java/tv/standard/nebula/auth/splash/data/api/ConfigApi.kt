/*
 * Retrofit service that fetches the config for a device type placed in the relative path.
 */
package tv.standard.nebula.auth.splash.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import tv.standard.nebula.auth.splash.data.api.responses.ConfigResponse

interface ConfigApi {
    @GET("{device_type}/")
    suspend fun getConfig(@Path("device_type") deviceType: String): ConfigResponse
}
