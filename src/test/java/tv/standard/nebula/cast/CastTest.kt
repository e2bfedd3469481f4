package tv.standard.nebula.cast

import com.google.android.gms.cast.MediaStatus
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.videos.SignedInHost
import tv.standard.nebula.videos.SignedInTest

/** Cast (JOBS.md F6), driven from the app's start against the stand-in server and cast device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class CastTest : SignedInTest("cast") {

    companion object {
        private const val DARK_SIDE = "video_episode:2b000000-0000-4000-8000-000000000002"
        private const val FIRST_LIGHT = "video_episode:2b000000-0000-4000-8000-000000000001"
    }

    /** Stops casting as the route controller's stop button does, before the host stops; the device outlives the app. */
    @After
    fun stopCasting() {
        MediaRouter.getInstance(app.host.activity).unselect(MediaRouter.UNSELECT_REASON_STOPPED)
        app.host.settle(true)
    }

    /**
     * F6: choosing the cast device from the player's cast button hands the playing video over
     * (the device plays its stream and the phone's player stops); while casting, a video opened
     * is queued from the play-or-queue dialog, the queue screen lists the device's queue, and
     * clearing it empties the device.
     */
    @Test
    fun castingHandsOverAndQueues() {
        val client = castTheLongVideo()

        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.playerState)
        assertFalse(MediaPlayerRemote.isPlaying)

        app.open("https://nebula.tv/videos/orbit-lab-first-light")
        app.host.perform("click:castQueueButton")
        val queued = client.mediaStatus!!.queueItems.map { it.media!!.contentId.substringAfter("video_episodes/").substringBefore('/') }
        assertEquals(listOf(DARK_SIDE, FIRST_LIGHT), queued)
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.playerState)

        app.host.perform("click:actionShowQueue")
        val texts = app.textsWith("First Light")
        assertTrue(texts.toString(), texts.containsAll(listOf("The Dark Side", "First Light")))

        app.host.perform("click:actionClearQueue")
        assertTrue(client.mediaStatus!!.queueItems.isEmpty())
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, client.playerState)
    }

    /** Plays the long placeholder video, so it still plays when the device is chosen, and casts it. */
    private fun castTheLongVideo(): RemoteMediaClient {
        app.signIn().open(SignedInHost.LONG_VIDEO)
        assertTrue(MediaPlayerRemote.isPlaying)

        app.showPlayerControls()
        app.host.perform("click:playerControlCast")
        app.tapText("Stand-in Cast device")
        return CastContext.getSharedInstance(app.host.activity).sessionManager.currentCastSession!!.remoteMediaClient!!
    }
}
