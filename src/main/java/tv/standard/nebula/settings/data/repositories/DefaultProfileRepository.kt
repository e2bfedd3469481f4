/*
 * Wraps the profile endpoints of ProfileApi for account deletion, password reset and e-mail
 * change, converting caught exceptions with asFeatureFailure before rethrowing them. Account
 * deletion inspects the HTTP status itself and treats 400 as a wrong password. Once the server
 * accepts an e-mail change, the locally stored user is also rewritten through AuthManager.
 */
package tv.standard.nebula.settings.data.repositories

import retrofit2.HttpException
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.settings.data.repositories.api.ProfileApi
import tv.standard.nebula.settings.data.repositories.api.requests.ChangeEmailRequest
import tv.standard.nebula.settings.data.repositories.api.requests.ChangePasswordRequest
import tv.standard.nebula.settings.domain.repositories.InvalidPasswordException
import tv.standard.nebula.settings.domain.repositories.ProfileRepository

/**
 * Status that account deletion reads as a rejected password, whether it comes from the response or
 * from a caught HttpException.
 */
private const val INVALID_PASSWORD_CODE = 400

class DefaultProfileRepository(
    private val profileApi: ProfileApi,
    private val authManager: AuthManager
) : ProfileRepository {

    override suspend fun deleteAccount(password: String) {
        try {
            val response = profileApi.deleteAccount(password)
            // Tested before isSuccessful, so a 400 reply raises InvalidPasswordException rather
            // than a generic HttpException.
            if (response.code() == INVALID_PASSWORD_CODE) {
                throw InvalidPasswordException()
            }
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        } catch (error: Exception) {
            // A caught HttpException with status 400 leaves as InvalidPasswordException instead of
            // passing through asFeatureFailure.
            if ((error as? HttpException)?.code() == INVALID_PASSWORD_CODE) {
                throw InvalidPasswordException()
            }
            throw error.asFeatureFailure()
        }
    }

    /**
     * The parameter is an e-mail, sent as a password reset request; the call has no result to
     * check, and any exception is converted by asFeatureFailure.
     */
    override suspend fun changePassword(email: String) {
        try {
            profileApi.changePassword(
                ChangePasswordRequest(email = email)
            )
        } catch (error: Exception) {
            throw error.asFeatureFailure()
        }
    }

    override suspend fun changeEmail(newEmail: String, password: String) {
        try {
            val response = profileApi.changeEmail(
                ChangeEmailRequest(
                    newEmail = newEmail,
                    password = password
                )
            )
            // A 2xx reply can still refuse the change through its success flag; the local user
            // then keeps the old e-mail.
            if (!response.success) throw Failure.FeatureFailure()

            // With no stored local user, the method returns after the server change and has
            // nothing to update locally.
            val localUserInfo = authManager.localUser() ?: return
            // Rebuilt with the new e-mail; the remaining fields take their defaults
            val updatedUserInfo = UserInfo(
                email = newEmail,
                userPkId = localUserInfo.userPkId,
                userID = localUserInfo.userID,
                isSubscribed = localUserInfo.isSubscribed,
                name = localUserInfo.name,
                status = localUserInfo.status,
                subscriptionInfo = localUserInfo.subscriptionInfo
            )
            // Reached only after the server accepted the change, since a failed or refused request
            // throws before this point.
            authManager.updateLocalUser(
                updatedUserInfo
            )
        } catch (error: Exception) {
            throw error.asFeatureFailure()
        }
    }
}
