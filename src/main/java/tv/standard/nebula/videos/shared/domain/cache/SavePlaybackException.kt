/*
 * Wraps an exception from saving playback and passes it to the FeatureFailure base.
 */
package tv.standard.nebula.videos.shared.domain.cache

import tv.standard.nebula.core.domain.exception.Failure

data class SavePlaybackException(val ex: Exception) : Failure.FeatureFailure(ex)
