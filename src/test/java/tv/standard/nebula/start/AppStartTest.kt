package tv.standard.nebula.start

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.standard.nebula.R
import tv.standard.nebula.stubserver.ApiServer

/**
 * The app's start with the real graph against the stand-in API server: `App` from the manifest,
 * the launcher activity, splash routing by the config and the user the server gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class AppStartTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val host = StartHost()

    @After
    fun stopHost() = host.stop()

    @Test
    fun newUserSeesOnboarding() {
        host.launch()

        assertEquals("tv.standard.nebula.App", host.activity.application.javaClass.name)
        assertEquals("tv.standard.nebula.root.RootActivity", host.activity.javaClass.name)
        assertTrue(host.screen(), host.screen().contains("OnboardingIAPFragment"))

        // Brought back after Android ended the app in the background, the page still shows what
        // the onboarding loaded for it.
        (host.find("onboardingIapViewPager") as ViewPager2).currentItem = 1
        host.settle(true)
        val title = host.activity.getString(R.string.fr_onboarding_content_title)
        assertTrue(host.shownTexts().toString(), title in host.shownTexts())
        host.restoreFromSavedState()
        assertTrue(host.shownTexts().toString(), title in host.shownTexts())
    }

    @Test
    fun aNewerRecommendedReleaseShowsTheUpdatePrompt() {
        // The app is 3.1.3; 3.1.10 is newer although it sorts before it as text.
        val recommended = server.setConfig("recommended_version", "3.1.10")
        try {
            host.launch()
        } finally {
            server.setConfig("recommended_version", recommended)
        }

        assertTrue(host.screen(), host.screen().endsWith("UpdateFragment"))
    }

    @Test
    fun subscribedUserReachesTheHomeTabs() {
        val email = "subscriber@example.com"
        val password = "start-test-password"
        assertEquals(201, StartHost.register(server, email, password))
        server.setSubscribed(email, true)

        host.launch()
        host.logIn(email, password)

        assertEquals(
            "tv.standard.nebula.main.view.activities.MainActivity",
            host.activity.javaClass.name,
        )
        val tabs = listOf(R.id.actionFeatured, R.id.actionLibrary, R.id.actionBrowse, R.id.actionDownloads)
        val screens = tabs.map { tab ->
            host.perform("click:" + host.activity.resources.getResourceEntryName(tab))
            val nav = host.find("mainBottomNavigationView") as BottomNavigationView
            assertEquals(tab, nav.selectedItemId)
            host.screen()
        }
        assertEquals(screens.toString(), 4, screens.distinct().size)
    }
}
