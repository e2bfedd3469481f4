/*
 * Converts an auth token response into a Jwt by passing its token string to Jwt.fromEncoded.
 */
package tv.standard.nebula.auth.data.mappers

import tv.standard.nebula.auth.data.api.responses.AuthTokenResponse
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.Jwt

class JwtMapper: Mapper<AuthTokenResponse, Jwt>() {
    override fun map(from: AuthTokenResponse): Jwt {
        return Jwt.fromEncoded(from.token)
    }
}
