/*
 * Loads featured-feed data from FeaturedApi and maps it into domain models. Each API call goes
 * through suspendingCallOrEmptyList or suspendingCallOrNull, and a null result is replaced with an
 * empty response, so callers get lists or maps rather than nulls. Chips come first and are
 * filtered by the section types the device kind supports. A chosen chip's uuid then drives
 * fetchFeaturedPage, which emits Loading and then Success or Error on the injected dispatcher. The
 * rail and engagement fetchers each take a URL or id string and return mapped items, or engagement
 * results keyed by id.
 */
package tv.standard.nebula.content.featured.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tv.standard.nebula.content.common.data.cache.remote.mappers.ChannelResponseMapper
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.common.ErrorReason
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.suspendingCallOrEmptyList
import tv.standard.nebula.core.suspendingCallOrNull
import tv.standard.nebula.data.mappers.FeaturedPageLayoutMapper
import tv.standard.nebula.data.mappers.FeaturedPageMapper
import tv.standard.nebula.data.mappers.FeaturedRailMapper
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementsListResponse
import tv.standard.nebula.data.remote.responses.channel.ChannelEngagementListResponse
import tv.standard.nebula.data.remote.responses.channel.ChannelFollowingResponse
import tv.standard.nebula.data.remote.responses.classes.ClassEngagementListResponse
import tv.standard.nebula.data.remote.responses.classes.ClassEngagementResponse
import tv.standard.nebula.data.remote.responses.classes.EngagementLessonResponse
import tv.standard.nebula.data.remote.responses.classes.LessonEngagementListResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.FeaturedRailItem
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.data.mappers.SeriesResponseMapper
import tv.standard.nebula.videos.shared.data.remote.mappers.LessonResponseMapper
import tv.standard.nebula.videos.shared.data.remote.mappers.NebulaClassResponseMapper

@Suppress("TooManyFunctions")
class FeaturedPagesRepository2 @Inject internal constructor(
    private val featuredApi: FeaturedApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val chipsMapper: FeaturedPageMapper = FeaturedPageMapper(),
    private val layoutMapper: FeaturedPageLayoutMapper = FeaturedPageLayoutMapper(),
    private val railMapper: FeaturedRailMapper = FeaturedRailMapper(),
    private val podcastChannelRailMapper: SeriesResponseMapper = SeriesResponseMapper(),
    private val videoChannelRailMapper: ChannelResponseMapper = ChannelResponseMapper(),
    private val nebulaClassRailMapper: NebulaClassResponseMapper = NebulaClassResponseMapper(),
    private val lessonsRailMapper: LessonResponseMapper = LessonResponseMapper(),
) {

    /**
     * Content-type strings of the SectionType entries that support rails on phone. They are
     * computed once per instance, and fetchFeaturedChips uses them to drop chips it cannot show.
     */
    private val supportedContentTypes: List<String> =
        SectionType.values()
            .filter { it.isRailSupported }
            .map { it.railContentTypeString }

    /**
     * The TV counterpart, built from isRailSupportedTv instead of isRailSupported.
     */
    private val supportedTvContentTypes: List<String> =
        SectionType.values()
            .filter { it.isRailSupportedTv }
            .map { it.railContentTypeString }

    fun fetchFeaturedChips(isTv: Boolean): Flow<List<FeaturedFeedPage>> =
        flow {
            // Unlike fetchFeaturedPage, this flow has no flowOn, so the request runs in the
            // collector's context.
            val chips = suspendingCallOrEmptyList { chipsMapper.mapList(featuredApi.getFeaturedPagesList()) }
            val supportedContentTypesList =
                if (isTv) {
                    supportedTvContentTypes
                } else {
                    supportedContentTypes
                }
            // A chip is kept if at least one of its content types is supported. For example, with
            // only "b" supported, a chip with types [a, b] is kept, one with [a] is dropped, and
            // one with no types is always dropped.
            emit(
                chips.filter { it.contentTypes.any { type -> type in supportedContentTypesList } }
            )
        }

    @Suppress("TooGenericExceptionCaught")
    fun fetchFeaturedPage(selectedChip: String?): Flow<DataState<FeaturedPageLayout>> =
        flow<DataState<FeaturedPageLayout>> {
            // Loading is emitted before the null check, so collectors see it even when the result
            // is an immediate Error.
            emit(DataState.Loading())
            // A null chip ends the flow with a plain Error and makes no network call.
            if (selectedChip == null) {
                emit(DataState.Error())
                return@flow
            }
            // A non-null mapped layout becomes Success. A null result hands over to
            // verifyChipError to choose which Error to emit.
            suspendingCallOrNull { layoutMapper.map(featuredApi.getFeaturedLayoutList(selectedChip)) }?.let {
                emit(DataState.Success(it))
            } ?: emit(verifyChipError(selectedChip))
        }.flowOn(dispatcher)

    /**
     * Refetches the raw chip list and compares uuids to explain the failure. If the chip is still
     * listed, the error is generic; if it is absent, including when the list call gives an empty
     * list, the error is FeaturedChipRemoved.
     */
    private suspend fun verifyChipError(selectedChip: String): DataState<FeaturedPageLayout> {
        suspendingCallOrEmptyList { featuredApi.getFeaturedPagesList() }
            .firstOrNull { it.uuid == selectedChip }
            ?. let {
                return DataState.Error()
            }
        return DataState.Error(ErrorReason.FeaturedChipRemoved)
    }

    /**
     * Each rail fetcher takes a rail URL and returns its mapped items, or an empty list from the
     * wrapper.
     */
    suspend fun fetchRail(url: String): List<FeaturedRailItem> =
        suspendingCallOrEmptyList { railMapper.mapList(featuredApi.getFeaturedRail(url)) }

    suspend fun fetchPodcastChannelRail(url: String): List<Podcast> =
        suspendingCallOrEmptyList { podcastChannelRailMapper.mapList(featuredApi.getPodcastRail(url)) }

    /**
     * Returns raw EpisodesResponse objects with no mapping step.
     */
    suspend fun fetchPodcastEpisodeRail(url: String): List<EpisodesResponse> =
        suspendingCallOrEmptyList { featuredApi.getPodcastEpisodeRail(url) }

    suspend fun fetchNebulaClassRail(url: String): List<NebulaClass> =
        suspendingCallOrEmptyList {
            // Classes are mapped without their lessons, so this rail holds class data only.
            featuredApi.getNebulaClassRail(url).map { nebulaClassRailMapper.mapWithoutLessons(it) }
        }

    suspend fun fetchNebulaLessonRail(url: String): List<Lesson> =
        suspendingCallOrEmptyList { lessonsRailMapper.mapList(featuredApi.getNebulaLessonRail(url)) }

    suspend fun fetchVideoChannelRail(url: String): List<Channel> =
        suspendingCallOrEmptyList { videoChannelRailMapper.mapList(featuredApi.getVideoChannelRail(url)) }

    /**
     * A null response is swapped for an empty list response, which yields an empty map. With
     * associateBy, a later entry with a duplicate id replaces an earlier one.
     */
    suspend fun fetchEngagement(
        type: String,
        ids: String,
    ): Map<String, MediaEpisodeEngagementResponse> =
        (suspendingCallOrNull { featuredApi.getEngagement(type, ids) } ?: MediaEpisodeEngagementsListResponse())
            .engagementsList
            .associateBy { it.id }

    /**
     * Results with a null id are keyed under "", so only the last of them is kept.
     */
    suspend fun fetchVideoChannelEngagement(ids: String): Map<String, ChannelFollowingResponse> =
        (suspendingCallOrNull { featuredApi.getVideoChannelsEngagement(ids) } ?: ChannelEngagementListResponse())
            .results
            .associateBy { it.id ?: "" }

    suspend fun fetchPodcastChannelEngagement(ids: String): Map<String, ChannelFollowingResponse> =
        (suspendingCallOrNull { featuredApi.getPodcastChannelsEngagement(ids) } ?: ChannelEngagementListResponse())
            .results
            .associateBy { it.id ?: "" }

    suspend fun fetchClassEngagement(ids: String): Map<String, ClassEngagementResponse> =
        (suspendingCallOrNull { featuredApi.getClassEngagement(ids) } ?: ClassEngagementListResponse())
            .results
            .associateBy { it.id ?: "" }

    /**
     * Keyed by lessonId rather than id, unlike the other engagement maps.
     */
    suspend fun fetchLessonEngagement(ids: String): Map<String, EngagementLessonResponse> =
        (suspendingCallOrNull { featuredApi.getLessonEngagement(ids) } ?: LessonEngagementListResponse())
            .results
            .associateBy { it.lessonId }
}
