/*
 * Turns one featured-page Rail into a flow of section states for the UI, picking a loader by the
 * rail's source. Each loader fetches the rail's items from FeaturedPagesRepository2 and emits a
 * Success SectionUI at once. It then fetches engagements for the same ids, merges them into copies
 * of the items and emits a second Success. On that second pass it also pushes the engagement
 * values and local downloads into the shared EngagementsManager. For Watch Later rails it
 * registers the videos with PersonalizedSectionManager. A collector normally sees one Error, or
 * one or two Success values in that order.
 */
package tv.standard.nebula.content.featured.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.classesShared.core.mappers.LessonEntityMapper
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.managers.PersonalizedRailSection
import tv.standard.nebula.content.featured.view.managers.PersonalizedSectionManager
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.joinToStringForEndpoint
import tv.standard.nebula.core.suspendingCallOrEmptyList
import tv.standard.nebula.core.suspendingCallOrNull
import tv.standard.nebula.data.mappers.FeaturedRailItemToVideoDetailMapper
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse
import tv.standard.nebula.data.remote.responses.channel.ChannelFollowingResponse
import tv.standard.nebula.data.remote.responses.classes.ClassEngagementResponse
import tv.standard.nebula.data.remote.responses.classes.EngagementLessonResponse
import tv.standard.nebula.domain.models.FeaturedRailItem
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.podcasts.content.data.mappers.EpisodesResponseMapper
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.view.models.toChannelUI
import tv.standard.nebula.core.di.hilt.annotations.LocalCache

/**
 * Holds the repositories for each rail kind, the three local download sources and the personalized
 * section store; videoDetailMapper and episodesResponseMapper default to new mapper instances when
 * no argument is given.
 */
class FeaturedRailFlowBuilder @Inject constructor(
    internal val featuredPagesRepository: FeaturedPagesRepository2,
    @param:LocalCache private val localVideoCache: VideoCache,
    private val exoPodcastDownloadsRepository: ExoPodcastDownloadsRepository,
    private val classesRepository: ClassesDownloadsRepository,
    private val personalizedSectionManager: PersonalizedSectionManager,
    internal val videoDetailMapper: Mapper<FeaturedRailItem, VideoDetail> = FeaturedRailItemToVideoDetailMapper(),
    private val episodesResponseMapper: EpisodesResponseMapper = EpisodesResponseMapper(),
) : RailFlowBuilder<Rail, DataState<SectionUI>> {

    /**
     * Converts downloaded LessonEntity rows into Lesson models so that addLessonDownloads can hand
     * them to EngagementsManager.
     */
    private val lessonMapper: Mapper<LessonEntity, Lesson> = LessonEntityMapper()

    /**
     * Returns a cold flow, so each new collector repeats every fetch and manager update for this
     * rail. index is copied unchanged into SectionUI.index, and the rail's id becomes both the
     * collection and the sectionUuid of every emitted section.
     */
    override fun buildRailSectionFlow(
        index: Int,
        item: Rail,
    ): Flow<DataState<SectionUI>> = flow {
        // Every branch emits into this same flow collector. A rail of UnknownSource yields a
        // single Error and nothing else; so does a rail with no collection.
        val collection = item.collection ?: return@flow emit(DataState.Error())
        when (item.source) {
            // ::emit is the bound emit of this flow's collector; each loader receives it so it can
            // emit several states in order into the same flow.
            RailSource.VideoSource -> getVideoData(collection, index, item, isWatchLater = false, emit = ::emit)
            RailSource.VideoChannelSource -> getVideoChannelData(collection, index, item, emit = ::emit)
            RailSource.PodcastChannelSource -> getPodcastChannelData(collection, index, item, emit = ::emit)
            RailSource.PodcastEpisodeSource -> getPodcastEpisodeData(collection, index, item, emit = ::emit)
            RailSource.ClassSource -> getClassData(collection, index, item, emit = ::emit)
            RailSource.LessonSource -> getLessonData(collection, index, item, emit = ::emit)
            // Watch Later rails reuse the video loader. The flag stops an empty rail from becoming
            // an Error and turns on registration with PersonalizedSectionManager.
            RailSource.WatchLaterSource -> getVideoData(collection, index, item, isWatchLater = true, emit = ::emit)
            RailSource.UnknownSource -> emit(DataState.Error())
        }
    }

    private suspend fun getVideoData(
        collection: String,
        index: Int,
        rail: Rail,
        isWatchLater: Boolean,
        emit: suspend (DataState<SectionUI>) -> Unit,
    ) {
        // A failed fetch becomes an empty list here. For an ordinary video rail, a network failure
        // and a rail with no items therefore both end as a single Error on the next line.
        val videoList = suspendingCallOrEmptyList { featuredPagesRepository.fetchRail(collection) }
        // Watch Later is exempt, so an empty Watch Later list still yields a section with no
        // videos, and that section is still registered below.
        if (videoList.isEmpty() && !isWatchLater) return emit(DataState.Error())

        // If mapping throws, the section is still emitted, but with an empty videoDetails list.
        val videoDetails = suspendingCallOrEmptyList { videoDetailMapper.mapList(videoList) }
        var sectionUI = SectionUI(
            index = index,
            collection = rail.id,
            sectionUuid = rail.id,
            title = rail.title,
            sectionType = SectionType.VIDEO,
            sectionSize = rail.size,
            videoDetails = videoDetails,
            cta = rail.viewAll,
            description = rail.description,
            attributes = rail.attributes,
            rail = rail,
        )

        if (isWatchLater) {
            // This first registration uses details without engagement data, so the personalized
            // section exists before the first state reaches the collector.
            val watchLaterRail = PersonalizedRailSection.WatchLaterSection().apply {
                addItems(videoDetails)
            }
            personalizedSectionManager.addPersonalizedRailSection(sectionUI.sectionUuid, watchLaterRail)
        }

        // This first Success carries only the raw rail data; each later emission replaces it with
        // a copy that has engagement fields filled in.
        emit(DataState.Success(sectionUI))

        // Ids are taken from the raw rail items, not from the mapped details. When there are none,
        // the flow ends after the first Success, and no downloads or engagements are loaded.
        val videoSlug = videoList.joinToStringForEndpoint { it.id }
        if (videoSlug.isEmpty()) return

        // A failed engagement call also ends the flow here, leaving the first Success as the final
        // state and EngagementsManager unchanged.
        val engagements = suspendingCallOrNull { getVideoEngagements(videoSlug) } ?: return
        val details = sectionUI.videoDetails.mergeEngagementWithVideoDetails(engagements)

        // Downloaded videos are pushed to EngagementsManager only on this path, after engagements
        // have loaded.
        addVideoDownloads()

        EngagementsManager.updateMediaEngagementsList(engagements.values.toMutableList())
        sectionUI = sectionUI.copy(videoDetails = details)

        // The Watch Later section is registered again under the same sectionUuid, now with the
        // merged details, so its items carry progress and watch later flags.
        if (isWatchLater) {
            val watchLaterRail = PersonalizedRailSection.WatchLaterSection().apply {
                addItems(details)
            }
            personalizedSectionManager.addPersonalizedRailSection(sectionUI.sectionUuid, watchLaterRail)
        }

        emit(DataState.Success(sectionUI))
    }

    private suspend fun getVideoChannelData(
        collection: String,
        index: Int,
        rail: Rail,
        emit: suspend (DataState<SectionUI>) -> Unit,
    ) {
        // Unlike the video branch, this fetch is not wrapped. An empty list still produces a
        // Success section with no channels, and a thrown exception propagates to the collector.
        val channels = featuredPagesRepository.fetchVideoChannelRail(collection)
        var sectionUI = SectionUI(
            index = index,
            collection = rail.id,
            sectionUuid = rail.id,
            title = rail.title,
            channels = channels.map { it.toChannelUI() },
            sectionType = SectionType.CHANNEL,
            sectionSize = rail.size,
            cta = rail.viewAll,
            description = rail.description,
            attributes = rail.attributes,
            rail = rail,
        )

        emit(DataState.Success(sectionUI))

        val channelSlug = channels.joinToStringForEndpoint { it.id }
        if (channelSlug.isEmpty()) return

        val engagements = suspendingCallOrNull { getVideoChannelEngagements(channelSlug) } ?: return
        // Merging works on the domain Channel list rather than the ChannelUI list, so the channels
        // are mapped to UI models again on the copy below.
        val channelsWithEngagement = channels.mergeEngagementWithVideoChannels(engagements)

        EngagementsManager.updateChannelEngagementsList(engagements.values.toMutableList())
        sectionUI = sectionUI.copy(channels = channelsWithEngagement.map { it.toChannelUI() })

        emit(DataState.Success(sectionUI))
    }

    private suspend fun getPodcastChannelData(
        collection: String,
        index: Int,
        rail: Rail,
        emit: suspend (DataState<SectionUI>) -> Unit,
    ) {
        // As with channels, an empty result is emitted as a Success and is never an Error.
        // Podcasts are matched to engagements by uuid, not by id.
        val podcasts = featuredPagesRepository.fetchPodcastChannelRail(collection)
        var sectionUI = SectionUI(
            index = index,
            collection = rail.id,
            sectionUuid = rail.id,
            title = rail.title,
            podcasts = podcasts,
            sectionType = SectionType.PODCAST,
            sectionSize = rail.size,
            cta = rail.viewAll,
            description = rail.description,
            attributes = rail.attributes,
            rail = rail,
        )

        emit(DataState.Success(sectionUI))

        val channelSlug = podcasts.joinToStringForEndpoint {
            it.uuid
        }

        if (channelSlug.isEmpty()) return

        val engagements = suspendingCallOrNull { getPodcastChannelEngagements(channelSlug) } ?: return
        // Only the following flag changes; podcasts missing from the engagement map keep their
        // current values.
        val episodesWithEngagements = podcasts.mergeEngagementWithPodcastChannels(engagements)

        EngagementsManager.updateChannelEngagementsList(engagements.values.toMutableList())
        sectionUI = sectionUI.copy(podcasts = episodesWithEngagements)
        emit(DataState.Success(sectionUI))
    }

    private suspend fun getPodcastEpisodeData(
        collection: String,
        index: Int,
        rail: Rail,
        emit: suspend (DataState<SectionUI>) -> Unit,
    ) {
        val episodesResponse = featuredPagesRepository.fetchPodcastEpisodeRail(collection)
        // An empty episode rail emits a single Error and stops before any mapping or engagement
        // work.
        if (episodesResponse.isEmpty()) return emit(DataState.Error())

        val episodes = episodesResponseMapper.mapList(episodesResponse)
        var sectionUI = SectionUI(
            index = index,
            collection = rail.id,
            sectionUuid = rail.id,
            title = rail.title,
            episodes = episodes,
            sectionType = SectionType.EPISODE,
            sectionSize = rail.size,
            cta = rail.viewAll,
            description = rail.description,
            attributes = rail.attributes,
            rail = rail,
        )

        emit(DataState.Success(sectionUI))

        // Episode ids are nullable in the response; a null id is passed to the join as an empty
        // string.
        val episodesSlug = episodesResponse.joinToStringForEndpoint { it.id.orEmpty() }
        if (episodesSlug.isEmpty()) return
        val engagements = suspendingCallOrNull { getPodcastEpisodeEngagements(episodesSlug) } ?: return
        val episodesWithEngagements = episodes.mergeEngagementWithEpisodes(engagements)

        // Downloaded episodes are recorded in EngagementsManager before the media engagements, and
        // only when the engagement call succeeded.
        addEpisodeDownloads()
        EngagementsManager.updateMediaEngagementsList(engagements.values.toMutableList())
        sectionUI = sectionUI.copy(episodes = episodesWithEngagements)
        emit(DataState.Success(sectionUI))
    }

    private suspend fun getClassData(
        collection: String,
        index: Int,
        rail: Rail,
        emit: suspend (DataState<SectionUI>) -> Unit,
    ) {
        // No emptiness check here either: an empty class list gives a Success section with no
        // classes.
        val classes = featuredPagesRepository.fetchNebulaClassRail(collection)
        var sectionUI = SectionUI(
            index = index,
            collection = rail.id,
            sectionUuid = rail.id,
            title = rail.title,
            nebulaClasses = classes,
            sectionType = SectionType.CLASS,
            sectionSize = rail.size,
            cta = rail.viewAll,
            description = rail.description,
            attributes = rail.attributes,
            rail = rail,
        )
        emit(DataState.Success(sectionUI))

        val classesSlug = classes.joinToStringForEndpoint { it.id }
        if (classesSlug.isEmpty()) return
        // Class engagements come from their own call and map type, and they carry a following flag
        // plus a progress percentage.
        val engagements = suspendingCallOrNull { getClassEngagements(classesSlug) } ?: return
        val classesWithEngagements = classes.mergeEngagementWithNebulaClasses(engagements)

        EngagementsManager.updateClassEngagementsList(engagements.values.toMutableList())
        sectionUI = sectionUI.copy(nebulaClasses = classesWithEngagements)
        emit(DataState.Success(sectionUI))
    }

    private suspend fun getLessonData(
        collection: String,
        index: Int,
        rail: Rail,
        emit: suspend (DataState<SectionUI>) -> Unit,
    ) {
        // Lessons are keyed by uuid for both the engagement call and the merge.
        val lessons = featuredPagesRepository.fetchNebulaLessonRail(collection)
        var sectionUI = SectionUI(
            index = index,
            collection = rail.id,
            sectionUuid = rail.id,
            title = rail.title,
            sectionSize = rail.size,
            sectionType = SectionType.LESSON,
            cta = rail.viewAll,
            description = rail.description,
            attributes = rail.attributes,
            nebulaLessons = lessons,
            rail = rail,
        )
        emit(DataState.Success(sectionUI))

        val lessonsSlug = lessons.joinToStringForEndpoint { it.uuid }
        if (lessonsSlug.isEmpty()) return
        val engagements = suspendingCallOrNull { getLessonEngagements(lessonsSlug) } ?: return
        // Downloaded lessons are loaded only after lesson engagements succeed, and they go through
        // lessonMapper before reaching EngagementsManager.
        addLessonDownloads()
        val lessonsWithEngagements = lessons.mergeEngagementWithLessons(engagements)

        EngagementsManager.updateLessonEngagementsList(engagements.values.toMutableList())
        sectionUI = sectionUI.copy(nebulaLessons = lessonsWithEngagements)
        emit(DataState.Success(sectionUI))
    }

    /**
     * Merges the media engagement response with the video details.
     */
    private fun List<VideoDetail>.mergeEngagementWithVideoDetails(
        videoDetails: Map<String, MediaEpisodeEngagementResponse>,
    ): List<VideoDetail> {
        // Items whose videoUuid has no entry in the map are returned unchanged. The rest get every
        // engagement field overwritten, using false or FALLBACK_PROGRESS when the engagement has
        // no progress. For example, progress null with watchLater true gives playTime 0, completed
        // false, isPlayed false and watchLater true.
        return map {
            val engagement = videoDetails[it.videoUuid] ?: return@map it
            val completed = engagement.progress?.completed ?: false
            // Both completed and isPlayed are read from the same progress.completed value.
            val finished = engagement.progress?.completed ?: false
            // A null watchLater counts as false.
            val watchLater = engagement.watchLater == true
            val progress = engagement.progress?.progress?.toLong() ?: FALLBACK_PROGRESS
            it.copy(playTime = progress, completed = completed, watchLater = watchLater, isPlayed = finished)
        }
    }

    /**
     * Reads every downloaded video from the local cache and records each one in
     * EngagementsManager.
     */
    private suspend fun addVideoDownloads() {
        val videoDownloads = localVideoCache.fetchDownloadedVideos()
        videoDownloads.forEach {
            EngagementsManager.updateVideoDownload(it)
        }
    }

    private suspend fun addEpisodeDownloads() {
        // Fetches the podcast episodes held by the podcast downloads repository and records each
        // one in EngagementsManager.
        val episodeDownloads = exoPodcastDownloadsRepository.fetchDownloads()
        episodeDownloads.forEach {
            EngagementsManager.updateEpisodeDownload(it)
        }
    }

    private suspend fun addLessonDownloads() {
        val lessonDownloads = classesRepository.fetchDownloadedLessons()
        lessonMapper.mapList(lessonDownloads).forEach {
            EngagementsManager.updateLessonDownload(it)
        }
    }

    private fun List<Episode>.mergeEngagementWithEpisodes(
        engagements: Map<String, MediaEpisodeEngagementResponse>,
    ): List<Episode> {
        return map {
            // Episodes are matched by id. An episode with progress data but no saved flag ends up
            // with saved false.
            val engagement = engagements[it.id] ?: return@map it
            val completed = engagement.progress?.completed ?: false
            val savedEpisode = engagement.savedEpisode == true
            val progress = engagement.progress?.progress?.toLong() ?: FALLBACK_PROGRESS
            it.copy(playedTime = progress, completed = completed, saved = savedEpisode)
        }
    }

    private fun List<Podcast>.mergeEngagementWithPodcastChannels(
        engagements: Map<String, ChannelFollowingResponse>,
    ): List<Podcast> {
        return map {
            val engagement = engagements[it.uuid] ?: return@map it
            // A missing or null following value clears the flag on the copy, rather than keeping
            // the podcast's earlier value.
            val following = engagement.following == true
            it.copy(following = following)
        }
    }

    private fun List<Channel>.mergeEngagementWithVideoChannels(
        engagements: Map<String, ChannelFollowingResponse>,
    ): List<Channel> {
        return map {
            val engagement = engagements[it.id] ?: return@map it
            // Same rule as for podcasts, but channels are matched by id.
            val following = engagement.following == true
            it.copy(following = following)
        }
    }

    private fun List<NebulaClass>.mergeEngagementWithNebulaClasses(
        engagements: Map<String, ClassEngagementResponse>,
    ): List<NebulaClass> {
        return map {
            val engagement = engagements[it.id] ?: return@map it
            // progressPercentage is converted with toInt(), and a missing value gives 0, so a
            // class engagement without a percentage resets progress to 0 while still updating
            // following.
            val progress = engagement.progressPercentage?.toInt() ?: FALLBACK_PROGRESS_AMOUNT
            val following = engagement.following == true
            it.copy(following = following, progress = progress)
        }
    }

    private fun List<Lesson>.mergeEngagementWithLessons(
        engagements: Map<String, EngagementLessonResponse>,
    ): List<Lesson> {
        return map {
            val engagement = engagements[it.uuid] ?: return@map it
            // The lesson's progress and completed state both come from the nested progress object;
            // when it is null, they become 0 and false.
            val progress = engagement.progress?.progress ?: FALLBACK_PROGRESS_AMOUNT
            val completed = engagement.progress?.completed ?: false
            it.copy(progress = progress, completed = completed)
        }
    }

    /**
     * Zero fallbacks used when an engagement lacks progress: a Long for video and episode play
     * time, and an Int for class and lesson progress.
     */
    companion object {
        private const val FALLBACK_PROGRESS = 0L
        private const val FALLBACK_PROGRESS_AMOUNT = 0
    }
}
