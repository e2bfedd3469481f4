/*
 * Contract for account changes (password, email and deletion), each a suspend call that reports
 * problems by throwing Failure.FeatureFailure.
 */
package tv.standard.nebula.settings.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

interface ProfileRepository {
    @Throws(Failure.FeatureFailure::class)
    suspend fun changePassword(email: String)

    @Throws(Failure.FeatureFailure::class)
    suspend fun changeEmail(newEmail: String, password: String)

    /**
     * Only deleteAccount also declares InvalidPasswordException, a FeatureFailure subtype.
     */
    @Throws(InvalidPasswordException::class, Failure.FeatureFailure::class)
    suspend fun deleteAccount(password: String)
}
