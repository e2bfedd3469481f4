/*
 * Keeps an in-memory cache of the user's engagement state and download records. It covers media
 * progress and flags, lesson progress, channel follows and saved classes, each in its own
 * MutableStateFlow holding an immutable map keyed by id. Server lists are merged in through the
 * update*List methods. Single user actions read the stored entry or a fresh default, copy it with
 * the change and write it back. Observers see only the four engagement maps as read-only
 * StateFlows, while download maps are reached only through the lookup methods.
 */
package tv.standard.nebula.content.common.data.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.data.remote.responses.EngagementProgressResponse
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse
import tv.standard.nebula.data.remote.responses.channel.ChannelFollowingResponse
import tv.standard.nebula.data.remote.responses.classes.ClassEngagementResponse
import tv.standard.nebula.data.remote.responses.classes.EngagementLessonResponse
import tv.standard.nebula.podcasts.content.domain.models.Episode

object EngagementsManager {

    /**
     * Every write swaps in a new map built with the plus operator rather than mutating this one,
     * so the StateFlow sees a different value and emits it.
     */
    private val _mediaEngagementsMap =
        MutableStateFlow<Map<String, MediaEpisodeEngagementResponse>>(HashMap())
    val mediaEngagementsMapFlow: StateFlow<Map<String, MediaEpisodeEngagementResponse>> =
        _mediaEngagementsMap
    private val _lessonEngagementsMap =
        MutableStateFlow<Map<String, EngagementLessonResponse>>(HashMap())
    val lessonEngagementsMapFlow: StateFlow<Map<String, EngagementLessonResponse>> =
        _lessonEngagementsMap
    private val _channelEngagementsMap =
        MutableStateFlow<Map<String, ChannelFollowingResponse>>(HashMap())
    val channelEngagementsMapFlow: StateFlow<Map<String, ChannelFollowingResponse>> =
        _channelEngagementsMap

    private val _classEngagementsMap =
        MutableStateFlow<Map<String, ClassEngagementResponse>>(HashMap())
    val classEngagementsMapFlow: StateFlow<Map<String, ClassEngagementResponse>> =
        _classEngagementsMap

    /**
     * The download maps have no public flow, so a change here reaches observers only through the
     * engagement bump done in the update*Download methods.
     */
    private val _videoDownloads = MutableStateFlow<Map<String, VideoDetail>>(emptyMap())

    private val _episodeDownloads = MutableStateFlow<Map<String, Episode>>(emptyMap())

    private val _lessonDownloads = MutableStateFlow<Map<String, Lesson>>(emptyMap())

    /**
     * MutableStateFlow.update retries its lambda in a compare-and-set loop, so concurrent writers
     * do not drop each other's entries; a later entry with the same id replaces the earlier one.
     */
    private fun updateMediaEngagement(engagement: MediaEpisodeEngagementResponse) {
        _mediaEngagementsMap.update { it + (engagement.id to engagement) }
    }

    private fun updateLessonEngagement(engagement: EngagementLessonResponse) {
        _lessonEngagementsMap.update { it + (engagement.lessonId to engagement) }
    }

    /**
     * An engagement with a null id is skipped without any signal to the caller.
     */
    private fun updateChannelEngagement(engagement: ChannelFollowingResponse) {
        engagement.id?.let { channelId ->
            _channelEngagementsMap.update { it + (channelId to engagement) }
        }
    }

    private fun updateClassEngagement(engagement: ClassEngagementResponse) {
        engagement.id?.let { id ->
            _classEngagementsMap.update { it + (id to engagement) }
        }
    }

    /**
     * For an unknown id, a new default stamped with the current time is built on every call and is
     * not stored; it enters the map only when an update method writes a copy of it.
     */
    internal fun getMediaEngagement(mediaId: String): MediaEpisodeEngagementResponse =
        _mediaEngagementsMap.value[mediaId] ?: MediaEpisodeEngagementResponse(
            mediaId,
            false,
            false,
            null,
            OffsetDateTime.now()
        )

    /**
     * Lookup uses lessonId alone; classId only fills a default, so a lesson first recorded through
     * updateLessonProgress gets the parameter's default class id.
     */
    internal fun getLessonEngagement(lessonId: String, classId: String = ""): EngagementLessonResponse =
        _lessonEngagementsMap.value[lessonId] ?: EngagementLessonResponse(
            classId,
            lessonId,
            null,
            OffsetDateTime.now()
        )

    internal fun getChannelEngagement(channelId: String): ChannelFollowingResponse =
        _channelEngagementsMap.value[channelId] ?: ChannelFollowingResponse(
            channelId,
            false,
            OffsetDateTime.now()
        )

    internal fun getClassEngagement(classId: String): ClassEngagementResponse =
        _classEngagementsMap.value[classId] ?: ClassEngagementResponse(
            classId,
            false,
            null,
            OffsetDateTime.now(),
            0L
        )

    /**
     * Each entry is a separate state update, so observers may see partly merged maps, and ids
     * absent from the list are kept rather than removed.
     */
    fun updateMediaEngagementsList(engagementList: List<MediaEpisodeEngagementResponse>) {
        engagementList.forEach { updateMediaEngagement(it) }
    }

    fun updateLessonEngagementsList(engagementList: List<EngagementLessonResponse>) {
        engagementList.forEach { updateLessonEngagement(it) }
    }

    fun updateChannelEngagementsList(engagementList: List<ChannelFollowingResponse>) {
        engagementList.forEach { updateChannelEngagement(it) }
    }

    fun updateClassEngagementsList(engagementList: List<ClassEngagementResponse>) {
        engagementList.forEach { updateClassEngagement(it) }
    }

    /**
     * Both the progress timestamp and updatedAt take the current time. For an id never seen, this
     * stores a default entry carrying the new progress, e.g. 90 and not complete.
     */
    fun updateMediaProgress(mediaId: String, progress: Int, complete: Boolean) {
        val engagement = getMediaEngagement(mediaId)
        updateMediaEngagement(
            engagement.copy(
                progress = EngagementProgressResponse(progress, complete, OffsetDateTime.now()),
                updatedAt = OffsetDateTime.now(), //always update the time
            )
        )
    }

    /**
     * Flag changes keep the previous updatedAt, unlike the progress updates.
     */
    fun updateMediaWatchLater(mediaId: String, watchLater: Boolean) {
        val engagement = getMediaEngagement(mediaId)
        updateMediaEngagement(engagement.copy(watchLater = watchLater))
    }

    fun updateMediaSaveEpisode(mediaId: String, saveEpisode: Boolean) {
        val engagement = getMediaEngagement(mediaId)
        updateMediaEngagement(engagement.copy(savedEpisode = saveEpisode))
    }

    fun updateLessonProgress(lessonId: String, progress: Int, complete: Boolean) {
        val engagement = getLessonEngagement(lessonId)
        updateLessonEngagement(
            engagement.copy(
                progress = EngagementProgressResponse(progress, complete, OffsetDateTime.now()),
                updatedAt = OffsetDateTime.now(),
            )
        )
    }

    fun updateChannelFollowUnfollow(channelId: String, following: Boolean) {
        val engagement = getChannelEngagement(channelId)
        updateChannelEngagement(engagement.copy(following = following))
    }

    /**
     * The saved flag is stored in the following field. Leaving out progressPercentage writes 0, so
     * saving a class stored at 40 without passing a value resets it to 0.
     */
    fun updateClassSaveUnsave(classId: String, saved: Boolean, progressPercentage: Long = 0) {
        val engagement = getClassEngagement(classId)
        updateClassEngagement(engagement.copy(following = saved, progressPercentage = progressPercentage))
    }

    /**
     * Refreshing updatedAt on the matching media engagement gives mediaEngagementsMapFlow a
     * changed map to emit, since the download itself is not observable.
     */
    fun updateVideoDownload(videoDetail: VideoDetail) {
        _videoDownloads.update { it + (videoDetail.videoUuid to videoDetail) }
        updateMediaEngagement(getMediaEngagement(videoDetail.videoUuid).copy(updatedAt = OffsetDateTime.now()))
    }

    internal fun getVideoDownload(videoId: String): VideoDetail? =
        _videoDownloads.value[videoId]

    fun updateEpisodeDownload(episode: Episode) {
        _episodeDownloads.update { it + (episode.id to episode) }
        updateMediaEngagement(getMediaEngagement(episode.id).copy(updatedAt = OffsetDateTime.now()))
    }

    internal fun getEpisodeDownload(episodeId: String): Episode? =
        _episodeDownloads.value[episodeId]

    /**
     * The download is keyed by mergedLessonId, while the engagement is keyed by uuid and uses
     * classUuid only when no entry exists yet.
     */
    fun updateLessonDownload(lesson: Lesson) {
        _lessonDownloads.update { it + (lesson.mergedLessonId to lesson) }
        updateLessonEngagement(getLessonEngagement(lesson.uuid, lesson.classUuid).copy(updatedAt = OffsetDateTime.now()))
    }

    internal fun getLessonDownload(lesson: Lesson): Lesson? =
        _lessonDownloads.value[lesson.mergedLessonId]

    /**
     * The maps are reset one after another, so an observer can briefly see one map empty while
     * others still hold old data.
     */
    suspend fun clear() {
        _mediaEngagementsMap.emit(emptyMap())
        _lessonEngagementsMap.emit(emptyMap())
        _channelEngagementsMap.emit(emptyMap())
        _classEngagementsMap.emit(emptyMap())
        _videoDownloads.emit(emptyMap())
        _episodeDownloads.emit(emptyMap())
        _lessonDownloads.emit(emptyMap())
    }
}
