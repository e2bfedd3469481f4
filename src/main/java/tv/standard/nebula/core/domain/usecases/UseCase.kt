/*
 * Runs a suspend operation on the IO dispatcher within a caller's scope and passes its Either
 * result to a callback on the scope's own context. Only the most recently started job is kept, so
 * cancel reaches that one alone.
 */
package tv.standard.nebula.core.domain.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.Either

abstract class UseCase<Params, Result> {

    private var backgroundJob: Deferred<Either<Failure, Result>>? = null
    abstract suspend fun execute(params: Params): Either<Failure, Result>

    open operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        delayMillis: Long? = null,
        onResult: (Either<Failure, Result>) -> Unit = {},
    ) {
        val job = scope.async(Dispatchers.IO) {
            delayMillis?.let { delay(it) }
            execute(params)
        }
        backgroundJob = job

        // The callback runs on the scope's context rather than IO; if the job was cancelled, await
        // throws and onResult is never called.
        scope.launch {
            onResult(job.await())
        }
    }

    fun cancel() {
        backgroundJob?.let {
            if (!it.isCancelled) it.cancel()
        }
    }

    /**
     * Params of a use case that needs none.
     */
    class None
}
