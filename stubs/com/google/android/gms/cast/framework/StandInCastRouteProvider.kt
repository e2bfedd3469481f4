// Part of the Google Cast stand-in: publishes the stand-in cast device as a media route (real
// androidx.mediarouter), in the cast category of the app's receiver, so the app's cast button and
// route chooser list it and selecting it starts a session.
package com.google.android.gms.cast.framework

import android.content.Context
import android.content.IntentFilter
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter

internal class StandInCastRouteProvider(context: Context, category: String) : MediaRouteProvider(context) {
    init {
        val route = MediaRouteDescriptor.Builder(StandInCastDevice.DEVICE_ID, StandInCastDevice.FRIENDLY_NAME)
            .addControlFilter(IntentFilter().apply { addCategory(category) })
            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
            .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
            .setEnabled(true)
            .build()
        descriptor = MediaRouteProviderDescriptor.Builder().addRoute(route).build()
    }

    override fun onCreateRouteController(routeId: String): RouteController? =
        if (routeId == StandInCastDevice.DEVICE_ID) object : RouteController() {} else null

    companion object {
        /** The route category of a cast receiver application, as the cast button selects. */
        fun categoryFor(receiverApplicationId: String) =
            "com.google.android.gms.cast.CATEGORY_CAST/$receiverApplicationId"
    }
}
