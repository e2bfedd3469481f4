/*
 * Loads one page of a channel's videos from the repository and pairs it with the cached downloaded
 * videos and the next-page token. The page is sorted by publishedAt, descending, and any exception
 * is returned as a Left failure instead of being thrown.
 */
package tv.standard.nebula.videos.channel.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.videos.shared.domain.cache.VideoCache
import tv.standard.nebula.videos.shared.domain.repositories.ChannelRepository

class GetVideosUseCase(
    private val channelRepository: ChannelRepository,
    private val videoCache: VideoCache
) : UseCase<GetVideosUseCase.Params, GetVideosUseCase.VideosContent>() {

    override suspend fun execute(params: Params): Either<Failure, VideosContent> {
        return try {
            val (videos, nextPage) = channelRepository.fetchChannelVideos(
                channelId = params.channelId,
                pageToLoad = params.pageToLoad
            )

            // The cache is read only after the page fetch succeeds, and an exception from either
            // call ends in the catch below.
            val downloadedVideos = videoCache.fetchDownloadedVideos()
            // Only this page is reordered, so order across pages is whatever the repository
            // returns; the sort is stable for equal timestamps.
            val sortedVideos = videos.sortedByDescending { it.publishedAt }

            Either.Right(
                VideosContent(
                    downloadedVideos = downloadedVideos,
                    videos = sortedVideos,
                    nextPage = nextPage
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.FeatureFailure(e))
        }
    }

    data class Params(
        val channelId: String,
        val pageToLoad: String?
    )

    data class VideosContent(
        val downloadedVideos: List<VideoDetail>,
        val videos: List<VideoDetail>,
        val nextPage: String?
    )
}
