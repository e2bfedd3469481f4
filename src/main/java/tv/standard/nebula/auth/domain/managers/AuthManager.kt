/*
 * Declares the suspending contract for signing users in and out, reading the current or locally
 * stored user, and checking entitlements, class access, network and registration state.
 */
package tv.standard.nebula.auth.domain.managers

import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.login.domain.repositories.ConnectionErrorException
import tv.standard.nebula.auth.login.domain.repositories.LoginException

interface AuthManager {
    /**
     * login returns a non-null UserInfo, so failures arrive as one of these four exceptions, which
     * callers must catch.
     */
    @Throws(UserNotFoundException::class, UserInfoNotFound::class, ConnectionErrorException::class, LoginException::class)
    suspend fun login(email: String, password: String): UserInfo
    suspend fun logout()
    suspend fun isUserLoggedIn(): Boolean
    @Throws(UserNotFoundException::class, UserInfoNotFound::class)
    suspend fun currentUser(): UserInfo
    suspend fun getEntitlements(): List<String>?
    suspend fun isUserWithClassAccess(fetch: Boolean): Boolean
    suspend fun hasNetworkConnection(): Boolean
    suspend fun isRegisterInProgress(): Boolean
    suspend fun localUser(): UserInfo?
    suspend fun updateLocalUser(userInfo: UserInfo)
}
