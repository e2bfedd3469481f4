/*
 * Runs a suspend block on the IO dispatcher in the ViewModel's scope and hands the outcome back on
 * the main thread: success goes to onResult, and any Exception, converted to FeatureFailure, goes
 * to onError.
 */
package tv.standard.nebula.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tv.standard.nebula.core.domain.exception.Failure

fun <T>ViewModel.launchSafeAndThen(
    asyncBlock: suspend () -> T,
    onResult: (result: T) -> Unit,
    onError: (error: Failure.FeatureFailure) -> Unit
) {
    val backgroundJob = viewModelScope.async(Dispatchers.IO) {
        try {
            // Left carries the success value and Right the caught exception, and the either() call
            // below relies on this order.
            Either.Left(asyncBlock())
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
    // This runs in viewModelScope, so neither callback fires if the ViewModel is cleared before
    // the result arrives.
    viewModelScope.launch {
        backgroundJob.await().either({
            onResult(it)
        }, {
            onError(it.asFeatureFailure())
        })
    }
}
