/*
 * Signup failure carrying optional password and email values, each null by default.
 */
package tv.standard.nebula.iap.signup.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

data class RegisterUserException(val password: String? = null, val email: String? = null) :
    Failure.FeatureFailure()
