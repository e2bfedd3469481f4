/*
 * Copies the four token fields of an ApiAuthInfo one-to-one into a domain AuthInfo, with no
 * renaming, defaults or checks.
 */
package tv.standard.nebula.auth.login.data.mappers

import tv.standard.nebula.auth.domain.models.AuthInfo
import tv.standard.nebula.auth.login.data.models.ApiAuthInfo
import tv.standard.nebula.core.domain.repositories.Mapper

class AuthInfoMapper : Mapper<ApiAuthInfo, AuthInfo>() {

    override fun map(from: ApiAuthInfo) = AuthInfo(
        accessToken = from.accessToken,
        expiresAt = from.expiresAt,
        refreshToken = from.refreshToken,
        createdAt = from.createdAt
    )
}
