/*
 * Declares the user account operations behind login: signing in and out, the network check,
 * telemetry, and fetching account and plan data. Only login, logout and fetchMe declare which
 * failure classes from this package implementers may throw.
 */
package tv.standard.nebula.auth.login.domain.repositories

import tv.standard.nebula.auth.domain.models.AuthInfo
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.login.data.api.responses.SubscriptionResponse

interface UserRepository {
    @Throws(LoginException::class, ConnectionErrorException::class)
    suspend fun login(email: String, password: String): String

    @Throws(ConnectionErrorException::class)
    suspend fun logout()

    suspend fun hasNetworkConnection(): Boolean

    suspend fun updateTelemetry(isTelemetryOn: Boolean)

    suspend fun info(): AuthInfo?

    suspend fun requestInfo()

    @Throws(FetchUserException::class)
    suspend fun fetchMe(): UserInfo

    suspend fun fetchCurrentPlan(): List<SubscriptionResponse>
}
