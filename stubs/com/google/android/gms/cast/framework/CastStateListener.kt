// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastStateListener
// (play-services-cast-framework): told when the cast state changes.
package com.google.android.gms.cast.framework

fun interface CastStateListener {
    fun onCastStateChanged(newState: Int)
}
