/*
 * Room data-access interface for locally cached classes and lessons. Inserts replace existing
 * rows, and most lookups and updates accept either a uuid or a slug. updateLessonProgress links
 * the other methods together. It writes a lesson's progress to both the Lesson and LessonDownload
 * tables, then re-sums the class's progress from all its lessons and stores that total. Finally it
 * returns the class re-read together with its watch-next lesson. The composite methods are marked
 * @Transaction, so their reads and writes run together in one database transaction.
 */
package tv.standard.nebula.classesShared.core.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.classesShared.core.local.entities.NebulaClassEntity
import tv.standard.nebula.classesShared.core.local.entities.NebulaClassWithWatchNext

@Dao
interface ClassesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveClass(nebulaClass: NebulaClassEntity)

    /**
     * Any row whose uuid or slug equals classId matches, so callers may pass either one.
     */
    @Query("SELECT * FROM NebulaClass WHERE classUuid = :classId OR slug = :classId")
    suspend fun fetchSingleClass(classId: String): NebulaClassEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLesson(lesson: LessonEntity)

    @Query("SELECT * FROM Lesson WHERE classUuid = :classId OR classSlug = :classId")
    suspend fun fetchLessonsByClassId(classId: String): List<LessonEntity>

    @Query("SELECT * FROM Lesson WHERE lessonUuid = :uuid")
    suspend fun fetchLessonById(uuid: String): LessonEntity?

    @Transaction
    suspend fun fetchClass(classId: String): NebulaClassWithWatchNext? {
        // Returns null when no class matches. If watchNext is null, or names a lesson not stored,
        // the class is still returned with a null lesson.
        return fetchSingleClass(classId)?.let { nebulaClass ->
            val watchNext = nebulaClass.watchNext?.let { fetchLessonById(it) }
            NebulaClassWithWatchNext(nebulaClass, watchNext)
        }
    }

    @Query(
        """
        UPDATE NebulaClass
        SET 
            following = :saved
        WHERE classUuid = :classId OR slug = :classId
        """
    )
    suspend fun updateClassSavedUnsaved(classId: String, saved: Boolean)

    @Query(
        """
        UPDATE NebulaClass 
        SET 
        progress = :classProgress 
        ,completed = :completed 
        WHERE (classUuid = :classId OR slug = :classId)
        """
    )
    suspend fun updateClassProgress(classId: String, classProgress: Int, completed: Boolean)

    @Query(
        """
        UPDATE Lesson
        SET 
            progress = :lessonProgress,
            completed = :completed
        WHERE lessonUuid = :lessonUuid
        """
    )
    suspend fun updateLessonProgressInternal(lessonUuid: String, lessonProgress: Int, completed: Boolean)

    /**
     * Copies the progress onto the user's download record of the lesson, if there is one.
     */
    @Query(
        """
        UPDATE LessonDownload
        SET 
            progress = :lessonProgress,
            completed = :completed
        WHERE lessonUuid = :lessonUuid
        """
    )
    suspend fun updateLessonDownloadProgressInternal(lessonUuid: String, lessonProgress: Int, completed: Boolean)

    @Query("SELECT * FROM Lesson WHERE classUuid = :classId OR classSlug = :classId")
    suspend fun fetchLessons(classId: String): List<LessonEntity>

    @Transaction
    suspend fun updateLessonProgress(lessonUuid: String, lessonProgress: Int, completed: Boolean): NebulaClassWithWatchNext? {
        updateLessonProgressInternal(lessonUuid, lessonProgress, completed)
        updateLessonDownloadProgressInternal(lessonUuid, lessonProgress, completed)
        // If the lesson row is missing, the class totals stay untouched and null is returned,
        // though both progress updates above have already run.
        fetchLessonById(lessonUuid)?.let { lessonEntity ->
            val lessons = fetchLessons(lessonEntity.classUuid)
            // Class progress is the sum of its lessons' progress; completed only when every lesson is
            var classProgress = 0
            var classCompleted = true
            // For example, lessons with progress 40, 100 and 0, completed false, true, false, give
            // classProgress 140 and classCompleted false. An empty list gives 0 and true.
            for (lesson in lessons) {
                classProgress += lesson.progress
                classCompleted = classCompleted && lesson.completed
            }
            updateClassProgress(lessonEntity.classUuid, classProgress, classCompleted)
            // Re-reading through fetchClass returns the class with the progress just written and
            // its watch-next lesson.
            return fetchClass(lessonEntity.classUuid) ?: return null
        }
        return null
    }

}
