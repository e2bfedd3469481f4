// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastSession
// (play-services-cast-framework): a session on the stand-in cast device, with the media channel
// to it.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastSession internal constructor(sessionId: String, private val device: StandInCastDevice) : Session(sessionId) {
    val castDevice: CastDevice? get() = if (isConnected) device.device else null

    /** Null until the session is connected. */
    var remoteMediaClient: RemoteMediaClient? = null
        private set

    internal fun connect() {
        val client = RemoteMediaClient(device)
        device.statusListener = client::onStatus
        remoteMediaClient = client
        isConnecting = false
        isConnected = true
        client.requestStatus()
    }

    internal fun disconnect(stopCasting: Boolean) {
        if (stopCasting) device.stop()
        device.statusListener = null
        isConnected = false
        remoteMediaClient = null
    }
}
