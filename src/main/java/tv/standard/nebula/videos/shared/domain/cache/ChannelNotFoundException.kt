/*
 * Feature failure raised when a requested channel cannot be found.
 */
package tv.standard.nebula.videos.shared.domain.cache

import tv.standard.nebula.core.domain.exception.Failure

class ChannelNotFoundException : Failure.FeatureFailure()
