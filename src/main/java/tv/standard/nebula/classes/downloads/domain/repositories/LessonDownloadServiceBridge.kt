/*
 * Hands the shared DownloadServiceBridge contract a fresh ExoDownloadLessonService, typed only as
 * Any for its callers.
 */
package tv.standard.nebula.classes.downloads.domain.repositories

import tv.standard.nebula.classes.downloads.view.services.ExoDownloadLessonService
import tv.standard.nebula.content.DownloadServiceBridge

class LessonDownloadServiceBridge : DownloadServiceBridge {
    /**
     * Each call creates a new service instance.
     */
    override fun getDownloadServiceType(): Any = ExoDownloadLessonService()
}
