package tv.standard.nebula.downloads

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.videos.SignedInTest

/** Downloads (JOBS.md E), driven from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class DownloadsTest : SignedInTest("downloads") {

    /** E1: with nothing downloaded, the Downloads tab shows its empty state on each kind. */
    @Test
    fun downloadsTabShowsTheEmptyState() {
        app.signIn()

        app.host.perform("click:actionDownloads")

        assertTrue(app.host.screen(), app.host.screen().endsWith("BrowseDownloadsFragment"))
        val texts = app.textsWith("No downloads")
        assertTrue(texts.toString(), texts.containsAll(listOf("Videos", "Classes", "Podcasts", "No downloads")))
    }

    /**
     * E2, E1: the download button on a video's details downloads its stream through the app's
     * download service, and the Downloads tab then lists the video.
     */
    @Test
    fun downloadedVideoIsListedInTheDownloadsTab() {
        app.signIn().open("https://nebula.tv/videos/orbit-lab-first-light")

        app.host.perform("click:videoDownloadImageView")
        app.host.settle(true, atLeastMs = 5000)
        app.host.activity.onBackPressed()
        app.host.settle(true)

        app.host.perform("click:actionDownloads")
        val texts = app.textsWith("First Light")
        assertTrue(texts.toString(), "First Light" in texts)
        assertFalse(texts.toString(), "No downloads" in texts)
    }

    /**
     * E3: "Download all" on a class downloads its lessons, and the Downloads tab's Classes page
     * then lists them.
     */
    @Test
    fun downloadedClassLessonsAreListedInTheDownloadsTab() {
        app.signIn().open("https://nebula.tv/drawing-basics")
        app.selectTab("tabLayout", 1)

        downloadFromSheetAndOpenDownloads("txtDownloadAll", page = 1)
        val texts = app.textsWith("2. Shapes")
        assertTrue(texts.toString(), texts.containsAll(listOf("1. Lines", "2. Shapes")))
        assertFalse(texts.toString(), "No downloaded lessons" in texts)
    }

    /** E4: an episode downloaded from its options sheet is listed on the Downloads tab's Podcasts page. */
    @Test
    fun downloadedEpisodeIsListedInTheDownloadsTab() {
        app.signIn().open("https://nebula.tv/long-table")
        app.textsWith("Episode 2")

        downloadFromSheetAndOpenDownloads("txtDownload", page = 2)
        val texts = app.textsWith("Episode 2")
        assertTrue(texts.toString(), "Episode 2" in texts)
    }

    /** Taps the first row's more-options button and then [button] on its sheet, lets the download run, and opens that page of the Downloads tab. */
    private fun downloadFromSheetAndOpenDownloads(button: String, page: Int) {
        app.host.perform("click:imgMore")
        app.host.perform("click:$button")
        app.host.settle(true, atLeastMs = 5000)
        app.host.activity.onBackPressed()
        app.host.settle(true)

        app.host.perform("click:actionDownloads")
        app.selectTab("browseDownloadsTabLayout", page)
    }
}
