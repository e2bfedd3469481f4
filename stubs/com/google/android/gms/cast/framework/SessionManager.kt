// Stand-in for Google Cast's com.google.android.gms.cast.framework.SessionManager
// (play-services-cast-framework): starts a session on the stand-in device when its media route is
// selected, ends it when the route is unselected or the app ends it, and tells the listeners.
package com.google.android.gms.cast.framework

import java.util.UUID

class SessionManager internal constructor(private val onStateChanged: () -> Unit) {
    private val listeners = ArrayList<Pair<SessionManagerListener<Session>, Class<out Session>>>()

    var currentCastSession: CastSession? = null
        private set

    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {
        @Suppress("UNCHECKED_CAST")
        listeners.add((listener as SessionManagerListener<Session>) to sessionClass)
    }

    fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {
        listeners.removeAll { it.first === listener && it.second == sessionClass }
    }

    /** Ends the current session; with stopCasting the device also stops playing. */
    fun endCurrentSession(stopCasting: Boolean) {
        val session = currentCastSession ?: return
        each(session) { it.onSessionEnding(session) }
        session.disconnect(stopCasting)
        currentCastSession = null
        onStateChanged()
        each(session) { it.onSessionEnded(session, 0) }
    }

    internal fun startSession(device: StandInCastDevice) {
        if (currentCastSession != null) endCurrentSession(true)
        val session = CastSession(UUID.randomUUID().toString(), device)
        session.isConnecting = true
        currentCastSession = session
        onStateChanged()
        each(session) { it.onSessionStarting(session) }
        session.connect()
        onStateChanged()
        each(session) { it.onSessionStarted(session, session.sessionId) }
    }

    private fun each(session: Session, block: (SessionManagerListener<Session>) -> Unit) {
        listeners.toList().filter { it.second.isInstance(session) }.forEach { block(it.first) }
    }
}
