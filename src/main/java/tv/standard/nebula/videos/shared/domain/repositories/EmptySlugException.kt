/*
 * Data-class feature failure wrapping an exception; VideoRepository.streamAndDownloadUrl declares
 * it.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

data class EmptySlugException(val ex: Exception) :
    Failure.FeatureFailure(ex)
