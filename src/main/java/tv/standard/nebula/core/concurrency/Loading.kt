package tv.standard.nebula.core.concurrency

/**
 * Represents an in-progress operation.
 */
data class Loading<T>(private val value: T? = null) : AsyncResult<T>(false, false, value)
