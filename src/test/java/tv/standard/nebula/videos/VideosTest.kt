package tv.standard.nebula.videos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.content.dialogs.viewmodel.VideoMoreOptionsViewModel
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.videos.channel.view.fragments.VideoFragment
import tv.standard.nebula.videos.channel.view.fragments.VideosFragment
import tv.standard.nebula.videos.channel.view.viewmodels.VideoViewModel
import tv.standard.nebula.videos.channel.view.views.VideoView
import tv.standard.nebula.videos.playlist.view.fragments.PlaylistVideosFragment

/** Videos and channels (JOBS.md D), driven from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class VideosTest : SignedInTest("videos") {

    /** D2: a channel's screen shows the channel and lists its videos, not other channels'. */
    @Test
    fun channelScreenListsTheChannelsVideos() {
        app.signIn().open("https://nebula.tv/channels/orbit-lab")

        assertTrue(app.host.screen(), app.host.screen().endsWith("ChannelFragment"))
        val texts = app.textsWith("First Light")
        assertTrue(texts.toString(), texts.containsAll(listOf("Orbit Lab", "Placeholder channel about space.", "Videos")))
        assertTrue(texts.toString(), texts.containsAll(listOf("First Light", "The Dark Side")))
        assertFalse(texts.toString(), "Lost Coasts" in texts)

        // Leaving the channel takes its video rows' download listeners off the app's shared tracker.
        val videos = fragments().filterIsInstance<VideosFragment>().single()
        leaveAndCheckRowListenersUnregistered(videos.downloadTracker, (app.host.find("videosRecyclerView") as RecyclerView).adapter, "hashMap")
    }

    /**
     * D2: a channel's Merch tab lists the products of its collection in the shop with their prices;
     * a channel whose collection the shop doesn't have gets the tab's empty list, not a failure.
     */
    @Test
    fun merchTabListsTheShopCollection() {
        app.signIn().open("https://nebula.tv/channels/orbit-lab")
        app.tapText("Merch")

        val texts = app.textsWith("Orbit Lab Mug")
        assertTrue(texts.toString(), texts.containsAll(listOf("Orbit Lab Mug", "\$18", "Star Chart Poster", "\$25", "Orbit Lab T-Shirt", "\$30")))

        app.open("https://nebula.tv/channels/tiny-physics")
        app.tapText("Merch")

        assertEquals(0, (app.host.find("merchandiseRecyclerView") as RecyclerView).adapter!!.itemCount)
        assertNotEquals("Could not load merchandise", ShadowToast.getTextOfLatestToast())
    }

    /** D3, D4: Browse lists the video categories only; a category opens its channels' videos and stays open across a tab switch. */
    @Test
    fun browseCategoriesOpenACategory() {
        app.signIn()
        app.host.perform("click:actionBrowse")
        val categories = app.textsWith("Science")
        assertTrue(categories.toString(), categories.containsAll(listOf("Science", "History")))
        assertFalse(categories.toString(), categories.any { it == "Culture" || it == "Learning" })

        app.tapText("Science")

        assertTrue(app.host.screen(), app.host.screen().endsWith("PlaylistFragment"))
        val texts = app.textsWith("First Light")
        assertTrue(texts.toString(), texts.containsAll(listOf("Science", "First Light", "The Dark Side", "Drops", "Bubbles")))
        assertFalse(texts.toString(), "Lost Coasts" in texts)

        // Switching to another tab and back keeps the category open.
        app.host.perform("click:actionLibrary")
        app.host.perform("click:actionBrowse")
        assertTrue(app.host.screen(), app.host.screen().endsWith("PlaylistFragment"))

        // Closing the category takes its rows' download listeners off the app's shared tracker.
        val list = fragments().filterIsInstance<PlaylistVideosFragment>().single()
        leaveAndCheckRowListenersUnregistered(list.downloadTracker, list.adapter, "downloadListeners")
        assertFalse(app.host.screen(), app.host.screen().endsWith("PlaylistFragment"))
    }

    /**
     * D2: when the server refuses the content token and its refresh (the account was deleted on
     * another device), the channel is asked for again without the token, and it opens.
     */
    @Test
    fun channelOpensWithoutTheTokenOnceItsRefreshIsRefused() {
        app.signIn()
        assertEquals(204, app.deleteAccount())

        app.open("https://nebula.tv/channels/orbit-lab")

        assertTrue(app.host.screen(), app.host.screen().endsWith("ChannelFragment"))
        assertTrue("Orbit Lab" in app.textsWith("Orbit Lab"))
    }

    /** D2: a channel the server doesn't know is reported, and the screen goes back. */
    @Test
    fun unknownChannelIsReportedAndLeft() {
        app.signIn().open("https://nebula.tv/channels/no-such-channel")

        assertEquals("Could not load the channel", ShadowToast.getTextOfLatestToast())
        assertFalse(app.host.screen(), app.host.screen().contains("ChannelFragment"))
    }

    /** D6: following a channel from its screen is recorded on the server and shown. */
    @Test
    fun followingAChannelReachesTheServer() {
        app.signIn().open("https://nebula.tv/channels/map-room")
        assertTrue(app.server("video_channels/map-room/engagement/").contains("\"following\":false"))

        app.host.perform("click:followingButton")

        assertEquals("Following", app.text("followingButton"))
        assertTrue(app.server("video_channels/map-room/engagement/").contains("\"following\":true"))
    }

    /** D6: the bell of a followed channel, the notification permission allowed on asking, turns its notifications on at the server. */
    @Test
    fun bellOfAFollowedChannelTurnsItsNotificationsOn() {
        app.signIn()
        assertEquals(200, app.content("POST", "video_channels/map-room/follow/").first)
        app.open("https://nebula.tv/channels/map-room")
        assertTrue(app.server("video_channels/map-room/engagement/").contains("\"subscriptions\":[]"))

        app.host.perform("click:followingImageButton")

        assertTrue(app.server("video_channels/map-room/engagement/").contains("\"subscriptions\":[\"push\"]"))
    }

    /** D5: the watch-later list shows what the user saved on the server, and only that. */
    @Test
    fun watchLaterListShowsTheSavedVideos() {
        app.signIn()
        assertEquals(200, app.content("POST", "user_playlists/watch-later/video_episodes/", """{"id":"video_episode:2b000000-0000-4000-8000-000000000003"}""").first)

        app.open("https://nebula.tv/library/watch-later")

        val texts = app.textsWith("Lost Coasts")
        assertTrue(texts.toString(), "Lost Coasts" in texts)
        assertFalse(texts.toString(), "First Light" in texts)

        // The watch history, restored after its process ended, is still the history and not the list above.
        app.open("https://nebula.tv/library/watch-history")
        app.host.restoreFromSavedState()
        val recreated = app.textsWith("No watch history")
        assertTrue(recreated.toString(), "No watch history" in recreated)
        assertFalse(recreated.toString(), "Lost Coasts" in recreated)
    }

    /**
     * D1, F1, D7: a video's link opens its details and plays its HLS stream in the app's player,
     * and the progress the player records reaches the server.
     */
    @Test
    fun openingAVideoPlaysItsStreamAndSavesProgress() {
        val video = "video_episode:2b000000-0000-4000-8000-000000000001"
        app.signIn().open("https://nebula.tv/videos/orbit-lab-first-light")

        val texts = app.textsWith("First Light")
        assertTrue(texts.toString(), texts.containsAll(listOf("First Light", "Orbit Lab")))
        assertTrue(MediaPlayerRemote.isPlaying)
        val engagement = app.server("video_episodes/engagement/?ids=$video")
        assertTrue(engagement, engagement.contains("\"progress\":{\"progress\":"))

        // A video the server doesn't have reaches the video screen's view as a load error.
        val videoViewModel = ViewModelProvider(fragments().filterIsInstance<VideoFragment>().single())[VideoViewModel::class.java]
        var errors = 0
        val view = object : VideoView {
            override fun onSuccessLoadedVideo(video: VideoDetail) {}
            override fun onErrorLoadingVideo() { errors++ }
        }
        videoViewModel.init(view, MISSING_VIDEO)
        videoViewModel.loadVideo()
        app.host.settle(true)
        assertEquals(1, errors)
    }

    /** D7: clearing a video's progress that the server refuses is not shown as cleared. */
    @Test
    fun clearingProgressTheServerRefusesIsNotShownAsCleared() {
        app.signIn()
        val options = ViewModelProvider(app.host.activity as FragmentActivity)[VideoMoreOptionsViewModel::class.java]

        options.clearWatchProgress(VideoDetail(videoUuid = MISSING_VIDEO, playTime = 60))
        app.host.settle(true)

        assertNull(options.removeVideoEvent.value)
        assertNull(options.videoLiveData.value)
    }

    /**
     * Checks that the rows' download listeners, held in [adapter]'s map [field], are on the app's
     * shared [tracker], then leaves the screen with Back and checks that they are off it.
     */
    private fun leaveAndCheckRowListenersUnregistered(tracker: ExoDownloadTrackerManager, adapter: Any?, field: String) {
        val listeners = ExoDownloadTrackerManager::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(tracker) as Set<*>
        val rows = (adapter!!.javaClass.getDeclaredField(field)
            .apply { isAccessible = true }.get(adapter) as Map<*, *>).values.toList()
        assertTrue(rows.isNotEmpty() && listeners.containsAll(rows))
        app.host.activity.onBackPressed()
        app.host.settle(true)
        assertTrue(listeners.none { it in rows })
    }

    /** The fragments of the top activity, with the fragments they hold. */
    private fun fragments(manager: FragmentManager = (app.host.activity as FragmentActivity).supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private companion object {
        const val MISSING_VIDEO = "video_episode:2b000000-0000-4000-8000-0000000000ff"
    }
}
