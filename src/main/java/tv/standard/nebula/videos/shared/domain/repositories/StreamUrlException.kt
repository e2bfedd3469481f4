/*
 * Data-class feature failure wrapping an exception; both VideoRepository URL methods declare it.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

data class StreamUrlException(val ex: Exception) :
    Failure.FeatureFailure(ex)
