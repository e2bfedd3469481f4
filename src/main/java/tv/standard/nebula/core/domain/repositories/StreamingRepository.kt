/*
 * Declares how playback and cast URLs are built for a lesson id or a video UUID.
 */
package tv.standard.nebula.core.domain.repositories

import tv.standard.nebula.core.domain.models.MediaUrls

interface StreamingRepository {
    fun getLessonStreamUrl(lessonId: String): MediaUrls
    fun getVideoStreamUrl(videoUuid: String): MediaUrls
}
