/*
 * Wraps the message in a plain Exception so it can travel as a Failure.FeatureFailure.
 */
package tv.standard.nebula.auth.domain.managers

import tv.standard.nebula.core.domain.exception.Failure

class UserNotFoundException(exceptionMessage: String) : Failure.FeatureFailure(Exception(exceptionMessage))
