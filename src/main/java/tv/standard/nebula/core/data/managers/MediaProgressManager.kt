/*
 * Records playback progress for one media item by sampling the progress lambda and saving it
 * through the engagement repository. Starting launches two periodic coroutines in a shared scope:
 * a local save every 5 seconds and a remote save every 15 seconds, made only when the internet
 * check passes. A one-shot remote save can also be requested with a completion callback. Stopping
 * cancels both jobs and the scope.
 */
package tv.standard.nebula.core.data.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.core.network.InternetAvailability

class MediaProgressManager(
    private var scope: CoroutineScope,
    private val progress: () -> Int,
    private val engagementRepository: MediaEngagementRepository,
) {

    private var localJob: Job? = null
    private var remoteJob: Job? = null

    fun startRecordProgress(mediaId: String, durationToComplete: Long) {
        // Cancelling the previous job first keeps repeated start calls from stacking duplicate
        // save loops for old media.
        remoteJob?.cancel()

        // This is needed after stopRecordProgress, which cancels the scope, because launching into
        // a cancelled scope would start nothing.
        if (!scope.isActive) scope = CoroutineScope(Job() + Dispatchers.Main)
        remoteJob = scope.launchPeriodicAsync(EACH_15_SECONDS) {
            if (InternetAvailability.check()) engagementRepository.saveRemoteProgress(
                mediaId = mediaId,
                progress = progress(),
                durationToComplete = durationToComplete
            )
        }

        localJob?.cancel()
        localJob =scope.launchPeriodicAsync(EACH_5_SECONDS) {
            engagementRepository.saveLocalProgress(
                mediaId = mediaId,
                progress = progress(),
                durationToComplete = durationToComplete
            )
        }
    }

    fun recordProgress(
        mediaId: String,
        durationToComplete: Long,
        customScope: CoroutineScope? = null,
        onComplete: () -> Unit = {},
    ) {
        // A given customScope runs the save independently of this manager's scope, and onComplete
        // runs only after the save returns.
        if (customScope != null) {
            customScope.launch {
                engagementRepository.saveRemoteProgress(
                    mediaId = mediaId,
                    progress = progress(),
                    durationToComplete = durationToComplete
                )
                onComplete.invoke()
            }

        } else {
            scope.launch {
                engagementRepository.saveRemoteProgress(
                    mediaId = mediaId,
                    progress = progress(),
                    durationToComplete = durationToComplete
                )

                onComplete.invoke()
            }
        }
    }

    fun stopRecordProgress() {
        remoteJob?.cancel()
        localJob?.cancel()
        scope.cancel()
    }

    companion object {
        /**
         * 15 × 1,000 gives 15,000 ms between remote saves, and 5 × 1,000 gives 5,000 ms between
         * local ones.
         */
        private const val EACH_15_SECONDS = ONE_SEC_MILLIS * 15
        private const val EACH_5_SECONDS = ONE_SEC_MILLIS * 5
    }
}
