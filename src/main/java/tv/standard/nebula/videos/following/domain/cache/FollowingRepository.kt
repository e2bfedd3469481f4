/*
 * Declares suspending operations for a viewer's watch-later list, video and lesson progress,
 * channel follows, channel notifications and channel lookup. Callers must run them from a
 * coroutine, and implementations decide how each takes effect.
 */
package tv.standard.nebula.videos.following.domain.cache

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.VideoDetail

interface FollowingRepository {
    suspend fun addVideoToWatchLater(videoUuid: String): VideoDetail
    suspend fun removeVideoFromWatchLater(videoUuid: String): VideoDetail
    suspend fun markVideoAsComplete(videoUuid: String, duration: Int)
    suspend fun removeVideoProgress(videoUuid: String)

    suspend fun markLessonAsComplete(lessonUuid: String, duration: Int)
    suspend fun removeLessonProgress(lessonUuid: String)

    suspend fun follow(channelId: String)
    suspend fun unfollow(channelId: String)
    /**
     * The subscribed flag comes before channelId, unlike the other channel methods.
     */
    suspend fun toggleNotifications(subscribed: Boolean, channelId: String)
    suspend fun fetchChannelWithId(channelId: String): Channel
}
