/*
 * Feature failure wrapping an exception; ChannelRepository.fetchWithId declares it as thrown.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class FetchChannelException(val exception: Exception) :
    Failure.FeatureFailure(exception)
