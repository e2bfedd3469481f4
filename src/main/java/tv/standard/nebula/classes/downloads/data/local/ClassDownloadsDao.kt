/*
 * Stores each user's lesson download state in the LessonDownload table through Room, and reads
 * Lesson rows to build new download entries. A download starts with markLessonAsDownloading, which
 * creates a row flagged as downloading. Either markLessonAsDownloaded overload then flips the
 * flags and stamps the finish time, and stopLessonDownloading deletes the row. Every write goes
 * through insertOrUpdateLesson, so saving an existing entry overwrites it. Every LessonDownload
 * query filters on userId, and a null userId matches no rows because SQL comparison with NULL is
 * never true.
 */
package tv.standard.nebula.classes.downloads.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity

@Dao
interface ClassDownloadsDao {
    /**
     * Returns rows that are finished or still in progress, so callers see both states together.
     */
    @Transaction
    @Query("SELECT * FROM LessonDownload WHERE ((isDownloaded = 1 OR isDownloading = 1) AND (userId = :userId))")
    suspend fun fetchDownloadedOrDownloadingLessons(userId: String?): List<LessonDownloadEntity>

    /**
     * A row that conflicts on a unique key is replaced, which lets the mark methods reuse this for
     * updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateLesson(lesson: LessonDownloadEntity)

    /**
     * Only finished downloads count, so a lesson that is still downloading reports false.
     */
    @Transaction
    @Query("SELECT EXISTS (SELECT * FROM LessonDownload WHERE lessonUuid = :lessonId AND classUuid = :classId AND isDownloaded = 1 AND userId = :userId LIMIT 1)")
    suspend fun doesLessonDownloadExist(lessonId: String?, classId: String?, userId: String?): Boolean

    @Transaction
    @Query("SELECT * FROM LessonDownload WHERE lessonUuid = :lessonId AND classUuid = :classId AND userId = :userId LIMIT 1")
    suspend fun fetchLessonDownloadByIds(lessonId: String?, classId: String?, userId: String?): LessonDownloadEntity?

    @Transaction
    @Query("SELECT * FROM LessonDownload WHERE (classUuid = :classId OR classSlug = :classId) AND userId = :userId")
    suspend fun fetchLessonDownloadsByClassId(classId: String?, userId: String?): List<LessonDownloadEntity>?

    @Transaction
    @Query("SELECT * FROM LessonDownload WHERE lessonUuid = :lessonId AND userId = :userId")
    suspend fun fetchLessonDownloadsByLessonId(lessonId: String?, userId: String?): LessonDownloadEntity?

    @Transaction
    @Query("DELETE FROM LessonDownload WHERE lessonUuid = :lessonId AND classUuid = :classId AND userId = :userId")
    suspend fun deleteDownloadedLesson(lessonId: String?, classId: String?, userId: String?)

    /**
     * Reads the shared Lesson table, not LessonDownload, so it ignores userId.
     */
    @Transaction
    @Query("SELECT * FROM Lesson WHERE classUuid = :classId AND lessonUuid = :lessonId LIMIT 1")
    suspend fun fetchLesson(lessonId: String?, classId: String?): LessonEntity?

    suspend fun markLessonAsDownloading(lessonId: String?, classId: String?, downloadUrl: String?, userId: String?) {
        // If the lesson is not cached locally, nothing is recorded.
        val lesson = fetchLesson(lessonId, classId) ?: return
        insertOrUpdateLesson(
            LessonDownloadEntity(
                lesson.slug,
                userId.orEmpty(),
                lesson,
                downloadUrl.orEmpty()
            ).apply {
                // Setting both flags makes the new row show up in
                // fetchDownloadedOrDownloadingLessons as in progress.
                isDownloading = true
                isDownloaded = false
            }
        )
    }

    suspend fun markLessonAsDownloaded(lessonId: String?, userId: String?) {
        // Matches on lesson UUID alone, so if the same lesson appears under several classes, the
        // first row returned wins.
        val lesson = fetchDownloadedOrDownloadingLessons(userId).firstOrNull {
            it.lesson.lessonUuid == lessonId
        } ?: return
        lesson.isDownloaded = true
        lesson.isDownloading = false
        // Time of completion in the device's current offset.
        lesson.downloadedAt = OffsetDateTime.now()
        insertOrUpdateLesson(lesson)
    }

    suspend fun markLessonAsDownloaded(lessonId: String?, classId: String?, userId: String?) {
        // Looks up by all three ids, so it finds the row whatever its flags are.
        val lesson = fetchLessonDownloadByIds(lessonId, classId, userId) ?: return
        lesson.isDownloaded = true
        lesson.isDownloading = false
        lesson.downloadedAt = OffsetDateTime.now()
        insertOrUpdateLesson(lesson)
    }

    /**
     * Parameter order differs from deleteDownloadedLesson, so callers pass userId second and
     * classId third.
     */
    suspend fun stopLessonDownloading(lessonId: String?, userId: String?, classId: String?) =
        deleteDownloadedLesson(lessonId, classId, userId)

    // Re-keys downloads stored under the class slug to the class UUID.
    suspend fun updateClassUuidOfLessonDownloads(classSlug: String?, classUuid: String?, userId: String?) {
        // Matches rows whose classUuid or classSlug equals the slug, and does nothing if the query
        // yields null.
        val lessonDownloads = fetchLessonDownloadsByClassId(classSlug, userId) ?: return
        lessonDownloads.forEach {
            // Only the embedded lesson's classUuid changes, and the copy is saved with REPLACE.
            insertOrUpdateLesson(it.copy(lesson = it.lesson.copy(classUuid = classUuid.orEmpty())))
        }
    }
}
