package tv.nebula.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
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

    /** F3: the quality sheet lists the stream's three heights, and choosing one makes the player play that rendition. */
    @Test
    fun qualitySheetChoosesARendition() {
        app.signIn().open(SignedInHost.LONG_VIDEO)

        app.showPlayerControls()
        app.host.perform("click:playerControlQuality")
        assertTrue(app.host.shownTexts().toString(), app.host.shownTexts().containsAll(listOf("Auto", "360p", "720p", "1080p")))
        app.tapText("1080p")
        val video = MediaPlayerRemote.playerInstance!!.currentTracks.groups.single { it.type == C.TRACK_TYPE_VIDEO }
        assertEquals(listOf(1080), (0 until video.length).filter { video.isTrackSelected(it) }.map { video.getTrackFormat(it).height })
        // Its frames reach the video's surface: the shutter over the video is lifted.
        app.host.settle()
        assertEquals(View.INVISIBLE, app.host.find("playerView").findViewById<View>(androidx.media3.ui.R.id.exo_shutter).visibility)
    }

    /** F3: the captions button turns the stream's subtitles on, and their cue, the video's title, shows on the video. */
    @Test
    fun captionsShowTheSubtitles() {
        app.signIn().open(SignedInHost.LONG_VIDEO)

        app.showPlayerControls()
        app.host.perform("click:playerControlClosedCaption")
        assertTrue(MediaPlayerRemote.playerInstance!!.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))
        assertEquals(listOf("The Dark Side"), drawnTexts((app.host.find("playerView") as PlayerView).subtitleView!!))
    }

    /** The texts a view draws, as a canvas on the screen gets them. */
    private fun drawnTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawTextRun(text: CharSequence, start: Int, end: Int, cs: Int, ce: Int, x: Float, y: Float, rtl: Boolean, paint: Paint) {
                texts += text.substring(start, end)
            }
        })
        return texts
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

    /** F2, D1: the app's play/pause control lies over the playing video; its title, description and follow button lie in the window below it, and the description's More/Less label expands and collapses it. */
    @Test
    fun controlsLieOverTheVideoAndItsDetailsBelowIt() {
        app.signIn().open(SignedInHost.LONG_VIDEO)
        assertTrue(MediaPlayerRemote.isPlaying)

        app.showPlayerControls()
        val video = bounds(app.host.find("playerView"))
        val pause = bounds(app.host.find("imgPause"))
        assertTrue("$pause in $video", !pause.isEmpty && video.contains(pause))
        val window = bounds(app.host.activity.window.decorView)
        for (id in listOf("videoTitleTextView", "videoDescriptionTextView", "followingButton")) {
            val view = bounds(app.host.find(id))
            assertTrue("$id $view below $video in $window", !view.isEmpty && view.top >= video.bottom && window.contains(view))
        }

        val label = app.host.find("txtMoreLess") as TextView
        val description = app.host.find("videoDescriptionTextView") as TextView
        assertEquals("More", label.text.toString())
        app.host.perform("click:txtMoreLess")
        assertEquals("Less", label.text.toString())
        assertEquals(Int.MAX_VALUE, description.maxLines)
        app.host.perform("click:txtMoreLess")
        assertEquals("More", label.text.toString())
        assertEquals(5, description.maxLines)
    }

    private fun bounds(view: View): Rect {
        val at = IntArray(2).also(view::getLocationInWindow)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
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
