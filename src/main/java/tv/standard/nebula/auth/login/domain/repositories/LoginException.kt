/*
 * Feature failure for login, wrapping the nullable message in an Exception.
 */
package tv.standard.nebula.auth.login.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class LoginException(exceptionMessage: String?) : Failure.FeatureFailure(Exception(exceptionMessage))
