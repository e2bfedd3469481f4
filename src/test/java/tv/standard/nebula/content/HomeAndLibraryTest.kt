/*
 * Each test makes a fresh StartHost and a random email, so accounts never collide on the ApiServer
 * shared by the class. Tests register the user as subscribed, and some follow channels over raw
 * HTTP with a content JWT before signing in through the UI. The JWT takes two calls: a login
 * yields a users token, which the authorization endpoint exchanges for the content token. Because
 * the UI updates asynchronously, later state is checked through await, which alternates checks
 * with settles. Compose screens are read and tapped through their semantics labels. One test stops
 * the server and starts a new one on the same port.
 */
package tv.standard.nebula.content

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.withState
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.content.featured.view.fragments.FeaturedFragment
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.start.label
import tv.standard.nebula.stubserver.ApiServer

/**
 * The featured home and the library (jobs C1, C2, C4, C5, C6, C8, C9), driven through the app from
 * its launcher against the stand-in API server: a subscribed user signs in, and the test asserts
 * what the screens show and what the server holds afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartHost.PHONE)
class HomeAndLibraryTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The class sets start.settleMs to 1500 once and clears it after the last test, so
            // every settle in these tests uses that period.
            server = StartHost.startServer()
            System.setProperty("start.settleMs", "1500")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("start.settleMs")
            server.stop()
        }
    }

    private val host = StartHost(log = {})
    /**
     * A random UUID per test instance, so each test registers a new account on the shared server.
     */
    private val email = "home-${UUID.randomUUID()}@example.com"
    private val password = "home-test-password"

    @After
    fun stopHost() = host.stop()

    @Test
    fun featuredHomeShowsTheServersChipsHeroesAndRailsAndAnotherChipReplacesThem() {
        signIn()

        // Reading the labels only after "Latest videos" appears keeps the checks below from
        // running on a home that has not loaded.
        awaitCompose("Latest videos")
        val home = host.composeLabels()
        for (shown in listOf("Home", "Science", "New from Orbit Lab", "Watch now", "Channels", "Channel Orbit Lab")) {
            assertTrue("$shown in $home", home.contains(shown))
        }
        // startsWith, because the card's label goes on after the title and channel.
        assertTrue(home.toString(), home.any { it.startsWith("First Light, by Orbit Lab") })

        // Tapping the Science chip must replace the home's rails: "Science videos" appears and
        // "Latest videos" is gone.
        composeAction("Science", SemanticsActions.OnClick)
        awaitCompose("Science videos")
        assertFalse(host.composeLabels().contains("Latest videos"))

        // A pull to refresh whose chips can't be fetched, the server being gone, ends its spinner.
        val featured = (host.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<FeaturedFragment>().single()
        // Kept so that the new server can listen at the same base URL the app already uses.
        val port = server.port()
        server.stop()
        // finally starts a server again even if the refresh check fails, so later tests still have
        // one.
        try {
            featured.viewModel.onRefresh()
            host.settle(true)
            // withState reads the Mavericks view model's current state, so this checks the spinner
            // flag right after the settle.
            assertFalse(withState(featured.viewModel) { it.isRefreshing })
        } finally {
            // Replaces the companion's server, so @AfterClass stops the new instance rather than
            // the stopped one.
            server = ApiServer.start(port)
        }
    }

    @Test
    fun homeSyncStoresTheChannelsTheUserFollowsAndIsNotifiedOf() {
        register()
        val jwt = contentToken()
        // Follows map-room and subscribes to its notifications on the server before sign-in, so
        // the home sync has followed and notified channels to store.
        call("POST", "video_channels/map-room/follow/", null, "Bearer $jwt")
        call("POST", "push/video/notifications/subscribe/", """{"slug":"map-room"}""", "Bearer $jwt")

        signIn(registered = true)

        val dao = ContentDatabase.instance(RuntimeEnvironment.getApplication()).contentDao()
        // Waits until the sync has written the followed channels to the local database; the DAO
        // calls are wrapped in runBlocking because they suspend.
        await("followed channels stored") { runBlocking { dao.getFollowedChannels().orEmpty() }.isNotEmpty() }
        val followed = runBlocking { dao.getFollowedChannels().orEmpty() }
        assertEquals(listOf("Map Room"), followed.map { it.title })
        val all = runBlocking { dao.fetchChannels() }
        // All three channels are stored, but only the one subscribed to above has its subscribed
        // flag set.
        assertEquals(3, all.size)
        assertEquals(listOf("Map Room"), all.filter { it.subscribed }.map { it.title })
    }

    @Test
    fun heroOpensTheDestinationTheServerNamesForItsSlug() {
        signIn()
        awaitCompose("New from Orbit Lab")

        composeAction("New from Orbit Lab", SemanticsActions.OnClick)

        // Navigation happens after the tap, so this waits for ChannelFragment rather than
        // asserting at once.
        await("channel screen") { host.screen().contains("ChannelFragment") }
    }

    @Test
    fun libraryVideosTabListsTheFollowedChannelsVideos() {
        register()
        call("POST", "video_channels/map-room/follow/", null, "Bearer ${contentToken()}")
        signIn(registered = true)

        host.perform("click:actionLibrary")

        assertTrue(host.screen(), host.screen().contains("MyLibraryFragment"))
        await("library videos") { host.shownTexts().contains("Lost Coasts") }
        val texts = host.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Videos", "Classes", "Podcasts")))
        // First Light is an Orbit Lab video, and this user follows only Map Room, so it must not
        // be listed.
        assertFalse(texts.toString(), texts.contains("First Light"))
        // The myVideos section itself must be visible, not only its texts.
        assertFalse(host.find("myVideos").visibility != View.VISIBLE)
    }

    @Test
    fun libraryViewAllListsEveryVideoOfTheFollowedChannels() {
        register()
        call("POST", "video_channels/map-room/follow/", null, "Bearer ${contentToken()}")
        signIn(registered = true)
        host.perform("click:actionLibrary")
        await("library videos") { host.shownTexts().contains("Lost Coasts") }

        host.perform("click:sectionViewAllButton")

        assertTrue(host.screen(), host.screen().contains("MyVideosFragment"))
        // View all must list both of the followed channel's videos, and no video from another
        // channel.
        await("all library videos") { host.shownTexts().containsAll(listOf("Lost Coasts", "Border Lines")) }
        assertFalse(host.shownTexts().contains("First Light"))
    }

    @Test
    fun followedChannelsListsTheChannelsFollowedOnTheServer() {
        register()
        call("POST", "video_channels/orbit-lab/follow/", null, "Bearer ${contentToken()}")
        signIn(registered = true)

        host.perform("click:actionLibrary")
        host.perform("click:txtFollowed")

        assertTrue(host.screen(), host.screen().contains("MyChannelsFragment"))
        await("followed channel listed") { host.shownTexts().contains("Orbit Lab") }
        assertFalse(host.shownTexts().contains("Map Room"))
    }

    @Test
    fun unfollowingFromTheFollowedChannelsSheetReachesTheServerAndEmptiesTheList() {
        register()
        call("POST", "video_channels/orbit-lab/follow/", null, "Bearer ${contentToken()}")
        signIn(registered = true)
        host.perform("click:actionLibrary")
        host.perform("click:txtFollowed")
        await("followed channel listed") { host.shownTexts().contains("Orbit Lab") }

        (host.find("recyclerView") as ViewGroup).getChildAt(0).performLongClick()
        host.settle()
        host.perform("click:txtUnfollowChannel")

        // Checks the server directly: after the unfollow, the user's following list has no
        // results.
        val followed = JSONObject(call("GET", "video_channels/?following=true", null, "Bearer ${contentToken()}"))
        assertEquals(0, followed.getJSONArray("results").length())
        await("empty followed channels") { host.shownTexts().contains("No followed channels") }
    }

    @Test
    fun searchFindsTheVideosAndChannelsMatchingTheQuery() {
        signIn()

        host.perform("click:actionSearch")
        assertTrue(host.screen(), host.screen().contains("SearchFragment"))
        (host.find("searchView") as SearchView).setQuery("light", true)
        host.settle()
        await("video results") { host.shownTexts().contains("First Light") }
        assertFalse(host.shownTexts().contains("Drops"))

        (host.find("searchView") as SearchView).setQuery("map", true)
        host.settle()
        await("channel results") { host.shownTexts().contains("Map Room") }
        // The new query's results replace the earlier ones, so First Light must no longer be
        // shown.
        assertFalse(host.shownTexts().contains("First Light"))
    }

    @Test
    fun searchWithNoMatchesClearsEarlierResultsAndSaysNoneWereFound() {
        signIn()
        host.perform("click:actionSearch")
        (host.find("searchView") as SearchView).setQuery("light", true)
        host.settle()
        await("video results") { host.shownTexts().contains("First Light") }

        (host.find("searchView") as SearchView).setQuery("zzzz", true)
        host.settle()

        await("no videos found") { host.shownTexts().contains("No videos found") }
        // The quotes here are curly, and the text must match the shown string exactly.
        assertTrue(host.shownTexts().toString(), host.shownTexts().contains("for “zzzz”"))
        assertFalse(host.shownTexts().contains("First Light"))
    }

    @Test
    fun homeShowsTheOfflineNoticeWhenTheNetworkIsLost() {
        signIn()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // Gives the network an empty set of capabilities before its loss is reported, so any
        // capability check also finds no connection.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())

        // toList() copies the callbacks first, so a callback that unregisters during onLost does
        // not change the list being looped over.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
        host.settle()

        assertTrue(host.shownTexts().toString(), host.shownTexts().containsAll(listOf("No connection", "Connect to the internet and try again.")))
    }

    @Test
    fun moreOptionsAddToWatchLaterReachesTheServer() {
        signIn()
        awaitCompose("Latest videos")

        // A long click on the video's card opens its more-options sheet.
        composeAction("First Light, by Orbit Lab", SemanticsActions.OnLongClick)
        assertTrue(host.screen(), host.screen().contains("VideoMoreOptionsBottomSheetDialog"))
        host.perform("click:txtAddToWatchLater")

        val list = JSONObject(call("GET", "user_playlists/watch-later/video_episodes/", null, "Bearer ${contentToken()}"))
        val results = list.getJSONArray("results")
        // Exactly one entry, because this user's watch-later list starts out empty.
        assertEquals(1, results.length())
        assertEquals("orbit-lab-first-light", results.getJSONObject(0).getString("slug"))
        // The home's watch-later rail, empty before, now shows the video.
        awaitCompose("Watch later")
    }

    // ---- helpers ----

    private fun register() {
        assertEquals(201, StartHost.register(server, email, password))
        // Marks the account subscribed on the server, so that signing in goes on to the home.
        server.setSubscribed(email, true)
    }

    /** Launches the app and signs in through its login screen, as the user does. */
    private fun signIn(registered: Boolean = false) {
        // registered = true lets a test register and set up server state on its own before the app
        // starts.
        if (!registered) register()
        host.launch()
        // Waits for the onboarding screen, which leads to the login, before logging in.
        await("onboarding") { host.screen().contains("OnboardingIAPFragment") }
        host.logIn(email, password)
        // The screen path starts with the activity's name, so MainActivity shows the user has
        // reached the signed-in home.
        await("home") { host.screen().startsWith("MainActivity") }
    }

    /** The content JWT the server gives this user (for reading or changing their engagement). */
    private fun contentToken(): String {
        // Step one: the users login returns a token for this email and password.
        val token = JSONObject(call("POST", "api/v1/auth/login/", """{"email":"$email","password":"$password"}""")).getString("token")
        // Step two: that token, sent as "Token …", is exchanged for the content JWT that callers
        // then send as "Bearer …".
        return JSONObject(call("POST", "api/v1/authorization/", "{}", "Token $token")).getString("token")
    }

    private fun call(method: String, path: String, body: String?, authorization: String? = null): String {
        // baseUrl is joined directly with path, so paths here have no leading slash.
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        authorization?.let { connection.setRequestProperty("Authorization", it) }
        // A body makes the call send JSON; doOutput must be set before the output stream is
        // opened.
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any status outside 200..299 fails the test with the method, path and code; reading
        // responseCode also sends the request.
        assertTrue("$method $path: ${connection.responseCode}", connection.responseCode in 200..299)
        return connection.inputStream.use { String(it.readAllBytes()) }
    }

    /** Lets the app work (StartHost's settle) until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        // At most 8 rounds of check-then-settle plus one last check, so a condition gets 9 checks
        // and 8 settles before the test fails.
        repeat(8) {
            if (done()) return
            host.settle()
        }
        // The failure message names the screen, the shown texts and the compose labels, to show
        // where the app stopped.
        if (!done()) fail("$what not reached on ${host.screen()}: ${host.shownTexts()} ${host.composeLabels()}")
    }

    /**
     * The label must match exactly, unlike composeAction, which matches a prefix.
     */
    private fun awaitCompose(label: String) = await("\"$label\" shown, have ${host.composeLabels()}") {
        host.composeLabels().contains(label)
    }

    /** Performs [action] on the node labelled [label] or the nearest node around it that has it. */
    private fun composeAction(label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        // Takes the first node whose label starts with the given text and fails at once when none
        // matches.
        var node: SemanticsNode? = host.composeNodes().firstOrNull { it.label().startsWith(label) }
            ?: error("no \"$label\" in ${host.composeLabels()}")
        // Walks up through the parents until a node carries the action, since the label can sit on
        // a child of the clickable node; a text node without OnClick gives way to the card above
        // it that has it.
        while (node != null && node.config.getOrNull(action) == null) node = node.parent
        // Fails when no node up to the root has the action.
        val perform = node?.config?.getOrNull(action)?.action ?: error("no ${action.name} around \"$label\"")
        perform()
        // Settles so the action's effects are shown before the caller's next check.
        host.settle()
    }
}
