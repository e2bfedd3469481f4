package tv.standard.nebula.podcasts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.videos.SignedInTest

/** Podcasts (JOBS.md H), driven from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class PodcastsTest : SignedInTest("podcasts") {

    /** H1: the Browse tab's Podcasts page lists the podcast categories. */
    @Test
    fun browseTabListsPodcastCategories() {
        app.signIn()
        app.host.perform("click:actionBrowse")

        app.selectTab("browseTabLayout", 1)

        assertTrue(app.texts().toString(), "Culture" in app.textsWith("Culture"))
    }

    /** H2: the saved-episodes list holds the episodes the user saved, and only those. */
    @Test
    fun savedEpisodesListShowsOnlySavedEpisodes() {
        app.signIn()
        val saved = """{"id":"podcast_episode:4d000000-0000-4000-8000-000000000003"}"""
        assertEquals(200, app.content("POST", "user_podcast_playlists/saved-episodes/podcast_episodes/", saved).first)

        app.open("https://nebula.tv/library/saved-episodes")

        val texts = app.textsWith("Notes 1")
        assertTrue(texts.toString(), "Notes 1" in texts)
        assertFalse(texts.toString(), texts.any { it == "Notes 2" || it == "Episode 1" })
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

    /**
     * H4, F1, D7: tapping an episode plays it in the app's player, and the progress the player
     * records reaches the server.
     */
    @Test
    fun playingAnEpisodeSavesItsProgressOnTheServer() {
        val episode = "podcast_episode:4d000000-0000-4000-8000-000000000001"
        app.signIn().open("https://nebula.tv/long-table")
        assertTrue(app.server("podcast_episodes/engagement/?ids=$episode").contains("\"progress\":null"))
        app.textsWith("Episode 1")

        app.tapText("Episode 1")

        // The player saves progress as playing starts and as it stops; which save lands last
        // depends on timing here, so only that the record reached the server is checked.
        val engagement = app.server("podcast_episodes/engagement/?ids=$episode")
        assertTrue(engagement, engagement.contains("\"progress\":{\"progress\":"))
    }
}
