package tv.standard.nebula.core.concurrency

/**
 * A finished load holding its value.
 */
data class Success<T>(private val value: T) : AsyncResult<T>(true, false, value) {
    override operator fun invoke(): T = value
}
