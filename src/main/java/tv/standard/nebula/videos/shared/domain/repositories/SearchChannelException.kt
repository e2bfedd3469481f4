/*
 * Feature failure wrapping an exception; ChannelRepository.search declares it as thrown.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class SearchChannelException(val exception: Exception) :
    Failure.FeatureFailure(exception)
