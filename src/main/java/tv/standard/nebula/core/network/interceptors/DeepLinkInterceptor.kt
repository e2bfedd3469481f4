/*
 * Sends the request with the content token through the shared authentication helper, which
 * refreshes the token and retries once on a 403. It then discards the server's body and returns a
 * small JSON body that names the media type taken from the Nebula-Media-Type header. An exception
 * while fetching the token or handling the response is logged, and the original request is then
 * sent unchanged.
 */
package tv.standard.nebula.core.network.interceptors

import android.util.Log
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.core.TAG
import tv.standard.nebula.domain.models.TokenException

class DeepLinkInterceptor(
    private val appVersion: String,
    private val appPlatform: String,
    private val authContentRepository: AuthContentRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking lets the synchronous intercept call wait for the suspending token lookup and
        // refresh.
        return runBlocking {
            try {
                val token = authContentRepository.getContentToken()
                val response = TokenInterceptorContent.handleInterceptAuthentication(
                    chain,
                    token,
                    authContentRepository,
                    appVersion,
                    appPlatform,
                )
                val responseBody = response.body
                val mediaType: MediaType? = responseBody?.contentType()
                responseBody?.close()
                // A missing header gives {"type":""}. The new body keeps the original content
                // type, or has none when the body was null.
                val mediaTypeString = response.header("Nebula-Media-Type") ?: ""

                // Replace the body with a JSON object carrying the media type header
                val jsonObject = JSONObject().put("type", mediaTypeString)
                return@runBlocking response.newBuilder().body(jsonObject.toString().toResponseBody(mediaType)).build()
            } catch (e: TokenException) {
                Log.e(TAG, "Token failure while intercepting request!")
                e.printStackTrace()
            } catch (e: Exception) {
                Log.e(TAG, "Failed to intercept request!")
                e.printStackTrace()
            }
            return@runBlocking chain.proceed(chain.request())
        }
    }
}
