/*
 * Reads progress from a value that may be a ProgressObject, a Double or anything else.
 */
package tv.standard.nebula.core.data.models

data class Progress(val type: String, val value: Any?) {
    /**
     * A ProgressObject gives its own value, a bare Double such as 0.4 gives 0.4, and anything
     * else, including null, gives 0.0.
     */
    val progressValue: Double
        get() = if (value is ProgressObject) value.value else if (value is Double) value else 0.0
    /**
     * Only a ProgressObject can report completion, so a bare Double always reads as not completed.
     */
    val completed: Boolean
        get() = if (value is ProgressObject) value.completed else false
}
