/*
 * Declares the suspend operations for lesson downloads: starting a single lesson or a whole class,
 * cancelling, removing, marking finished and reading status. A lesson is identified either by a
 * Lesson object or by a merged lesson id string. The download service uses the id form when it
 * reports that a request finished or failed.
 */
package tv.standard.nebula.classes.downloads.domain.repositories

import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass

interface ClassesDownloadsRepository {

    suspend fun startLessonDownload(lesson: Lesson, downloadUrl: String)

    suspend fun startClassBulkLessonDownload(
        nebulaClass: NebulaClass
    ): Flow<Pair<String, Boolean>>

    suspend fun cancelLessonDownload(lesson: Lesson)

    suspend fun cancelLessonDownload(mergedLessonId: String)

    suspend fun removeLessonDownload(lesson: Lesson)

    suspend fun removeClassDownloadedLessons(nebulaClass: NebulaClass)

    suspend fun cancelClassDownloadingLessons(nebulaClass: NebulaClass)

    suspend fun getLessonDownloadStatus(lesson: Lesson): Pair<Boolean, Boolean>?

    suspend fun markLessonAsDownloaded(lesson: Lesson)

    suspend fun markLessonAsDownloaded(mergedLessonId: String)

    /**
     * Returns stored LessonEntity rows, while loadDownloadingOrDownloadedLessons gives domain
     * Lessons wrapped in a Flow.
     */
    suspend fun fetchDownloadedLessons(): List<LessonEntity>

    suspend fun loadDownloadingOrDownloadedLessons(): Flow<List<Lesson>>
}
