/*
 * Turns a lesson play request into a Media and MediaConfiguration and hands them to a
 * MediaResolver.Listener. resolve first loads the lesson from the class when the id starts with
 * "lesson:" and the args carry no lesson, then passes it to resolveLesson. resolveLesson collects
 * the stream URLs on the IO scope, checks entitlement, and picks a start position. It then chooses
 * an asset id and playback URL that favour local downloads, and reports on the main scope. The
 * Lesson.toMedia extension builds a lighter Media keyed only by the lesson uuid.
 */
package tv.standard.nebula.classes.core.resolvers

import android.os.Parcelable
import androidx.media3.exoplayer.offline.Download
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.domain.MediaResolver
import tv.nebula.player.lib.domain.MediaType
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeSlug
import tv.standard.nebula.classes.lessondetail.views.LessonDetailArgs
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.Lesson

class LessonResolver @Inject constructor(
    private val classesRepository: ClassesRepository,
    private val downloadTrackerManager: ExoDownloadTrackerManager,
    private val networkManager: NetworkManager
) : MediaResolver, CastResolver {
    /**
     * Repository flows run on the IO scope, and every listener callback is launched on the Main
     * scope so it runs on the main thread.
     */
    private val asyncJob = CoroutineScope(Dispatchers.IO + Job())
    private val mainJob = CoroutineScope(Dispatchers.Main + Job())

    override fun resolve(
        mediaId: String,
        extras: Parcelable?,
        listener: MediaResolver.Listener,
        playWhenReady: Boolean?
    ) {
        // Null or any other Parcelable type throws here, before any coroutine starts.
        val lessonArgs = extras as? LessonDetailArgs
            ?: throw IllegalStateException("LessonDetailArgs required to resolve Lesson Media")

        if (mediaId.startsWith("lesson:") && lessonArgs.lesson == null) {
            var currentLesson: Lesson? = null
            asyncJob.launch {
                // Every class emission calls resolveLesson again, and that call launches its own
                // coroutine, so several emissions can each end in onMediaResolved. If no lesson
                // matches lessonId, the copied args hold a null lesson and resolveLesson throws
                // inside this coroutine.
                classesRepository.fetchClass(lessonArgs.classId, true, true).collectLatest {
                    currentLesson = it?.lessons?.firstOrNull { lesson -> lesson.uuid == lessonArgs.lessonId }

                    resolveLesson(mediaId, lessonArgs.copy(lesson = currentLesson), listener, playWhenReady)
                }
            }
        } else {
            resolveLesson(mediaId, lessonArgs, listener, playWhenReady)
        }
    }

    private fun resolveLesson(
        mediaId: String,
        extras: Parcelable?,
        listener: MediaResolver.Listener,
        playWhenReady: Boolean?
    ) {
        val lessonArgs = extras as? LessonDetailArgs
            ?: throw IllegalStateException("LessonDetailArgs required to resolve Lesson Media")
        // A lesson is required from here on, whether it was passed in or fetched above.
        val lesson = lessonArgs.lesson ?: throw IllegalStateException("LessonDetailArgs requires to have a Lesson object")

        asyncJob.launch {
            // A failure in the URL flow is reported on the main scope with false as the first
            // argument and the throwable as the cause.
            classesRepository.fetchLessonStreamUrls(lessonArgs.classId, lessonArgs.lessonId)
                .catch { mainJob.launch { listener.onMediaError(false, ContentType.Lesson, it) } }
                .collectLatest {
                    val downloadedId = downloadTrackerManager.isDownloadedId(getMergeLessonId(lesson.uuid, lesson.classUuid))
                    // An unentitled lesson may still play if it is downloaded, but only the
                    // uuid-based id is checked here, not the slug-based one. Otherwise the error
                    // is sent with a null cause.
                    if (!lesson.entitled && downloadedId.not()) {
                        mainJob.launch { listener.onMediaError(false, ContentType.Lesson, null) }
                        return@collectLatest
                    }

                    // Playback resumes from saved progress only while the lesson is unfinished.
                    // For example, progress 120 with durationToComplete 600 and no restart flag
                    // gives 120. A completed lesson, or progress of 600, gives 0.
                    val startTime = if (!lesson.completed
                        && lesson.progress < lesson.durationToComplete
                        && !lessonArgs.shouldStartFromStart
                    ) {
                        lesson.progress
                    } else {
                        0
                    }

                    mainJob.launch {
                        // Prefer the id under which the lesson is already downloaded
                        val assetId: String = if (downloadTrackerManager.isDownloadedId(getMergeLessonId(lesson.uuid, lesson.classUuid))) {
                            getMergeLessonId(lesson.uuid, lesson.classUuid)
                        } else if (downloadTrackerManager.isDownloadedId(getMergeSlug(lesson.slug, lesson.classSlug))) {
                            getMergeSlug(lesson.slug, lesson.classSlug)
                        } else {
                            // With no download under either id, the uuid form is used when
                            // classUuid is present, and the slug form otherwise.
                            if (lesson.classUuid.isNotEmpty()) {
                                getMergeLessonId(lesson.uuid, lesson.classUuid)
                            } else {
                                getMergeSlug(lesson.slug, lesson.classSlug)
                            }
                        }

                        // The download lookup uses whichever id became assetId.
                        val download: Download? = downloadTrackerManager.loadDownloadById(assetId)

                        // A stored download's request URI wins. Otherwise an HLS download uses
                        // playbackUrl, falling back to castUrl when it is empty, and to "" when
                        // both are null. Any other case uses castUrl or "".
                        val downloadedLesson = if (download != null) {
                            download.request.uri.toString()
                        } else if (it.isHlsDownload) {
                            it.playbackUrl?.let { url -> url.ifEmpty { it.castUrl } ?: "" } ?: ""
                        } else {
                            it.castUrl ?: ""
                        }

                        // secondaryId follows the same rule as the asset id fallback: classSlug
                        // when classUuid is empty, else classUuid.
                        val media = Media(
                            id = assetId,
                            secondaryId = if (lesson.classUuid.isEmpty()) lesson.classSlug else lesson.classUuid,
                            uuid = lesson.uuid,
                            title = lesson.title ?: lesson.nebulaClass?.title ?: "",
                            description = lesson.nebulaClass?.creator ?: "",
                            mediaUrl = downloadedLesson,
                            duration = lesson.duration.toDouble(),
                            durationToComplete = lesson.durationToComplete.toDouble(),
                            artwork = lesson.nebulaClass?.image ?: lesson.image ?: "",
                            castUrl = it.castUrl,
                            contentType = ContentType.Lesson,
                            channelTitle = lesson.nebulaClass?.title,
                        )

                        // playWhenReady defaults to true. isFromCache depends only on the URL
                        // fields, not on whether a Download was found.
                        val configuration = MediaConfiguration(
                            playWhenReady = playWhenReady ?: true,
                            startPosition = startTime.toLong(),
                            isFromCache = it.playbackUrl.isNullOrEmpty() || !it.isHlsDownload,
                            mediaType = MediaType.Video
                        )

                        listener.onMediaResolved(media, configuration, ContentType.Lesson)
                    }
                }
        }
    }
}

/**
 * uuid fills id, uuid and mediaUrl alike. Unlike the resolver, the class creator goes into
 * channelTitle and the description is left empty.
 */
fun Lesson.toMedia() = Media(
    id = uuid,
    uuid = uuid,
    mediaUrl = uuid,
    title = title ?: nebulaClass?.title.orEmpty(),
    channelTitle = nebulaClass?.creator.orEmpty(),
    description = "",
    duration = duration.toDouble(),
    artwork = image ?: nebulaClass?.image.orEmpty(),
    contentType = ContentType.Lesson
)
