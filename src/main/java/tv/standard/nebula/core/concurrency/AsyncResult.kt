/*
 * Result snapshot with completion and reload flags, invoked to read its value.
 */
package tv.standard.nebula.core.concurrency

/**
 * A given data snapshot.
 */
sealed class AsyncResult<T>(
    val complete: Boolean,
    val shouldLoad: Boolean,
    private val value: T?,
) {
    open operator fun invoke(): T? = value
}
