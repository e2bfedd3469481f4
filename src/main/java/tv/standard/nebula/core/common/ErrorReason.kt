/*
 * Closed set of error reasons that a DataState.Error can carry.
 */
package tv.standard.nebula.core.common

sealed class ErrorReason {
    object None : ErrorReason()

    object FeaturedChipRemoved : ErrorReason()
}
