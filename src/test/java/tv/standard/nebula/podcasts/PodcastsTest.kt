package tv.standard.nebula.podcasts

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.podcasts.content.view.activities.EpisodeDetailArgs
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesHistoryFragment
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.videos.SignedInTest
import tv.standard.ui.view.navigation.PlayerViewDelegate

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

        // The listen history, restored after its process ended, keeps the big title the app's
        // header lays out for it.
        app.open("https://nebula.tv/library/listen-history")
        app.host.restoreFromSavedState()
        val manager = (app.host.activity as FragmentActivity).supportFragmentManager
        assertTrue(manager.fragments.filterIsInstance<PodcastsEpisodesHistoryFragment>().single().showBigTitle())
    }

    /** H3: a show's detail shows the show and its episodes, not other shows'. */
    @Test
    fun showDetailListsItsEpisodes() {
        app.signIn().open("https://nebula.tv/long-table")

        assertTrue(app.host.screen(), app.host.screen().endsWith("PodcastDetailFragment"))
        val texts = app.textsWith("Episode 2")
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Table", "A. Host", "Episode 1", "Episode 2")))
        assertFalse(texts.toString(), "Notes 1" in texts)

        // Restored after its process ended, the show's episode list comes back with its show.
        app.host.restoreFromSavedState()
        val restored = app.textsWith("Episode 2")
        assertTrue(restored.toString(), "Episode 2" in restored)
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

        // A mute outlasts a seek, which takes the player through buffering to ready again.
        MediaPlayerRemote.mute()
        MediaPlayerRemote.seekTo(2000)
        app.host.settle(true)
        assertEquals(0f, MediaPlayerRemote.playerInstance!!.volume)

        // An episode the server doesn't have is reported, not left loading.
        val missing = "podcast_episode:4d000000-0000-4000-8000-0000000000ff"
        (app.host.activity as PlayerViewDelegate).playMedia(missing, ContentType.Podcast, EpisodeDetailArgs(slug = missing))
        app.host.settle(true)
        assertTrue(app.host.shownTexts().toString(), "This video is not available offline" in app.host.shownTexts())
    }
}
