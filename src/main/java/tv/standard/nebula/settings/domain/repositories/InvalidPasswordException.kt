/*
 * Feature failure that ProfileRepository.deleteAccount declares for a wrong password.
 */
package tv.standard.nebula.settings.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class InvalidPasswordException : Failure.FeatureFailure()
