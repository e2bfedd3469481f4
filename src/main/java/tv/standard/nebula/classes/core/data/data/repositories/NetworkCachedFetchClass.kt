/*
 * Builds a flow that emits a class assembled from local storage, optionally refreshed from the
 * network first. A local reader joins the cached class with the current user's lesson download
 * records and, when asked, with its cached lessons. When the cache holds a class with an id and no
 * remote fetch is forced, only that result is emitted. Otherwise any cached value is emitted, the
 * class is fetched by UUID or slug and saved with its watch-next lesson and optional lessons, and
 * a fresh cache read is emitted.
 */
package tv.standard.nebula.classes.core.data.data.repositories

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.isNebulaClassUuid

internal fun DefaultClassesRepository.networkCachedFetchClass(
    classId: String,
    includeLessons: Boolean,
    shouldFetchFromRemote: Boolean,
    slugOrId: String,
    includeRemoteLessons: Boolean
): Flow<NebulaClass?> = flow {
    try {
        // Reads only local storage and returns null when the DAO has no class row for classId, so
        // the flow can emit null.
        suspend fun readCached(): NebulaClass? {
            return classesDao.fetchClass(classId)?.let { classEntity ->
                val nc = daoMapper.map(classEntity.nebulaClass)
                val userId = preferenceManager.get("KEY_USER", UserInfo::class.java)?.userID
                val lessonDownloadsOfClass =
                    classDownloadsDao.fetchLessonDownloadsByClassId(
                        classId = if (classId.isNebulaClassUuid()) {
                            classId
                        } else {
                            nc.id.ifEmpty { classId }
                        },
                        userId = userId
                    )

                val nebulaClass = nc.copy(
                    watchNext = classEntity.watchNext?.let { lessonEntityMapper.map(it) },
                    isDownloading = (lessonDownloadsOfClass?.count { it.isDownloading } ?: 0) > 0,
                    downloadedLessonsCount = lessonDownloadsOfClass?.count {
                        // A lesson counts only if its row is marked downloaded and the tracker
                        // also knows the merged lesson and class id.
                        it.isDownloaded && trackerManager.isDownloadedId(
                            getMergeLessonId(
                                lessonId = it.lesson.lessonUuid,
                                classId = nc.id
                            )
                        )
                    } ?: 0
                )

                if (includeLessons) {
                    val lessons = lessonEntityMapper.mapList(
                        classesDao.fetchLessonsByClassId(
                            if (classId.isNebulaClassUuid()) {
                                classId
                            } else {
                                nebulaClass.id.ifEmpty { classId }
                            }
                        )
                    )
                    // Runs one DAO query per lesson and gives each lesson the enriched class as
                    // its parent.
                    val lessonsWithDownloads = lessons.map { lesson ->
                        val downloadIds = classDownloadsDao.fetchLessonDownloadByIds(
                            lessonId = lesson.uuid,
                            classId = nebulaClass.id,
                            userId = userId
                        )
                        lesson.copy(
                            isDownloading = downloadIds?.isDownloading == true,
                            isDownloaded = downloadIds?.isDownloaded == true,
                            downloadUrl = downloadIds?.downloadUrl,
                            nebulaClass = nebulaClass
                        )
                    }
                    nebulaClass.copy(lessons = lessonsWithDownloads)
                } else {
                    nebulaClass
                }
            }
        }

        val cachedData = readCached()
        // check first if cache data has item
        if (cachedData?.id?.isNotEmpty() == true && !shouldFetchFromRemote) {
            emit(readCached())
        } else {
            // Emitting cached data first lets the collector show it while the network call runs.
            cachedData?.let {
                emit(it)
            }

            // get network data
            val freshData = if (slugOrId.isNebulaClassUuid()) {
                classesApi.fetchClass(classId = slugOrId)
            } else {
                val classIdResponse = classesApi.getClassIdFromSlug(slug = slugOrId)
                classesApi.fetchClass(classId = classIdResponse.id)
            }

            // If the mapper returns null, nothing is saved and the final read returns whatever the
            // cache already held.
            apiMapper.map(freshData)?.let { klass ->
                classesDao.saveClass(daoMapper.mapReverse(klass))
                klass.watchNext?.let { lesson -> classesDao.saveLesson(lessonEntityMapper.mapReverse(lesson)) }
                if (includeRemoteLessons) {
                    klass.lessons.forEach { lesson -> classesDao.saveLesson(lessonEntityMapper.mapReverse(lesson)) }
                }

                // A missing user becomes an empty user id here, whereas readCached passes null.
                val userId = preferenceManager.get("KEY_USER", UserInfo::class.java)?.userID ?: ""
                // Links the user's download rows to the class UUID, which readCached uses for its
                // download lookups.
                classDownloadsDao.updateClassUuidOfLessonDownloads(
                    classSlug = klass.slug,
                    classUuid = klass.id,
                    userId = userId
                )
            }

            // Emitting a re-read instead of klass gives the same shape as the cache path, with
            // download state merged in.
            val cachedData2 = readCached()
            emit(cachedData2)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Every failure other than cancellation reaches the collector as a Failure.
        when (e) {
            is CancellationException -> throw e
            is HttpException -> {
                e.code()
                // HTTP errors pass the response status message to the Failure, and other
                // exceptions pass their localized message or an empty string.
                throw Failure(e.message())
            }

            else -> throw Failure(e.localizedMessage ?: "")
        }
    }
}
