/*
 * Contract for the content token, with a get call and a refresh call. Both suspend and declare
 * TokenFetchException and InvalidTokenException for callers.
 */
package tv.standard.nebula.auth.data

import tv.standard.nebula.domain.models.InvalidTokenException
import tv.standard.nebula.domain.models.TokenFetchException

interface AuthContentRepository {
    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun getContentToken(): String

    @Throws(TokenFetchException::class, InvalidTokenException::class)
    suspend fun refreshContentToken(): String
}
