package tv.standard.nebula.podcasts

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer
import tv.standard.nebula.videos.SignedInHost

/** Podcasts (JOBS.md H), driven from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class PodcastsTest {

    companion object {
        private lateinit var server: ApiServer
        private var users = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SignedInHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = SignedInHost(server, "podcasts${++users}@example.com")

    @After
    fun stopHost() = app.host.stop()

    /** H1: the Browse tab's Podcasts page lists the podcast categories. */
    @Test
    fun browseTabListsPodcastCategories() {
        app.signIn()
        app.host.perform("click:actionBrowse")

        app.selectTab("browseTabLayout", 1)

        assertTrue(app.texts().toString(), "Culture" in app.textsWith("Culture"))
    }

    /** H3: a show's detail shows the show and its episodes, not other shows'. */
    @Test
    fun showDetailListsItsEpisodes() {
        app.signIn().open("https://nebula.tv/long-table")

        assertTrue(app.host.screen(), app.host.screen().endsWith("PodcastDetailFragment"))
        val texts = app.textsWith("Episode 2")
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Table", "A. Host", "Episode 1", "Episode 2")))
        assertFalse(texts.toString(), "Notes 1" in texts)
    }

    /** H3: following a show from its detail is recorded on the server. */
    @Test
    fun followingAShowReachesTheServer() {
        app.signIn().open("https://nebula.tv/field-notes")

        app.host.perform("click:followingButton")

        assertTrue(app.server("podcast_channels/field-notes/engagement/").contains("\"following\":true"))
    }
}
