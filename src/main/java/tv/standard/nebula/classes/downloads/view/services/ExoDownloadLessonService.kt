/*
 * Android download service for lessons that passes each request's outcome to the injected
 * repository. A finished request marks the lesson downloaded and a failed one cancels its
 * download. Both use the request id as the merged lesson id.
 */
package tv.standard.nebula.classes.downloads.view.services

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.content.featured.R

@AndroidEntryPoint
class ExoDownloadLessonService : Hilt_ExoDownloadLessonService(R.string.service_download_notification_channel_name) {
    @Inject
    lateinit var exoClassesDownloadsRepository: ClassesDownloadsRepository

    override suspend fun markAsDownloaded(requestId: String) {
        // Launched on serviceJob rather than awaited, so this suspend function returns before the
        // repository update finishes.
        serviceJob.launch {
            exoClassesDownloadsRepository.markLessonAsDownloaded(mergedLessonId = requestId)
        }
    }

    override suspend fun markAsFailed(requestId: String) {
        serviceJob.launch {
            exoClassesDownloadsRepository.cancelLessonDownload(mergedLessonId = requestId)
        }
    }

    override fun buildMessageNotification(size: Int): String = if (size == 1) {
        getString(R.string.service_download_notification_single_lesson)
    } else {
        getString(R.string.service_download_notification_multiple_lessons, size)
    }
}
