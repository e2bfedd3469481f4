package tv.standard.nebula.core.common

/**
 * Event wrapper for actions that are taken in the VM, but are not a `state`.
 */
open class Event<out T>(private val content: T) {

    /**
     * Shared by both getContentIfNotHandled overloads, so content is delivered once in total;
     * peekContent ignores it.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(defaultValue: @UnsafeVariance T): @UnsafeVariance T {
        // Once handled, the caller's fallback replaces the content.
        return if (hasBeenHandled) {
            defaultValue
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it has been handled.
     */
    fun peekContent(): T = content
}
