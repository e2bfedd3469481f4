/*
 * Failed result that is complete and flagged to reload, with value-style equality based on its
 * error.
 */
package tv.standard.nebula.core.concurrency

import tv.standard.nebula.core.domain.exception.Failure

/**
 * A failed operation.
 */
data class Fail<T>(
    val error: Failure.FeatureFailure,
) : AsyncResult<T>(true, true, null) {

    /**
     * Compares error class, message and top stack frame, so two Fails from the same throw site
     * with the same message are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Fail<*>) return false
        return error::class == other.error::class &&
                error.message == other.error.message &&
                error.stackTrace.firstOrNull() == other.error.stackTrace.firstOrNull()
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    override fun hashCode() = arrayOf(error::class, error.message, error.stackTrace.firstOrNull()).contentHashCode()

    override fun toString() = "Fail(error=$error)"
}
