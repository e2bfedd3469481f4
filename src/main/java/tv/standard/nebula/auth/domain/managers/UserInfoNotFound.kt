/*
 * Accepts a null message, wrapping it in a plain Exception as a feature failure.
 */
package tv.standard.nebula.auth.domain.managers

import tv.standard.nebula.core.domain.exception.Failure

class UserInfoNotFound(exceptionMessage: String?) : Failure.FeatureFailure(Exception(exceptionMessage))
