package tv.nebula.player

import androidx.test.platform.app.InstrumentationRegistry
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

/** The player (JOBS.md F), driven from the app's start against the stand-in server's streams. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class PlayerTest : SignedInTest("player") {

    /** F2, F3: the full player's pause and play buttons stop and resume the video; the speed sheet sets its speed. */
    @Test
    fun controlsPauseResumeAndSetTheSpeed() {
        app.signIn().open(SignedInHost.LONG_VIDEO)
        assertTrue(MediaPlayerRemote.isPlaying)

        app.showPlayerControls()
        app.host.perform("click:imgPause")
        assertFalse(MediaPlayerRemote.isPlaying)
        app.showPlayerControls()
        app.host.perform("click:imgPlay")
        assertTrue(MediaPlayerRemote.isPlaying)

        app.showPlayerControls()
        app.host.perform("click:playerControlSpeed")
        app.tapText("1.5x")
        assertEquals(1.5f, MediaPlayerRemote.getCurrentSpeed())
    }

    /** F4: back from a playing video leaves it in the mini player, whose buttons pause and close it. */
    @Test
    fun backLeavesTheVideoInTheMiniPlayer() {
        app.signIn().open(SignedInHost.LONG_VIDEO)

        app.host.activity.onBackPressed()
        app.host.settle(true)

        assertEquals("The Dark Side", app.text("miniPlayerTitleTextView"))
        assertTrue(MediaPlayerRemote.isPlaying)
        app.host.perform("click:miniPlayerPauseButton")
        assertFalse(MediaPlayerRemote.isPlaying)
        app.host.perform("click:miniPlayerCloseButton")
        assertFalse(app.host.shownTexts().contains("The Dark Side"))
    }

    /** F5: Home with a video playing shows it in picture-in-picture, whose window's pause action pauses it. */
    @Test
    fun homeShowsTheVideoInPictureInPicture() {
        app.signIn().open(SignedInHost.LONG_VIDEO)
        assertTrue(MediaPlayerRemote.isPlaying)

        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(app.host.activity)
        app.host.settle(true)

        assertTrue(app.host.screen(), app.host.screen().contains("PlayerV2PiPFragment"))
        app.host.tapPictureInPictureAction("Pause")
        assertFalse(MediaPlayerRemote.isPlaying)
    }
}
