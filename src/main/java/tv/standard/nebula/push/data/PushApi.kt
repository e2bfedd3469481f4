/*
 * Declares the Retrofit endpoints for push notifications: linking and unlinking the device token,
 * subscribing and unsubscribing to video or podcast channels by slug, and fetching library slugs.
 * All calls are suspend functions, and the POST calls return nothing.
 */
package tv.standard.nebula.push.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushApi {

    @POST("push/notifications/link/")
    suspend fun sendPushToken(@Body pushTokenBody: PushTokenBody)

    @POST("push/notifications/unlink/")
    suspend fun unlinkToken(@Body unlinkTokenBody: UnlinkTokenBody)

    @POST("push/video/notifications/subscribe/")
    suspend fun subscribeToVideoChannel(@Body pushSlugBody: PushSlugBody)

    /**
     * Only this endpoint asks for version 2.0.0 of the JSON response in its Accept header.
     */
    @Headers("Accept: application/json; version=2.0.0")
    @GET("library/slugs/")
    suspend fun fetchNotificationSlugs(): LibrarySlugsResponse

    @POST("push/video/notifications/unsubscribe/")
    suspend fun unsubscribeFromVideoChannel(@Body pushSlugBody: PushSlugBody)

    @POST("push/podcast/notifications/subscribe/")
    suspend fun subscribeToPodcastChannel(@Body pushSlugBody: PushSlugBody)

    @POST("push/podcast/notifications/unsubscribe/")
    suspend fun unsubscribeFromPodcastChannel(@Body pushSlugBody: PushSlugBody)
}
