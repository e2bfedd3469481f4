/*
 * Feature-level failure for a collections sync, wrapping the exception that caused it.
 */
package tv.standard.nebula.content.common.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class SyncCollectionsException(exception: Exception) : Failure.FeatureFailure(exception)
