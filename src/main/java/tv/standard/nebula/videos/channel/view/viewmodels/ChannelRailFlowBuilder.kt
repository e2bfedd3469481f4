/*
 * Builds one channel rail as a flow of section states: a loading state, then the section with the
 * channel's playlist videos, then possibly a second copy with per-video engagement merged in. The
 * playlist comes from the remote-qualified channel repository and engagement from the featured
 * pages repository. Downloaded videos from the local cache and the engagement values are both
 * pushed into EngagementsManager before the merged section is emitted. Each collection of the flow
 * runs these fetches again, because the flow builder is cold.
 */
package tv.standard.nebula.videos.channel.view.viewmodels

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository2
import tv.standard.nebula.content.featured.domain.RailFlowBuilder
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.ChannelData
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.joinToStringForEndpoint
import tv.standard.nebula.core.suspendingCallOrEmptyList
import tv.standard.nebula.core.suspendingCallOrNull
import tv.standard.nebula.data.remote.responses.MediaEpisodeEngagementResponse
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

class ChannelRailFlowBuilder @Inject constructor(
    @param:RemoteCache private val channelRepository: ChannelRepository,
    private val featuredPagesRepository: FeaturedPagesRepository2,
    @param:LocalCache private val localVideoCache: VideoCache
) : RailFlowBuilder<ChannelData, DataState<SectionUI>> {
    /**
     * The index becomes the section id and the channel id fills both sectionUuid and collection,
     * so a channel maps to one rail.
     */
    override fun buildRailSectionFlow(index: Int, item: ChannelData): Flow<DataState<SectionUI>> {
        return flow {
            emit(DataState.Loading())


            val videos = suspendingCallOrEmptyList {
                channelRepository.fetchChannelPlaylistVideos(item.id)
            }

            val sectionUI = SectionUI(
                id = index,
                sectionUuid = item.id,
                collection = item.id,
                title = item.title,
                videoDetails = videos,
                sectionType = SectionType.VIDEO
            )

            // This is emitted before the engagement request, so collectors can show the rail
            // without waiting for it.
            emit(DataState.Success(sectionUI))


            val videoIds = videos.joinToStringForEndpoint { it.videoUuid }
            val engagementResponse = suspendingCallOrNull {
                featuredPagesRepository.fetchEngagement("video_episodes", videoIds)
            }

            // With no engagement response the flow completes after the first Success, and
            // collectors keep the unmerged section.
            if (engagementResponse != null) {
                val engagementVideosList =
                    mergeEngagementWithVideoDetails(videos, engagementResponse)

                addVideoDownloads()

                EngagementsManager.updateMediaEngagementsList(
                    engagementResponse.values.toMutableList()
                )

                // copy keeps the id, title and type of the first emission, so collectors see the
                // same section with only its videos replaced.
                val sectionWithEngagement = sectionUI.copy(videoDetails = engagementVideosList)
                emit(DataState.Success(sectionWithEngagement))
            }

        }
    }

    private suspend fun addVideoDownloads() {
        val videoDownloads =
            localVideoCache.fetchDownloadedVideos()
        videoDownloads.forEach {
            EngagementsManager.updateVideoDownload(it)
        }
    }

    /**
     * Matches by videoUuid, and a video with no engagement entry is returned unchanged. For
     * example, an entry whose progress.progress is 42 with completed true gives playTime 42,
     * completed true and isPlayed true.
     */
    private fun mergeEngagementWithVideoDetails(
        videoDetails: List<VideoDetail>,
        engagementResponse: Map<String, MediaEpisodeEngagementResponse>
    ): List<VideoDetail> =
        videoDetails.map { video ->
            val episodeEngagement = engagementResponse[video.videoUuid]

            episodeEngagement?.run {
                // The `== true` checks turn a null progress or a null flag into false. The same
                // null progress gives a playTime of 0.
                val completed = progress?.completed == true
                val showCompleted = progress?.completed == true
                val isWatchLater = watchLater == true
                video.copy(
                    playTime = progress?.progress?.toLong() ?: 0L,
                    completed = completed,
                    watchLater = isWatchLater,
                    isPlayed = showCompleted
                )
            } ?: video
        }
}
