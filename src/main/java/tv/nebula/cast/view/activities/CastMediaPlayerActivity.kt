/*
 * Obtains the shared CastContext once in onCreate and listens to the cast state and the session
 * manager only between onResume and onPause. Every session event goes to onApplicationConnected or
 * onApplicationDisconnected, the only writers of castSession and CastPlayerRemote.castSession.
 * Nothing is heard while paused, so onResume compares the held session with the current one and
 * replays what was missed.
 */
package tv.nebula.cast.view.activities

import android.os.Bundle
import android.util.Log
import androidx.media3.common.util.UnstableApi
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import tv.nebula.cast.lib.CastPlayerRemote
import tv.nebula.player.lib.view.MediaPlayerActivity

/**
 * A MediaPlayerActivity that follows the Cast session while resumed. It keeps [castSession] and
 * CastPlayerRemote's session current, and tells subclasses through castSessionStarted,
 * castSessionEnded and castStateChanged. Without Google Play services there is no CastContext,
 * and then nothing is reported.
 */
@UnstableApi
abstract class CastMediaPlayerActivity : MediaPlayerActivity() {

    companion object {
        private const val TAG = "CastMediaPlayerActivity"
    }

    /**
     * Stays null when getSharedInstance threw; every later use goes through a safe call.
     */
    private var castContext: CastContext? = null

    /**
     * The connected (or resumed) session, null while not casting.
     */
    var castSession: CastSession? = null
        private set

    private val sessionManagerListener = object : SessionManagerListener<CastSession> {
        // New and resumed sessions are handled alike; onApplicationConnected has no guard, so each
        // such event calls castSessionStarted again.
        override fun onSessionStarted(session: CastSession, sessionId: String) = onApplicationConnected(session)

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = onApplicationConnected(session)

        // An end and both kinds of failure count as a disconnect, which reports nothing when no
        // session is held.
        override fun onSessionEnded(session: CastSession, error: Int) = onApplicationDisconnected()

        override fun onSessionStartFailed(session: CastSession, error: Int) = onApplicationDisconnected()

        override fun onSessionResumeFailed(session: CastSession, error: Int) = onApplicationDisconnected()

        // Transitional and suspend events are ignored, so castSession stays set while a session is
        // suspended.
        override fun onSessionStarting(session: CastSession) {}

        override fun onSessionEnding(session: CastSession) {}

        override fun onSessionResuming(session: CastSession, sessionId: String) {}

        override fun onSessionSuspended(session: CastSession, reason: Int) {}
    }

    private val castStateListener = CastStateListener { newState -> castStateChanged(newState) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        castContext = try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            Log.w(TAG, "Cast is not available", e)
            null
        }
    }

    override fun onResume() {
        castContext?.let { context ->
            context.addCastStateListener(castStateListener)
            // Listeners are added before the current session is read, so a change after this point
            // reaches the listener and one before it is caught by the comparison below.
            context.sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
            val current = context.sessionManager.currentCastSession
            // Example: paused while casting session A, and A ended; current is null, so
            // castSessionEnded runs for A and nothing starts. If B replaced A, A is reported ended
            // and then B started.
            if (castSession !== current) {
                // A session connected, ended or changed while this activity was paused.
                onApplicationDisconnected()
                current?.let { onApplicationConnected(it) }
            }
        }
        // Runs after the session is brought up to date, so a subclass's onResume already sees the
        // current castSession.
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        castContext?.let { context ->
            context.removeCastStateListener(castStateListener)
            context.sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
        }
    }

    open fun castSessionStarted() {}

    open fun castSessionEnded() {}

    open fun castStateChanged(newState: Int) {}

    private fun onApplicationConnected(session: CastSession) {
        castSession = session
        CastPlayerRemote.castSession = session
        castSessionStarted()
    }

    /**
     * Reported once; the session is cleared after the subclass has used it in castSessionEnded.
     */
    private fun onApplicationDisconnected() {
        if (castSession == null) return
        castSessionEnded()
        castSession = null
        CastPlayerRemote.castSession = null
    }
}
