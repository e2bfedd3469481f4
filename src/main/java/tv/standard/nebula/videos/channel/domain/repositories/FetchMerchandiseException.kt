/*
 * Wraps an Exception as a feature-level Failure for merchandise fetching.
 */
package tv.standard.nebula.videos.channel.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class FetchMerchandiseException(
    exception: Exception
) : Failure.FeatureFailure(exception)
