package tv.nebula.cast.lib

import com.google.android.gms.cast.framework.CastSession

object CastPlayerRemote {

    /**
     * Null whenever no session is held, and then isCasting is false.
     */
    internal var castSession: CastSession? = null

    /**
     * True whenever a cast session is connected.  It doesn't
     * matter whether the player is currently paused or not.
     */
    val isCasting get() = castSession?.isConnected == true
}
