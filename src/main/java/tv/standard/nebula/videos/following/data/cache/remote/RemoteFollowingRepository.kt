/*
 * Applies a user's follow, progress and watch-later changes by calling the engagement API first,
 * then mirroring each change into local tables and the shared EngagementsManager. Because the
 * remote call comes first, a call that throws stops before any local write. Following also turns
 * on the channel's notification subscription, and unfollowing turns it off. Watch-later changes
 * return a VideoDetail, taken from the downloaded copy when one exists and from the server
 * otherwise.
 */
package tv.standard.nebula.videos.following.data.cache.remote

import retrofit2.HttpException
import retrofit2.Response
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.videos.following.data.remote.request.VideoWatchLaterRequest
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.mappers.ChannelEntityMapper
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.data.remote.mappers.VideoDetailsResponseMapper

class RemoteFollowingRepository(
    private val api: EngagementApi,
    private val channelDao: ChannelDao,
    private val downloadedDao: DownloadedDao,
    private val contentDao: ContentDao,
    private val contentApi: VideosApi,
) : FollowingRepository {

    private val channelEntityMapper = ChannelEntityMapper()
    private val detailsResponseMapper = VideoDetailsResponseMapper()

    override suspend fun follow(channelId: String) {
        api.follow(channelUuid = channelId)
        // toggleNotifications writes only contentDao, so following sets the local subscription
        // flag without a second network call.
        toggleNotifications(true, channelId)
        contentDao.updateFollowing(true, channelId)
        EngagementsManager.updateChannelFollowUnfollow(channelId, true)
    }

    override suspend fun unfollow(channelId: String) {
        // The status is checked before the three local updates, so a refused unfollow leaves the
        // follow flag, subscription and engagement state as they were.
        api.unfollow(channelUuid = channelId).throwIfRefused()
        toggleNotifications(false, channelId)
        contentDao.updateFollowing(false, channelId)
        EngagementsManager.updateChannelFollowUnfollow(channelId, false)
    }

    /**
     * Reads only the local channel table; the !! throws NullPointerException when no row is stored
     * for the id.
     */
    override suspend fun fetchChannelWithId(channelId: String): Channel = channelEntityMapper.map(channelDao.fetchChannel(channelId)!!)

    override suspend fun removeVideoProgress(videoUuid: String) {
        api.removeVideoProgress(videoUuid).throwIfRefused()
        // Resets progress to 0 and clears the completed flag, so the media shows as unwatched.
        EngagementsManager.updateMediaProgress(videoUuid, 0, false)
    }

    override suspend fun removeLessonProgress(lessonUuid: String) {
        api.removeLessonProgress(lessonUuid).throwIfRefused()
        EngagementsManager.updateLessonProgress(lessonUuid, 0, false)
    }

    override suspend fun markVideoAsComplete(videoUuid: String, duration: Int) {
        val request = CompleteMediaRequest(true)
        api.completeVideoProgress(videoUuid, request)
        // The server receives only the request; the duration is stored locally as progress, e.g.
        // markVideoAsComplete("v", 600) records 600 with completed true.
        EngagementsManager.updateMediaProgress(videoUuid, duration, true)
    }

    override suspend fun markLessonAsComplete(lessonUuid: String, duration: Int) {
        val request = CompleteMediaRequest(true)
        api.completeLessonProgress(lessonUuid, request)
        EngagementsManager.updateLessonProgress(lessonUuid, duration, true)
    }

    override suspend fun addVideoToWatchLater(videoUuid: String): VideoDetail {
        api.addVideoToWatchLater(VideoWatchLaterRequest(videoUuid))
        EngagementsManager.updateMediaWatchLater(videoUuid, true)
        return updateLocalVideoIfDownloaded(videoUuid, true)
    }

    override suspend fun removeVideoFromWatchLater(videoUuid: String): VideoDetail {
        api.removeVideoFromWatchLater(VideoWatchLaterRequest(videoUuid)).throwIfRefused()
        EngagementsManager.updateMediaWatchLater(videoUuid, false)
        return updateLocalVideoIfDownloaded(videoUuid, false)
    }

    /**
     * Changes only the local subscription flag.
     */
    override suspend fun toggleNotifications(subscribed: Boolean, channelId: String) {
        contentDao.updateSubscription(subscribed, channelId)
    }

    /**
     * The routes that answer a Response don't throw on an error status; this does, so no local
     * state changes after a refusal.
     */
    private fun Response<Unit>.throwIfRefused() {
        if (!isSuccessful) throw HttpException(this)
    }

    /**
     * Stores the new watch-later flag on the downloaded copy if there is one,
     * otherwise loads the video details from the server.
     */
    private suspend fun updateLocalVideoIfDownloaded(videoUuid: String, watchLater: Boolean): VideoDetail {
        // A video that isn't downloaded is refetched, so its watchLater value is the one the
        // server returns.
        return if (!downloadedDao.doesVideoUuidExist(videoUuid)) {
            detailsResponseMapper.map(contentApi.getVideoDetails(videoUuid))
        } else {
            // The !! relies on the existence check just above; if the row disappears between the
            // two calls, this throws.
            with(downloadedDao.fetchDownloadedVideoFromId(videoUuid)!!) {
                videoDetail.watchLater = watchLater
                // The entity is written back so the stored copy keeps the new watch-later flag.
                downloadedDao.insert(this)
                videoDetail
            }
        }
    }
}
