/*
 * Serves class and lesson data as cold flows or suspend calls, combining remote APIs with local
 * DAO rows that are looked up for the user stored in preferences. Paged list calls emit mapped
 * results paired with the next-page token, and any non-empty token goes to
 * classesApi.fetchClasses(token) whatever list it came from. Save and unsave call the API first,
 * then update the local class row, then report progress to EngagementsManager. Most flows run on
 * the injected dispatcher, while save and unsave always use Dispatchers.IO.
 */
package tv.standard.nebula.classes.core.data.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao
import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity
import tv.standard.nebula.classesShared.core.ClassesApi
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.classesShared.core.local.entities.NebulaClassEntity
import tv.standard.nebula.classesShared.core.mappers.LessonEntityMapper
import tv.standard.nebula.classesShared.core.mappers.NebulaClassEntityMapper
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.repositories.StreamingRepository
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.core.extensions.isWhatPercentOf
import tv.standard.nebula.data.mappers.FeaturedContentMapper
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.data.remote.responses.FeaturedContentResponse
import tv.standard.nebula.data.remote.responses.classes.NebulaClassResponse
import tv.standard.nebula.domain.models.FeaturedContent
import tv.standard.nebula.domain.models.TokenException
import tv.standard.nebula.videos.shared.data.remote.mappers.LessonResponseMapper
import tv.standard.nebula.videos.shared.data.remote.mappers.NebulaClassResponseMapper

/**
 * The dispatcher defaults to Dispatchers.IO but can be passed in, which moves the work of every
 * flow except save and unsave.
 */
class DefaultClassesRepository @Inject constructor(
    internal val classesDao: ClassesDao,
    internal val classesApi: ClassesApi,
    private val featuredApi: FeaturedApi,
    internal val classDownloadsDao: ClassDownloadsDao,
    internal val preferenceManager: PreferenceManager,
    internal val trackerManager: ExoDownloadTrackerManager,
    private val streamingRepository: StreamingRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ClassesRepository {

    /**
     * The mappers are built here rather than injected, so the constructor cannot replace them.
     */
    internal val apiMapper: Mapper<NebulaClassResponse, NebulaClass> = NebulaClassResponseMapper()
    internal val daoMapper: Mapper<NebulaClassEntity, NebulaClass> = NebulaClassEntityMapper()
    internal val lessonEntityMapper: Mapper<LessonEntity, Lesson> = LessonEntityMapper()
    private val lessonResponseMapper = LessonResponseMapper()
    private val featuredContentMapper: Mapper<FeaturedContentResponse, FeaturedContent> = FeaturedContentMapper()

    /**
     * includeEngagement only chooses the first-page endpoint; a next-page token is followed the
     * same way either way.
     */
    override fun fetchClasses(pageToLoad: String?, includeEngagement: Boolean) = flow {
        // A null or empty token means the first page. Any other value is a next-page token from an
        // earlier response.
        val response = if (!pageToLoad.isNullOrEmpty()) classesApi.fetchClasses(pageToLoad)
            else if (includeEngagement) classesApi.fetchClasses() else classesApi.fetchClassesNoEngagement()
        // Emits exactly one pair, the mapped classes and the token the caller passes back for the
        // following page.
        emit(
            apiMapper.mapList(response.results) to response.nextPage
        )
    }.flowOn(dispatcher)

    override fun fetchSavedClasses(pageToLoad: String?) = flow {
        // A non-empty token uses the general fetchClasses endpoint, so the token alone decides
        // which list continues.
        val response = if (!pageToLoad.isNullOrEmpty()) classesApi.fetchClasses(pageToLoad) else classesApi.fetchSavedClasses()
        emit(
            apiMapper.mapList(response.results) to response.nextPage
        )
    }.flowOn(dispatcher)

    override fun fetchInProgressClasses(pageToLoad: String?) = flow {
        val response = if (!pageToLoad.isNullOrEmpty()) classesApi.fetchClasses(pageToLoad) else classesApi.fetchInProgressClasses()
        emit(
            apiMapper.mapList(response.results) to response.nextPage
        )
    }.flowOn(dispatcher)

    /**
     * classId is passed both as the id and as slugOrId, and includeLessons also sets
     * includeRemoteLessons; filterNotNull drops null emissions so collectors only receive classes.
     */
    override fun fetchClass(
        classId: String,
        includeLessons: Boolean,
        shouldFetchFromRemote: Boolean
    ): Flow<NebulaClass> = networkCachedFetchClass(
        classId, includeLessons, shouldFetchFromRemote, slugOrId = classId, includeRemoteLessons = includeLessons
    ).filterNotNull().flowOn(dispatcher)

    override fun fetchFeaturedClasses(): Flow<List<FeaturedContent>> = flow {
        try {
            val response = featuredApi.fetchClassHomepage()
            val result = featuredContentMapper.mapList(response)
            emit(result)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Failure(e.message)
        }
    }.flowOn(dispatcher)

    override fun fetchLessonStreamUrls(classId: String, lessonId: String): Flow<MediaUrls> = flow {
        // With no stored user the DAO is queried with a null userId.
        val user = preferenceManager.get("KEY_USER", UserInfo::class.java)
        val lessonDownloaded: LessonDownloadEntity? =
            classDownloadsDao.fetchLessonDownloadsByLessonId(lessonId = lessonId, userId = user?.userID)
        // The stream URLs are always fetched remotely, even for downloaded lessons; a download
        // only changes the isHlsDownload flag.
        val mediaUrls = streamingRepository.getLessonStreamUrl(lessonId)
        // A download row with isDownloaded false, or no row at all, leaves mediaUrls unchanged.
        if (lessonDownloaded != null && lessonDownloaded.isDownloaded) emit(mediaUrls.copy(isHlsDownload = lessonDownloaded.isHlsDownload)) else emit(mediaUrls)
    }.flowOn(dispatcher)

    override fun saveClass(classId: String) = flow {
        try {
            // The remote save comes first, so if it throws, the local row and the engagement state
            // are left untouched.
            classesApi.saveClass(classUuid = classId)
            classesDao.updateClassSavedUnsaved(classId = classId, saved = true)
            // The class is re-read after the update so the engagement report uses the stored
            // progress and duration.
            val nebulaClass = classesDao.fetchClass(classId)?.nebulaClass

            // If the class is not cached locally, the engagement update is skipped but Unit is
            // still emitted.
            if (nebulaClass != null) {
                // Progress is expressed against duration by isWhatPercentOf, then converted to
                // Long for the engagement call.
                val watchPercent = nebulaClass.progress.isWhatPercentOf(nebulaClass.duration)
                EngagementsManager.updateClassSaveUnsave(
                    classId = classId,
                    saved = true,
                    progressPercentage = watchPercent.toLong()
                )
            }
            emit(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Failure(e.message)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same order and error handling as saveClass, with saved set to false in both the DAO and the
     * engagement update.
     */
    override fun unsaveClass(classId: String) = flow {
        try {
            classesApi.unsaveClass(classUuid = classId)
            classesDao.updateClassSavedUnsaved(classId = classId, saved = false)
            val nebulaClass = classesDao.fetchClass(classId)?.nebulaClass
            if (nebulaClass != null) {
                val watchPercent = nebulaClass.progress.isWhatPercentOf(nebulaClass.duration)
                EngagementsManager.updateClassSaveUnsave(
                    classId = classId,
                    saved = false,
                    progressPercentage = watchPercent.toLong()
                )
            }
            emit(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Failure(e.message)
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun doesLessonExistInDownloads(lessonId: String, classId: String): Boolean {
        // A missing user gives a null userId, and the DAO decides what that matches.
        val user = preferenceManager.get("KEY_USER", UserInfo::class.java)
        return classDownloadsDao.doesLessonDownloadExist(
            lessonId = lessonId, classId = classId, userId = user?.userID
        )
    }

    /**
     * Downloads are scoped to the stored user, so the same lessonId can return different rows for
     * different users.
     */
    override suspend fun fetchLessonDownloadById(lessonId: String): LessonDownloadEntity? {
        val user = preferenceManager.get("KEY_USER", UserInfo::class.java)
        return classDownloadsDao.fetchLessonDownloadsByLessonId(lessonId = lessonId, userId = user?.userID)
    }

    override suspend fun fetchLessonHistory(pageToLoad: String): Pair<List<Lesson>, String?> {
        return try {
            // An empty string requests the first page, and a non-empty one is treated as a
            // continuation token.
            val response = if (pageToLoad.isNotEmpty()) classesApi.requestMoreLessonsHistory(pageToLoad) else classesApi.fetchLessonsHistory()
            lessonResponseMapper.mapList(response.results) to response.nextPage
        } catch (e: TokenException) {
            throw e
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }
}
