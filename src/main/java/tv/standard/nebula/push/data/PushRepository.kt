/*
 * Sends push-notification requests through a push API: registering a device token, unlinking it,
 * subscribing to or unsubscribing from video and podcast channels by slug, and loading
 * notification slugs. Each send builds a small request body and rethrows API exceptions as a
 * feature failure, except unlink, which throws UnlinkException.
 */
package tv.standard.nebula.push.data

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.asFeatureFailure

/**
 * The mapper can be passed in and otherwise defaults to a new instance.
 */
class PushRepository(
    private val pushApi: PushApi,
    private val librarySlugMapper: LibrarySlugsResponseMapper = LibrarySlugsResponseMapper(),
) {

    @Throws(Failure.FeatureFailure::class)
    suspend fun sendPushToken(
        token: String,
        deviceModel: String,
    ) {
        try {
            pushApi.sendPushToken(
                PushTokenBody(
                    registrationId = token,
                    deviceModel = deviceModel,
                ),
            )
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    @Throws(UnlinkException::class)
    suspend fun unlinkPushToken(token: String?) {
        try {
            pushApi.unlinkToken(UnlinkTokenBody(token))
        } catch (e: Exception) {
            // The original exception is dropped, so callers only learn that unlinking failed. A
            // null token is still passed into the body.
            throw UnlinkException()
        }
    }

    suspend fun subscribeToVideoChannel(channelSlug: String) {
        try {
            pushApi.subscribeToVideoChannel(PushSlugBody(channelSlug))
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    suspend fun unsubscribeFromVideoChannel(channelSlug: String) {
        try {
            pushApi.unsubscribeFromVideoChannel(PushSlugBody(channelSlug))
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    suspend fun subscribeToPodcastChannel(channelSlug: String) {
        try {
            pushApi.subscribeToPodcastChannel(PushSlugBody(channelSlug))
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    suspend fun unsubscribeFromPodcastChannel(channelSlug: String) {
        try {
            pushApi.unsubscribeFromPodcastChannel(PushSlugBody(channelSlug))
        } catch (e: Exception) {
            throw e.asFeatureFailure()
        }
    }

    suspend fun loadLibrarySlugs(): List<LibrarySlug> {
        // There is no try here, so API errors reach the caller unconverted.
        val slugsResponse = pushApi.fetchNotificationSlugs()
        // Video slugs come first, then podcast slugs; 2 video and 3 podcast entries give 5, with
        // video at indices 0–1.
        return librarySlugMapper.mapList(slugsResponse.videoSlugList) +
            librarySlugMapper.mapList(slugsResponse.podcastSlugList)
    }
}
