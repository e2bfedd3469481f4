/*
 * Supplies a content JWT, reusing the one stored in preferences while unexpired and otherwise
 * requesting a new one from the API. Both public calls run through wrappedTokenFetch, which maps
 * HTTP 401/403 to a fatal TokenFetchException and other codes to a non-fatal one. On 500–508, 510
 * or 511 it runs the same block once more.
 */
package tv.standard.nebula.auth.data

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import tv.standard.nebula.auth.data.api.AuthContentApi
import tv.standard.nebula.auth.data.mappers.JwtMapper
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.domain.models.InvalidTokenException
import tv.standard.nebula.domain.models.Jwt
import tv.standard.nebula.domain.models.TokenFetchException

class DefaultAuthContentRepository(
    private val authContentApi: AuthContentApi,
    private val preferenceManager: PreferenceManager
) : AuthContentRepository {

    override suspend fun getContentToken(): String = wrappedTokenFetch {
        getToken()
    }

    override suspend fun refreshContentToken(): String = wrappedTokenFetch {
        fetchContentToken()
    }
    /**
     * Second and last attempt: any failure here is thrown rather than retried, so a repeated
     * server error ends as a non-fatal TokenFetchException.
     */
    private suspend fun wrappedTokenRetry(retry: suspend () -> String): String {
        try {
            return retry()
        } catch (e: HttpException) {
            when (e.code()) {
                401, 403 -> throw TokenFetchException(e, e.code(), fatal = true)
                else -> throw TokenFetchException(e, e.code())
            }
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation is not turned into an InvalidTokenException
            // by the general catch below.
            throw e
        } catch (e: Exception) {
            throw InvalidTokenException(e)
        }
    }

    private suspend fun wrappedTokenFetch(fetch: suspend () -> String): String {
        try {
            return fetch()
        } catch (e: HttpException) {
            when (e.code()) {
                // 401 & 403 terminate the request
                401, 403 -> throw TokenFetchException(e, e.code(), fatal = true)

                510, 511  -> return wrappedTokenRetry(fetch)

                // Retry this error codes
                500, 501, 502, 503, 504, 505, 506, 507, 508 -> return wrappedTokenRetry(fetch)

                else -> throw TokenFetchException(e, e.code())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw InvalidTokenException(e)
        }
    }

    //****************Content********************//
    private suspend fun getToken(): String {
        val jwToken = preferenceManager.getString(KEY_CONTENT_JWT_TOKEN)
        val expiry = preferenceManager.getLong(KEY_CONTENT_JWT_EXPIRY)
        // The stored token is used only if it exists and its saved expiry has not passed;
        // otherwise a network fetch replaces it.
        return if (jwToken != null && !Jwt.isExpired(expiry)) jwToken else fetchContentToken()
    }

    private suspend fun fetchContentToken(): String {
        val result = authContentApi.requestContentToken()
        val jwt: Jwt = JwtMapper().map(result)
        // Checked before saving, so an invalid or already expired token never reaches preferences.
        if (!jwt.isValid || jwt.isExpired()) {
            throw InvalidTokenException()
        }
        preferenceManager.save(jwt, KEY_CONTENT_JWT)
        // getToken reads this raw token and the expiry saved next, not the whole Jwt saved above.
        preferenceManager.saveString(jwt.token, KEY_CONTENT_JWT_TOKEN)
        preferenceManager.save(jwt.jwtPayload?.expiry, KEY_CONTENT_JWT_EXPIRY)
        return jwt.token
    }

    companion object {
        const val KEY_CONTENT_JWT = "KEY_CONTENT_JWT"
        const val KEY_CONTENT_JWT_TOKEN = "KEY_CONTENT_JWT_TOKEN"
        const val KEY_CONTENT_JWT_EXPIRY = "KEY_CONTENT_JWT_EXPIRY"
    }
}
