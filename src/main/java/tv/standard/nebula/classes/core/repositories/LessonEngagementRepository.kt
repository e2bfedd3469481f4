/*
 * Records how far a user has watched a lesson, first on the server and then in the local classes
 * database and EngagementsManager. A position at or past durationToComplete marks the lesson
 * complete instead of sending a progress number. After the local write, the parent class's overall
 * percentage is pushed to EngagementsManager, so class-level state follows lesson changes. If a
 * step in the try block throws, the change is still applied locally.
 */
package tv.standard.nebula.classes.core.repositories

import javax.inject.Inject
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.core.extensions.isWhatPercentOf
import tv.standard.nebula.videos.following.data.cache.remote.CompleteMediaRequest
import tv.standard.nebula.videos.following.data.cache.remote.UpdateMediaProgressRequest
import tv.standard.nebula.videos.following.data.remote.EngagementApi

class LessonEngagementRepository @Inject constructor(
    private val api: EngagementApi,
    private val classesDao: ClassesDao
) : MediaEngagementRepository {

    override suspend fun saveRemoteProgress(mediaId: String, progress: Int, durationToComplete: Long) {
        try {
            // With durationToComplete 600, a progress of 600 or 700 sends a completion request,
            // while 599 sends a plain progress update; a zero duration treats any non-negative
            // progress as complete.
            if (progress.toLong() >= durationToComplete) {
                api.completeLessonProgress(mediaId, CompleteMediaRequest(true))
            } else {
                api.updateLessonProgress(mediaId, UpdateMediaProgressRequest(progress))
            }
            val updatedLesson =
                classesDao.updateLessonProgress(mediaId, progress, progress.toLong() >= durationToComplete)
            EngagementsManager.updateLessonProgress(mediaId, progress, progress.toLong() >= durationToComplete)
            // The DAO result is nullable, and on null the class-level update is skipped.
            updatedLesson?.apply {
                val percentOfDuration =
                    nebulaClass.progress.isWhatPercentOf(nebulaClass.duration)
                EngagementsManager.updateClassSaveUnsave(
                    nebulaClass.classUuid,
                    nebulaClass.following,
                    percentOfDuration.toLong(),
                )
            }
        } catch (e: Exception) {
            // Keep the progress locally when the remote update fails
            e.printStackTrace()
            // Only lesson-level state is written here; the parent class percentage is not
            // recomputed on this path.
            classesDao.updateLessonProgress(mediaId, progress, progress.toLong() >= durationToComplete)
            EngagementsManager.updateLessonProgress(mediaId, progress, progress.toLong() >= durationToComplete)
        }
    }

    /**
     * Uses the same completion rule but writes only to the database, with no network call and no
     * EngagementsManager update.
     */
    override suspend fun saveLocalProgress(mediaId: String, progress: Int, durationToComplete: Long) {
        classesDao.updateLessonProgress(mediaId, progress, progress.toLong() >= durationToComplete)
    }

    suspend fun removeLessonProgress(lessonUuid: String) {
        try {
            api.removeLessonProgress(lessonUuid)
            // Resetting means progress 0 and not completed, applied the same way as in
            // saveRemoteProgress.
            val updatedLesson = classesDao.updateLessonProgress(lessonUuid, 0, false)
            EngagementsManager.updateLessonProgress(lessonUuid, 0, false)
            updatedLesson?.apply {
                val percentOfDuration =
                    nebulaClass.progress.isWhatPercentOf(nebulaClass.duration)
                EngagementsManager.updateClassSaveUnsave(
                    nebulaClass.classUuid,
                    nebulaClass.following,
                    percentOfDuration.toLong(),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EngagementsManager.updateLessonProgress(lessonUuid, 0, false)
            classesDao.updateLessonProgress(lessonUuid, 0, false)
        }
    }
}
