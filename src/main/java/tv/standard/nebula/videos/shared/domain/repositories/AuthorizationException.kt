/*
 * Feature failure wrapping an exception; GetVideoUseCase matches it when mapping errors.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

data class AuthorizationException(val ex: Exception) :
    Failure.FeatureFailure(ex)
