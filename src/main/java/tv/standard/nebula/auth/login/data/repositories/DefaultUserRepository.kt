/*
 * Implements UserRepository by calling AuthApi and PlansApi and turning responses into domain
 * models through mappers built in the class. Login and logout check NetworkManager first and fail
 * early when it reports no connection, while fetchMe makes the call and converts network
 * exceptions afterwards. Each operation handles failures its own way: fetchMe rethrows HTTP errors
 * unchanged, login wraps everything in LoginException, logout ignores remote errors, and the other
 * methods let exceptions pass through.
 */
package tv.standard.nebula.auth.login.data.repositories

import com.google.gson.Gson

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import tv.standard.nebula.auth.domain.models.AuthInfo
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.login.data.api.AuthApi
import tv.standard.nebula.auth.login.data.api.PlansApi
import tv.standard.nebula.auth.login.data.api.requests.LoginRequest
import tv.standard.nebula.auth.login.data.api.requests.TelemetryBodyRequest
import tv.standard.nebula.auth.login.data.mappers.AuthInfoMapper
import tv.standard.nebula.auth.login.data.mappers.UserMapper
import tv.standard.nebula.auth.login.data.models.ApiAuthInfo
import tv.standard.nebula.auth.login.data.models.ApiUserInfo
import tv.standard.nebula.auth.login.domain.repositories.ConnectionErrorException
import tv.standard.nebula.auth.login.domain.repositories.FetchUserException
import tv.standard.nebula.auth.login.domain.repositories.LoginException
import tv.standard.nebula.auth.login.domain.repositories.UserRepository
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.toGenericErrorMessage
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.utils.StringUtils

class DefaultUserRepository @Inject constructor(
    private val networkManager: NetworkManager,
    private val authApi: AuthApi,
    private val plansApi: PlansApi,
    private val gson: Gson
) : UserRepository {
    private val userMapper: Mapper<ApiUserInfo, UserInfo> = UserMapper()
    private val authInfoMapper: Mapper<ApiAuthInfo, AuthInfo> = AuthInfoMapper()

    // region Overrides
    override suspend fun fetchMe(): UserInfo {
        return try {
            userMapper.map(authApi.user())
        } catch (e: Exception) {
            // HttpException is rethrown untouched, so callers can still read its status.
            // Socket-level failures become a ConnectionErrorException with the original message.
            // Anything else becomes a FetchUserException, including a failure inside userMapper.
            throw when (e) {
                is HttpException -> e
                is ConnectException,
                is ConnectionErrorException,
                is UnknownHostException,
                is SocketTimeoutException -> {
                    ConnectionErrorException(e.message)
                }

                else -> FetchUserException(e.message)
            }
        }
    }

    override suspend fun login(email: String, password: String): String {
        // This check runs outside the try, so being offline surfaces as a ConnectionErrorException
        // instead of being wrapped in a LoginException.
        checkInternetConnection()
        return try {
            authApi.login(LoginRequest(email, password)).token
        } catch (e: Exception) {
            // For an HTTP error the message comes from toGenericErrorMessage reading the response
            // with Gson. Other exceptions keep their own message, which may be null.
            val errorMessage = when (e) {
                is HttpException -> e.toGenericErrorMessage(gson)

                else -> e.message
            }

            throw LoginException(errorMessage)
        }
    }

    override suspend fun logout() {
        checkInternetConnection()
        // Errors from the remote call are dropped, so logout returns normally once the
        // connectivity check passes.
        try {
            authApi.logout()
        } catch (_: Exception) {}
    }

    override suspend fun info(): AuthInfo? {
        // Fetches the whole user again and returns only its apiInfo block, mapped, or null when
        // the response has none. Unlike fetchMe, errors here are not translated.
        return authApi.user().apiInfo?.let { authInfoMapper.map(it) }
    }

    override suspend fun requestInfo() {
        authApi.register()
    }

    override suspend fun fetchCurrentPlan() = plansApi.fetchPlans().currentSubscriptions

    override suspend fun hasNetworkConnection(): Boolean {
        return networkManager.hasInternetConnection()
    }

    override suspend fun updateTelemetry(isTelemetryOn: Boolean) {
        authApi.updateTelemetryValue(
            telemetryBodyRequest = TelemetryBodyRequest(isTelemetryOn)
        )
    }

    // endregion

    // region Private Methods
    private fun checkInternetConnection() {
        if (!networkManager.hasInternetConnection()) {
            throw ConnectionErrorException(StringUtils.getString(R.string.network_exception_error))
        }
    }
    // endregion
}
