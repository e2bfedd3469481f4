/*
 * Models a load as loading, success carrying data, or an error with a reason.
 */
package tv.standard.nebula.core.common

sealed class DataState<out T>(val data: T? = null) {
    class Loading<out T> : DataState<T>()
    class Success<out T>(data: T) : DataState<T>(data)
    class Error<out T>(val errorReason: ErrorReason = ErrorReason.None) : DataState<T>()
}
