/*
 * Keeps lesson downloads in step across two stores: the ExoDownloadManager, which holds media
 * keyed by an id merged from lesson and class, and ClassDownloadsDao rows scoped to the user id
 * read from preferences under "KEY_USER". The single-lesson methods start, cancel, remove or mark
 * a download, then push the new isDownloading and isDownloaded flags to EngagementsManager. The
 * class-level methods loop over a class's rows and call those single-lesson methods. They share
 * the mutable currentDownloadingClassId with the bulk download flow, so removing or cancelling a
 * class blocks further scheduling for it. loadDownloadingOrDownloadedLessons reads the rows back,
 * checks them against the download manager and attaches each lesson's class.
 */
package tv.standard.nebula.classes.downloads.data.local.repositories

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao
import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity
import tv.standard.nebula.classes.downloads.data.local.entities.getLessonClassIds
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeSlug
import tv.standard.nebula.classes.downloads.data.mappers.LessonDownloadEntityMapper
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.classesShared.core.mappers.LessonEntityMapper
import tv.standard.nebula.classesShared.core.mappers.NebulaClassEntityMapper
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.di.hilt.annotations.LessonDownloadServiceBridgeType

class ExoClassesDownloadsRepository @Inject constructor(
    private val exoDownloadManager: ExoDownloadManager,
    private val classDownloadsDao: ClassDownloadsDao,
    @param:LessonDownloadServiceBridgeType
    private val bridge: DownloadServiceBridge,
    private val classesRepository: ClassesRepository,
    private val classesDao: ClassesDao,
    private val preferenceManager: PreferenceManager
) :
    ClassesDownloadsRepository {

    /**
     * The user id is read from preferences once, on first use. The mapper then keeps that id for
     * the life of this repository instance, unlike the other methods, which read it on every call.
     */
    private val lessonEntityMapper: Mapper<LessonDownloadEntity, LessonEntity> by lazy {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        LessonDownloadEntityMapper(userInfo?.userID)
    }
    private val lessonMapper: Mapper<LessonEntity, Lesson> = LessonEntityMapper()
    private val nebulaClassMapper = NebulaClassEntityMapper()

    /**
     * removeClassDownloadedLessons and cancelClassDownloadingLessons set this, and the bulk
     * download flow clears it once the class loads. While it names a class, startLessonDownload
     * and scheduleLessonDownload refuse that class's lessons. No synchronisation guards it.
     */
    private var currentDownloadingClassId: String? = null

    override suspend fun fetchDownloadedLessons(): List<LessonEntity> {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        val fetchDownloadedLessons = classDownloadsDao.fetchDownloadedOrDownloadingLessons(userInfo?.userID)

        return lessonEntityMapper.mapList(fetchDownloadedLessons)
    }

    override suspend fun getLessonDownloadStatus(lesson: Lesson): Pair<Boolean, Boolean>? {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)

        // A row matches on either the uuid pair or the slug pair, so rows known only by slug still
        // match. The result is null when nothing matches; otherwise the first value is
        // isDownloading and the second is isDownloaded.
        val downloadedLessons = classDownloadsDao.fetchDownloadedOrDownloadingLessons(userInfo?.userID)
            .firstOrNull {
                (it.lesson.lessonUuid == lesson.uuid && it.lesson.classUuid == lesson.classUuid) || (it.lessonSlug == lesson.slug && it.lesson.classSlug == lesson.classSlug)
            }

        return downloadedLessons?.let {
            Pair(it.isDownloading, it.isDownloaded)
        }
    }

    override suspend fun startLessonDownload(lesson: Lesson, downloadUrl: String) {
        //Check if it is already downloading/downloaded
        val downloadedLessons = fetchDownloadedLessons()
        // This check is looser than getLessonDownloadStatus: a row with the same lesson uuid
        // counts whatever its class, and slug plus classSlug is the alternative.
        val isLessonInDb = downloadedLessons.firstOrNull {
            it.lessonUuid == lesson.uuid || (it.slug == lesson.slug && it.classSlug == lesson.classSlug)
        }

        // Any existing row, whether downloading or downloaded, makes the call a no-op, so repeated
        // calls never queue a second download.
        if (isLessonInDb != null) return

        // If class is being removed or cancelled, cancel and return
        if (lesson.classUuid == currentDownloadingClassId) {
            // Cancelling here stops the manager entry and resets the row for this lesson even if
            // this call never started it.
            cancelLessonDownload(lesson)
            return
        }

        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        // The manager download starts before the row is marked downloading. Both use uuid and
        // classUuid, so the merged id and the row refer to the same lesson.
        exoDownloadManager.download(getMergeLessonId(lesson.uuid, lesson.classUuid), downloadUrl, bridge)
        classDownloadsDao.markLessonAsDownloading(
            lesson.uuid,
            lesson.classUuid,
            downloadUrl,
            userInfo?.userID
        )

        EngagementsManager.updateLessonDownload(lesson.copy(isDownloading = true, isDownloaded = false))
    }

    override suspend fun cancelLessonDownload(lesson: Lesson) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        exoDownloadManager.stopLessonDownload(getMergeLessonId(lesson.uuid, lesson.classUuid), bridge)
        classDownloadsDao.stopLessonDownloading(lesson.uuid, userInfo?.userID, lesson.classUuid)

        EngagementsManager.updateLessonDownload(lesson.copy(isDownloading = false, isDownloaded = false))
    }

    /**
     * This overload is for when only the manager's merged id is known. The manager is stopped
     * first, so a malformed id still stops the media but leaves the database untouched.
     */
    override suspend fun cancelLessonDownload(mergedLessonId: String) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        exoDownloadManager.stopLessonDownload(mergedLessonId, bridge)
        val fetchSlugs = getLessonClassIds(mergedLessonId)

        if (fetchSlugs.size != 2) return

        // The two parts go where the Lesson overload passes lesson.uuid and lesson.classUuid, so
        // index 0 is taken as the lesson and index 1 as the class.
        classDownloadsDao.stopLessonDownloading(fetchSlugs[0], userInfo?.userID, fetchSlugs[1])

        // With no stored lesson row, the database is already updated but no engagement update is
        // sent.
        val lessonEntity = classDownloadsDao.fetchLesson(fetchSlugs[0], fetchSlugs[1]) ?: return
        val lesson = lessonMapper.map(lessonEntity)

        EngagementsManager.updateLessonDownload(lesson.copy(isDownloading = false, isDownloaded = false))
    }

    override suspend fun removeLessonDownload(lesson: Lesson) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        val lessonDownloadEntity =
            classDownloadsDao.fetchLessonDownloadByIds(lesson.uuid, lesson.classUuid, userInfo?.userID)

        // check if downloading
        if (lessonDownloadEntity?.isDownloading == true) {
            // The download is cancelled before deletion so the manager stops writing. Then the row
            // is deleted, then the stored media.
            cancelLessonDownload(lesson)
        }

        classDownloadsDao.deleteDownloadedLesson(
            lesson.uuid,
            lesson.classUuid,
            userInfo?.userID
        )
        exoDownloadManager.deleteDownload(getMergeLessonId(lesson.uuid, lesson.classUuid), bridge)

        EngagementsManager.updateLessonDownload(lesson.copy(isDownloading = false, isDownloaded = false))
    }

    override suspend fun markLessonAsDownloaded(lesson: Lesson) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)

        classDownloadsDao.markLessonAsDownloaded(lesson.uuid, lesson.classUuid, userInfo?.userID)

        EngagementsManager.updateLessonDownload(lesson.copy(isDownloading = false, isDownloaded = true))
    }

    /**
     * This mirrors the merged-id cancel overload: an id that does not split into two parts returns
     * before touching the database.
     */
    override suspend fun markLessonAsDownloaded(mergedLessonId: String) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
        val fetchSlugs = getLessonClassIds(mergedLessonId)

        if (fetchSlugs.size != 2) return

        classDownloadsDao.markLessonAsDownloaded(fetchSlugs[0], fetchSlugs[1], userInfo?.userID)

        val lessonEntity = classDownloadsDao.fetchLesson(fetchSlugs[0], fetchSlugs[1]) ?: return
        val lesson = lessonMapper.map(lessonEntity)

        EngagementsManager.updateLessonDownload(lesson.copy(isDownloading = false, isDownloaded = true))
    }

    override suspend fun removeClassDownloadedLessons(nebulaClass: NebulaClass) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)

        // The flag is set before the fetch. If the fetch returns null, the class stays flagged,
        // and later starts of its lessons are cancelled until a bulk download clears it.
        currentDownloadingClassId = nebulaClass.id

        val downloadedLessons =
            classDownloadsDao.fetchLessonDownloadsByClassId(nebulaClass.id, userInfo?.userID)
                ?: return

        // A minimal Lesson is rebuilt from each row, carrying the uuid and the class id that
        // removeLessonDownload uses for its DAO and manager calls.
        val lessons: List<Lesson> = downloadedLessons.map {
            Lesson(
                it.lessonSlug,
                it.lesson.classSlug,
                it.lesson.lessonUuid,
                nebulaClass.id,
                updatedAt = null,
                shareUrl = null,
            )
        }

        for (lesson in lessons) {
            removeLessonDownload(lesson)
        }
    }

    override suspend fun cancelClassDownloadingLessons(nebulaClass: NebulaClass) {
        val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)

        // This works like removeClassDownloadedLessons, but only rows still downloading are
        // cancelled. Finished downloads and their media are kept.
        currentDownloadingClassId = nebulaClass.id

        val downloadedLessons =
            classDownloadsDao.fetchLessonDownloadsByClassId(nebulaClass.id, userInfo?.userID)
                ?: return

        val lessons: List<Lesson> = downloadedLessons.filter { it.isDownloading }.map {
            Lesson(
                it.lessonSlug,
                it.lesson.classSlug,
                it.lesson.lessonUuid,
                nebulaClass.id,
                updatedAt = null,
                shareUrl = null,
            )
        }

        for (lesson in lessons) {
            cancelLessonDownload(lesson)
        }
    }

    /**
     * The flow emits one Pair(lessonUuid, scheduled) per lesson. Every non-null emission of
     * fetchClass reruns scheduling, and lessons are taken from the passed nebulaClass; the loaded
     * nc only gates the run.
     */
    override suspend fun startClassBulkLessonDownload(nebulaClass: NebulaClass) = flow {
        classesRepository.fetchClass(nebulaClass.id, true, false)
            .collect { nc ->
                // Continue only when the class is loaded
                nc ?: return@collect

                // Clearing the flag lets a class that was earlier removed or cancelled download
                // again.
                currentDownloadingClassId = null

                // Lessons already flagged downloading, or already present in the manager under
                // their merged id, are skipped.
                val filteredLessons = nebulaClass.lessons
                    .filter { !it.isDownloading && !exoDownloadManager.isMediaDownloaded(getMergeLessonId(it.uuid, it.classUuid)) }

                if (filteredLessons.isEmpty()) return@collect

                filteredLessons.forEach {
                    emit(Pair(it.uuid, scheduleLessonDownload(it)))
                }
            }
    }

    private suspend fun scheduleLessonDownload(lesson: Lesson): Boolean {
        // This returns false when the class was removed or cancelled during the loop, so the
        // emitted pair carries false for that lesson.
        if (lesson.classUuid == currentDownloadingClassId) return false

        if (lesson.downloadUrl == null) {
            // Each emission of stream urls triggers startLessonDownload. Once a row exists, its
            // database check turns later attempts into no-ops. HLS uses playbackUrl, otherwise
            // castUrl, and a null url is passed as an empty string.
            classesRepository
                .fetchLessonStreamUrls(lesson.classUuid, lesson.uuid)
                .collect { mediaUrls ->
                    val url = if (mediaUrls.isHlsDownload) mediaUrls.playbackUrl else mediaUrls.castUrl

                    // Short pause before starting the download
                    delay(500)

                    startLessonDownload(lesson, url ?: "")
                }
        } else {
            // The null check on this branch makes downloadUrl non-null here.
            startLessonDownload(lesson, lesson.downloadUrl!!)
        }

        // True means scheduling was attempted, not that a download started, because
        // startLessonDownload may return early.
        return true
    }

    /**
     * Loads lessons that are currently downloading or already downloaded.
     *
     * Returns all downloaded or downloading lessons inside the
     * database, each with its class data attached.
     */
    override suspend fun loadDownloadingOrDownloadedLessons(): Flow<List<Lesson>> = flow {
        // Any exception but a cancellation, including one raised by a collector during emit,
        // becomes a Failure carrying the original message and is rethrown after the try.
        var exception: Exception? = null

        try {
            val userInfo: UserInfo? = preferenceManager.get("KEY_USER", UserInfo::class.java)
            val lessonEntities = classDownloadsDao.fetchDownloadedOrDownloadingLessons(userInfo?.userID)

            // Map LessonDownloadEntity to LessonEntity
            val downloadedEntities = lessonEntityMapper.mapList(lessonEntities)

            // Select downloading or downloaded lessons
            val filteredLessons = downloadedEntities.filter {
                // Make sure it is downloaded actually
                if (!it.isDownloading && (it.classUuid.isEmpty() || !exoDownloadManager.isMediaDownloaded(getMergeLessonId(it.lessonUuid, it.classUuid)))) {
                    // Rows still downloading are always kept. A finished row is kept if the
                    // manager has its uuid-merged id; otherwise this slug-merged id decides. For
                    // example, a row with an empty classUuid is judged by slug and classSlug
                    // alone.
                    exoDownloadManager.isMediaDownloaded(getMergeSlug(it.slug, it.classSlug))
                } else {
                    true
                }
            }

            // Map LessonEntity to Lesson
            val downloadedLessons = lessonMapper.mapList(filteredLessons).sortedBy { it.order }

            // Group lessons by class and update nebulaClass
            val groupedLessons = downloadedLessons.groupBy { it.classUuid }

            val updatedLessonList = mutableListOf<Lesson>()

            // A group is dropped when classesDao has no class for its classUuid, so such lessons
            // never reach the emitted list.
            groupedLessons.forEach { (classUuid, lessons) ->
                classesDao.fetchClass(classUuid)?.nebulaClass?.let { nebulaClassEntity ->
                    val nebulaClass = nebulaClassMapper.map(nebulaClassEntity)

                    val updatedLessons = lessons.map { lesson ->
                        lesson.copy(nebulaClass = nebulaClass)
                    }
                    updatedLessonList.addAll(updatedLessons)
                }
            }

            // Emit the updated list of lessons
            emit(updatedLessonList)
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation still propagates
            // instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // The message may be null, in which case the Failure carries no message.
            exception = Failure(e.message)
        }

        exception?.let {
            throw it
        }
    }.flowOn(Dispatchers.IO)
}
