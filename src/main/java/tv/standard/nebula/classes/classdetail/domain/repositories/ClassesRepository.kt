package tv.standard.nebula.classes.classdetail.domain.repositories

import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.domain.models.FeaturedContent

interface ClassesRepository {
    /**
     * Paged fetches take a page token (null or empty for the first page), and each page of items
     * comes back paired with the next page token, null on the last page.
     */
    fun fetchClasses(pageToLoad: String?, includeEngagement: Boolean): Flow<Pair<List<NebulaClass>, String?>>
    fun fetchClass(
        classId: String,
        includeLessons: Boolean,
        shouldFetchFromRemote: Boolean
    ): Flow<NebulaClass>
    fun fetchLessonStreamUrls(classId: String, lessonId: String): Flow<MediaUrls>
    fun fetchInProgressClasses(pageToLoad: String?): Flow<Pair<List<NebulaClass>, String?>>
    fun fetchFeaturedClasses(): Flow<List<FeaturedContent>>
    fun fetchSavedClasses(pageToLoad: String?): Flow<Pair<List<NebulaClass>, String?>>
    /**
     * Unlike the other list fetches, this suspends and returns one result directly instead of a
     * Flow.
     */
    suspend fun fetchLessonHistory(pageToLoad: String): Pair<List<Lesson>, String?>
    /**
     * Save and unsave emit only Unit, so callers react to completion, not to a returned value.
     */
    fun saveClass(classId: String): Flow<Unit>
    fun unsaveClass(classId: String): Flow<Unit>
    suspend fun doesLessonExistInDownloads(lessonId: String, classId: String): Boolean
    /**
     * The return type is nullable, so callers must handle a missing download.
     */
    suspend fun fetchLessonDownloadById(lessonId: String): LessonDownloadEntity?
}
