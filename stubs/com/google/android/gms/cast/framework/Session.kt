// Stand-in for Google Cast's com.google.android.gms.cast.framework.Session
// (play-services-cast-framework): a session with a receiver device.
package com.google.android.gms.cast.framework

abstract class Session internal constructor(val sessionId: String) {
    var isConnected = false
        internal set
    var isConnecting = false
        internal set
}
