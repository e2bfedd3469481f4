// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastContext
// (play-services-cast-framework needs Google Play services and a receiver on the network): the
// app's cast entry point. It reads the app's OptionsProvider from the manifest, publishes the one
// stand-in device as a media route, starts a session when that route is selected and reports the
// cast state.
package com.google.android.gms.cast.framework

import android.content.Context
import android.content.pm.PackageManager
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

class CastContext private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val stateListeners = ArrayList<CastStateListener>()
    private val device = StandInCastDevice()
    private val router = MediaRouter.getInstance(appContext)

    private val castOptions: CastOptions = optionsProvider(appContext).getCastOptions(appContext)

    /**
     * Holds only the receiver application's category. getAdditionalSessionProviders of the options
     * provider is never called here, whereas the library's CastContext also merges in the
     * categories of the additional session providers.
     */
    val mergedSelector: MediaRouteSelector = MediaRouteSelector.Builder()
        .addControlCategory(StandInCastRouteProvider.categoryFor(castOptions.receiverApplicationId))
        .build()

    val sessionManager = SessionManager(::notifyState)

    var castState: Int = CastState.NO_DEVICES_AVAILABLE
        private set

    init {
        router.addProvider(StandInCastRouteProvider(appContext, StandInCastRouteProvider.categoryFor(castOptions.receiverApplicationId)))
        router.addCallback(mergedSelector, object : MediaRouter.Callback() {
            override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                if (route.id.endsWith(StandInCastDevice.DEVICE_ID)) sessionManager.startSession(device)
            }

            override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                if (route.id.endsWith(StandInCastDevice.DEVICE_ID)) {
                    sessionManager.endCurrentSession(reason == MediaRouter.UNSELECT_REASON_STOPPED)
                }
            }

            override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) = notifyState()
            override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) = notifyState()
            override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) = notifyState()
        }, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        castState = computeState()
    }

    fun addCastStateListener(listener: CastStateListener) {
        if (listener !in stateListeners) stateListeners.add(listener)
    }

    fun removeCastStateListener(listener: CastStateListener) {
        stateListeners.remove(listener)
    }

    private fun computeState(): Int {
        val session = sessionManager.currentCastSession
        return when {
            session?.isConnected == true -> CastState.CONNECTED
            session?.isConnecting == true -> CastState.CONNECTING
            router.routes.any { it.isEnabled && it.matchesSelector(mergedSelector) } -> CastState.NOT_CONNECTED
            else -> CastState.NO_DEVICES_AVAILABLE
        }
    }

    private fun notifyState() {
        val state = computeState()
        if (state == castState) return
        castState = state
        stateListeners.toList().forEach { it.onCastStateChanged(state) }
    }

    companion object {
        private const val OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"
        /**
         * getSharedInstance(context) builds a new context and keeps it in place of this one
         * whenever it is given a different application context, while the library's CastContext
         * keeps one instance for the process.
         */
        private var instance: CastContext? = null

        /** The application's shared context, built on first call; must be called on the main thread. */
        @JvmStatic
        fun getSharedInstance(context: Context): CastContext =
            instance?.takeIf { it.appContext === context.applicationContext }
                ?: CastContext(context).also { instance = it }

        /** The shared context if one was built, else null. */
        @JvmStatic
        fun getSharedInstance(): CastContext? = instance

        private fun optionsProvider(context: Context): OptionsProvider {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val className = info.metaData?.getString(OPTIONS_PROVIDER_KEY)
                ?: throw IllegalStateException(
                    "The class name of the app's OptionsProvider must be given in the manifest meta-data $OPTIONS_PROVIDER_KEY"
                )
            return Class.forName(className).getDeclaredConstructor().newInstance() as OptionsProvider
        }
    }
}
