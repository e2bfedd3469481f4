/*
 * Runs a suspend block on the IO dispatcher and reports Loading, then Success or Fail, to a
 * callback on the main thread.
 */
package tv.standard.nebula.core.concurrency

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.standard.nebula.core.domain.exception.Failure

internal fun <R> (suspend () -> R).execute(
    scope: CoroutineScope,
    response: (AsyncResult<out R>) -> Unit,
) {
    scope.launch(Dispatchers.IO) {
        try {
            // Each report goes through its own launch on Main.immediate, so the callback runs on
            // the main thread while the block runs on IO.
            scope.launch(Dispatchers.Main.immediate) {
                response(Loading())
            }

            val result = this@execute()

            scope.launch(Dispatchers.Main.immediate) {
                response(Success(result))
            }
        } catch (e: CancellationException) {
            // Rethrow so the coroutine is cancelled properly
            throw e
        } catch (e: Exception) {
            // Any other exception is reported as a Fail, not rethrown.
            scope.launch(Dispatchers.Main.immediate) {
                response(Fail(e.toFeatureException()))
            }
        }
    }
}

/**
 * An existing FeatureFailure passes through unchanged; any other exception is wrapped in one.
 */
private fun Exception.toFeatureException() = when (this) {
    is Failure.FeatureFailure -> this
    else -> Failure.FeatureFailure(this)
}
