// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastState
// (play-services-cast-framework): the cast states CastContext reports.
package com.google.android.gms.cast.framework

object CastState {
    const val NO_DEVICES_AVAILABLE = 1
    const val NOT_CONNECTED = 2
    const val CONNECTING = 3
    const val CONNECTED = 4
}
