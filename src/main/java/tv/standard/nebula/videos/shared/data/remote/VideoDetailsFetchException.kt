/*
 * A feature failure built from a message alone, without the originating exception.
 */
package tv.standard.nebula.videos.shared.data.remote

import tv.standard.nebula.core.domain.exception.Failure

class VideoDetailsFetchException(exceptionMessage: String?) : Failure.FeatureFailure(Exception(exceptionMessage))
