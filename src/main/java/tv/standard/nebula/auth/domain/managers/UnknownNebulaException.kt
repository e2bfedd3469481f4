/*
 * Wraps the given message in a plain Exception and reports it as a feature failure.
 */
package tv.standard.nebula.auth.domain.managers

import tv.standard.nebula.core.domain.exception.Failure

class UnknownNebulaException(exceptionMessage: String) : Failure.FeatureFailure(Exception(exceptionMessage))
