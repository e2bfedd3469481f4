/*
 * Reads cached data, optionally refreshes it from a remote source, and emits what the local store
 * holds, all on the IO dispatcher. A remote response is processed and saved before the store is
 * read again. Exceptions other than cancellation go to onFetchFailed rather than to the collector.
 */
package tv.standard.nebula.core.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

fun <DB, REMOTE, DOMAIN> networkCachedRequest(
    fetchFromLocal: suspend () -> DB,
    shouldFetchFromRemote: suspend (DB) -> Boolean = { true },
    fetchFromRemote: suspend () -> REMOTE,
    processRemoteResponse: suspend (REMOTE) -> DOMAIN = { null as DOMAIN },
    saveRemoteData: suspend (DOMAIN) -> Unit = {},
    onFetchFailed: (String, Int) -> Unit = { _, _ -> }
) : Flow<DB> = flow {
    try {
        val localData = fetchFromLocal()
        if (shouldFetchFromRemote(localData)) {
            // Show cached data while the remote refresh runs
            if (localData != null) {
                emit(localData)
            }
            val remoteDataResponse = fetchFromRemote()
            val remoteData: DOMAIN = processRemoteResponse(remoteDataResponse)
            saveRemoteData(remoteData)
            // Reading the store again after saving lets the collector see the stored form, not the
            // raw remote response.
            emit(fetchFromLocal())
        } else {
            emit(fetchFromLocal())
        }
    } catch (throwable: Exception) {
        // Catching Exception also catches coroutine cancellation, so it is rethrown to stop
        // cancellation being reported as a failed fetch.
        if (throwable is CancellationException) throw throwable
        throwable.printStackTrace()
        when (throwable) {
            is HttpException -> {
                onFetchFailed(throwable.message(), throwable.code())
            }
            else -> {
                // Non-HTTP errors have no status, so the code passed is 0 and the message is empty
                // when there is none.
                onFetchFailed(throwable.localizedMessage ?: "", 0)
            }
        }
    }
}.flowOn(Dispatchers.IO)
