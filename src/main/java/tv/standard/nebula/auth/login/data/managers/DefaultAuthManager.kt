/*
 * Decides which user profile the app works with and keeps local preferences in step with it.
 * currentUser fetches the profile from the repository, stores it under KEY_USER along with the
 * telemetry flag, and passes it through checkUserSubscription, which records subscription state
 * and limits how often it runs by a timestamp kept in preferences. Connection failures and HTTP
 * errors fall back to the stored profile when one exists, except 404, 401 and 403 responses, which
 * become domain exceptions reported to Sentry. login stores the token before calling currentUser,
 * and the logged-in, registration and class-access checks read the same preference keys.
 */
package tv.standard.nebula.auth.login.data.managers

import com.google.gson.Gson
import io.sentry.Sentry
import javax.inject.Inject
import retrofit2.HttpException
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.managers.UnauthorizedException
import tv.standard.nebula.auth.domain.managers.UnknownNebulaException
import tv.standard.nebula.auth.domain.managers.UserInfoNotFound
import tv.standard.nebula.auth.domain.managers.UserNotFoundException
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.login.domain.repositories.ConnectionErrorException
import tv.standard.nebula.auth.login.domain.repositories.FetchUserException
import tv.standard.nebula.auth.login.domain.repositories.LoginException
import tv.standard.nebula.auth.login.domain.repositories.UserRepository
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.toGenericErrorMessage

class DefaultAuthManager @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val userRepository: UserRepository,
    private val gson: Gson
) : AuthManager {

    override suspend fun currentUser(): UserInfo {
        // 1. Get fresh new profile information
        try {
            val fetchedUser = userRepository.fetchMe()
            preferenceManager.save(fetchedUser, KEY_USER)
            preferenceManager.save(fetchedUser.isTelemetryEnabled, "key_telemetry")

            // Only a freshly fetched profile goes through the subscription check; the fallbacks
            // below return the stored profile as it is.
            return checkUserSubscription(fetchedUser)
        } catch (ex: ConnectionErrorException) {
            // With no connection, a stored profile is returned; if none is stored or it reads back
            // as null, the original ConnectionErrorException is rethrown.
            if (preferenceManager.has(KEY_USER)) {
                // 2. Return the saved locally one
                val localUser = preferenceManager.get(KEY_USER, UserInfo::class.java)
                localUser?.let {
                    return localUser
                }
            }

            // 3. If both fail
            ex.printStackTrace()
            throw ex
        } catch (ex: FetchUserException) {
            ex.printStackTrace()
            throw ex
        } catch (ex: HttpException) {
            // 2. Return the saved locally one
            ex.printStackTrace()
            val errorMessage = ex.toGenericErrorMessage(gson)

            // A 404 becomes UserNotFoundException before the stored profile is tried, so a cached
            // user never masks a missing account.
            if (ex.code() == NOT_FOUND) {
                Sentry.captureMessage("User not found on currentUser(): ${ex.message()}\n${errorMessage}")
                throw UserNotFoundException("${ex.message()}\n${errorMessage}")
            }
            // Both 403 and 401 map to UnauthorizedException, also ahead of the cache fallback; any
            // other status, such as 500, returns the stored profile if present and otherwise
            // throws UnknownNebulaException.
            if (ex.code() == UNAUTHORIZED || ex.code() == INVALID_TOKEN) {
                Sentry.captureMessage("Unauthorized on currentUser(): ${ex.message()}\n${errorMessage}")
                throw UnauthorizedException("${ex.message()}\n${errorMessage}")
            }
            if (preferenceManager.has(KEY_USER)) {
                val localUser = preferenceManager.get(KEY_USER, UserInfo::class.java)
                localUser?.let {
                    return localUser
                }
            }
            // 3. If both fail
            throw UnknownNebulaException("${ex.message()}\n${errorMessage}")
        }
    }

    private suspend fun checkUserSubscription(user: UserInfo): UserInfo {
        // Unsubscribed users skip the time check and get ACTIVE_SUBSCRIPTION stored as false;
        // subscribed users are refreshed only when shouldUpdate allows it, otherwise returned
        // unchanged.
        if (!user.isSubscribed || !shouldUpdate()) {
            if (!user.isSubscribed) {
                preferenceManager.save(false, ACTIVE_SUBSCRIPTION)
            }
            return user
        } else {
            // The timestamp is written first, so another call inside the window returns early even
            // if a later step here fails.
            updateLastUpdate()
            // A missing subscriptionInfo stores an empty type string.
            val subscriptionType = user.subscriptionInfo?.type ?: ""
            preferenceManager.save(subscriptionType, KEY_SUBSCRIPTION_TYPE)

            try {
                preferenceManager.save(user, KEY_USER)
                return user
            } catch (ex: HttpException) {
                handleException(ex, user)
            }
        }
        return user
    }

    /**
     * Always throws: a 404 first calls requestInfo and then raises UserInfoNotFound, while any
     * other exception is rethrown unchanged.
     */
    private suspend fun handleException(ex: Exception, user: UserInfo) {
        if (ex is HttpException && ex.code() == NOT_FOUND) {
            userRepository.requestInfo()

            throw UserInfoNotFound(ex.message)
        } else {
            throw ex
        }
    }


    private fun lastSync(): Long {
        return preferenceManager.getLong(PREF_LAST_USER_UPDATE)
    }

    private fun updateLastUpdate() {
        preferenceManager.save(System.currentTimeMillis(), PREF_LAST_USER_UPDATE)
    }

    /**
     * Compares the milliseconds elapsed since the stored timestamp with HOURS_SECONDS: a last sync
     * 20000 ms ago gives 20000 <= 31200, so no update; at 40000 ms it returns true.
     */
    private fun shouldUpdate(): Boolean {
        println("debug: last time interval ${timeIntervalSince(lastSync())}")
        if (timeIntervalSince(lastSync()) <= HOURS_SECONDS) {
            println("debug: Force sync not needed yet")
            return false
        }
        return true
    }

    private fun timeIntervalSince(lastSync: Long): Long {
        return System.currentTimeMillis() - lastSync
    }

    override suspend fun isUserLoggedIn(): Boolean {
        return preferenceManager.has(KEY_USER)
    }

    override suspend fun isRegisterInProgress(): Boolean {
        // True only when a token is saved and ACTIVE_SUBSCRIPTION was stored as false; if that key
        // was never written, get yields null, which is not equal to false, so the result is false.
        return preferenceManager.has(KEY_TOKEN) &&
                preferenceManager.get(ACTIVE_SUBSCRIPTION, Boolean::class.java) == false
    }

    /**
     * Saves the token returned on login with the [PreferenceManager] and then fetches the current user.
     */
    override suspend fun login(email: String, password: String): UserInfo {
        // The token is saved before currentUser runs; only LoginException is printed here, and
        // other failures from currentUser pass through untouched.
        return try {
            val token = userRepository.login(email, password)
            preferenceManager.saveString(token, KEY_TOKEN)

            currentUser()
        } catch (ex: LoginException) {
            ex.printStackTrace()
            throw ex
        }
    }

    override suspend fun localUser(): UserInfo? {
        return preferenceManager.get(KEY_USER, UserInfo::class.java)
    }

    override suspend fun logout() {
        // Preferences are cleared before the repository logout, so local state is wiped even when
        // that call fails; its exception is only printed.
        try {
            preferenceManager.deleteAll()
            userRepository.logout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override suspend fun updateLocalUser(userInfo: UserInfo) {
        preferenceManager.save(userInfo, KEY_USER)
    }

    override suspend fun isUserWithClassAccess(fetch: Boolean): Boolean {
        // Without fetch, returns the cached flag, defaulting to false; with fetch, it derives the
        // flag from the stored profile's entitlements, not from the network, and caches the
        // result.
        return if (!fetch) {
            preferenceManager.get(KEY_IS_USER_WITH_CLASSES, Boolean::class.java) ?: false
        } else {
            val hasClassAccess = getEntitlements().contains("classes")
            preferenceManager.save(hasClassAccess, KEY_IS_USER_WITH_CLASSES)

            hasClassAccess
        }
    }

    /**
     * Reads entitlements from the stored profile; no stored user gives an empty list.
     */
    override suspend fun getEntitlements(): List<String> {
        val user = preferenceManager.get(KEY_USER, UserInfo::class.java)
        return user?.entitlements ?: emptyList()
    }

    override suspend fun hasNetworkConnection(): Boolean = userRepository.hasNetworkConnection()

    /**
     * Preference keys used by the methods above; the status codes drive the HTTP mapping in
     * currentUser.
     */
    companion object {
        const val KEY_TOKEN = "KEY_TOKEN"
        const val KEY_USER = "KEY_USER"
        const val PREF_LAST_USER_UPDATE = "PREF_LAST_USER_UPDATE"
        const val KEY_SUBSCRIPTION_TYPE = "KEY_SUBSCRIPTION_TYPE"
        const val ACTIVE_SUBSCRIPTION = "ACTIVE_SUBSCRIPTION"
        const val KEY_IS_USER_WITH_CLASSES = "KEY_IS_USER_WITH_CLASSES"
        private const val NOT_FOUND = 404
        private const val UNAUTHORIZED = 403
        private const val INVALID_TOKEN = 401
        private const val RETRY_TIMES = 3
        private const val HOURS_SECONDS = 31200
    }
}
