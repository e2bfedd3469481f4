/*
 * Carries its message inside a plain Exception, passed on as a Failure.FeatureFailure.
 */
package tv.standard.nebula.auth.domain.managers

import tv.standard.nebula.core.domain.exception.Failure

class UnauthorizedException(exceptionMessage: String) : Failure.FeatureFailure(Exception(exceptionMessage))
