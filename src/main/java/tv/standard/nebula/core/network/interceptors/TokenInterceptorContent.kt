/*
 * Authorizes requests with a content token from AuthContentRepository by adding a Bearer
 * authorization header and app identification headers. The shared handleInterceptAuthentication
 * sends the request. On a 403 it closes that response, refreshes the token and sends once more,
 * returning the second response whatever its code. intercept wraps this in runBlocking because the
 * repository calls suspend while OkHttp expects a synchronous result. An exception is logged, and
 * the original request is then sent without the added headers.
 */
package tv.standard.nebula.core.network.interceptors

import android.os.Build
import android.util.Log
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.core.TAG
import tv.standard.nebula.domain.models.TokenException

class TokenInterceptorContent(
    private val appVersion: String,
    private val appPlatform: String,
    private val authContentRepository: AuthContentRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return runBlocking {
            try {
                val token = authContentRepository.getContentToken()
                return@runBlocking handleInterceptAuthentication(
                    chain,
                    token,
                    authContentRepository,
                    appVersion,
                    appPlatform,
                )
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

    companion object {
        /**
         * DeepLinkInterceptor also calls this. An exception from the refresh propagates to the
         * caller, whose catch block then sends the plain request.
         */
        suspend fun handleInterceptAuthentication(
            chain: Interceptor.Chain,
            token: String,
            authContentRepository: AuthContentRepository,
            appVersion: String,
            appPlatform: String,
        ): Response {
            val request = chain.request()
            // The untouched original request is kept so that the retry is rebuilt from it with the
            // new token and does not stack a second Authorization header.
            var response = chain.proceed(buildRequest(request, token, appVersion, appPlatform))
            // Refresh the token and retry once when access is forbidden
            if (response.code == 403) {
                // Closing the first response frees its connection before the retry, or before the
                // caller's fallback proceeds when the refresh throws.
                response.close()
                val newToken = authContentRepository.refreshContentToken()
                response = chain.proceed(buildRequest(request, newToken, appVersion, appPlatform))
            }
            return response
        }

        private fun buildRequest(
            request: Request,
            token: String,
            appVersion: String,
            appPlatform: String,
        ): Request {
            // Uses the same format as TokenInterceptor: Nebula/<appVersion> (Android <SDK_INT>;
            // <MANUFACTURER> <MODEL>), rebuilt for every request.
            val userAgent = "Nebula/$appVersion (Android ${Build.VERSION.SDK_INT}; ${Build.MANUFACTURER} ${Build.MODEL})"
            val headers =
                request
                    .headers
                    .newBuilder()
                    .add("Authorization", "Bearer $token")
                    .add("Content-Type", "application/json")
                    .add("Nebula-Platform", appPlatform)
                    .add("Nebula-App-Version", appVersion)
                    .add("User-Agent", userAgent)
                    .build()
            return request.newBuilder().headers(headers).build()
        }
    }
}
