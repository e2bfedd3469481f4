/*
 * Adds app identification headers to each request. When a token is stored in preferences under
 * KEY_TOKEN, it also adds Token authorization, a JSON content type and a from=Android query
 * parameter. The token is read on every call, so a newly saved or removed token applies to the
 * next request. Nothing is refreshed or retried here.
 */
package tv.standard.nebula.core.network.interceptors

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import tv.standard.nebula.core.domain.repositories.PreferenceManager

class TokenInterceptor(
    private val preferenceManager: PreferenceManager,
    private val appVersion: String,
    private val appPlatform: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String? = preferenceManager.getString(KEY_TOKEN)

        // Check the access token is not null
        token?.let {
            // Add the token and other headers to the request
            val headers =
                chain
                    .request()
                    .headers
                    .newBuilder()
                    .add("Authorization", "Token $it")
                    .add("Content-Type", "application/json")
                    .add("Nebula-Platform", appPlatform)
                    .add("Nebula-App-Version", appVersion)
                    .add("User-Agent", userAgent)
                    .build()

            // Only authenticated requests get the from parameter. addQueryParameter appends, so an
            // existing from parameter stays and a second one is added.
            val url =
                chain
                    .request()
                    .url
                    .newBuilder()
                    .addQueryParameter("from", "Android")
                    .build()

            // Return the response
            return chain
                .proceed(
                    chain
                        .request()
                        .newBuilder()
                        .headers(headers)
                        .url(url)
                        .build(),
                )
        }

        // Without a stored token, only the platform, version and user agent headers are added, and
        // the URL is left as it was. Headers.Builder.add appends, so a same-named header already
        // on the request stays alongside the new one.
        val headers =
            chain
                .request()
                .headers
                .newBuilder()
                .add("Nebula-Platform", appPlatform)
                .add("Nebula-App-Version", appVersion)
                .add("User-Agent", userAgent)
                .build()

        return chain
            .proceed(
                chain
                    .request()
                    .newBuilder()
                    .headers(headers)
                    .build(),
            )
    }

    /**
     * Built once per interceptor in the form Nebula/<appVersion> (Android <SDK_INT>;
     * <MANUFACTURER> <MODEL>).
     */
    private val userAgent =
        "Nebula/${appVersion} (" +
            "Android ${Build.VERSION.SDK_INT}; " +
            "${Build.MANUFACTURER} " +
            "${Build.MODEL})"

    companion object {
        const val KEY_TOKEN: String = "KEY_TOKEN"
    }
}
