/*
 * Contract the signup use case calls to register a user; implementations signal failure by
 * throwing.
 */
package tv.standard.nebula.iap.signup.domain.repositories

import java.io.IOException
import tv.standard.nebula.core.domain.exception.Failure

interface RegisterRepository {
    @Throws(RegisterUserException::class, IOException::class, Failure.FeatureFailure::class)
    suspend fun registerUser(email: String, password: String, terms: Boolean, marketing: Boolean): String
}
