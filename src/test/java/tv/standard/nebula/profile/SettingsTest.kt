/*
 * Drives the settings screens of a signed-in, subscribed user and checks their effects where the
 * server or the platform records them. Each test goes through openSettings, which signs a new
 * account up on the shared server, launches the app, logs in and taps the toolbar's settings
 * button. Actions go through host.perform with "click:id" and "type:id=text" commands, and most
 * results are checked either by posting logins straight to the server's users API or by reading
 * server fields through reflection. The settle period is swapped through the "start.settleMs"
 * system property: cleared around launches and restarts so the host's own period applies, and set
 * to 1200 for everything else.
 */
package tv.standard.nebula.profile

import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tv.standard.nebula.R
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/**
 * Settings of a subscribed user, reached from the home screen's settings button, against the
 * stand-in API server: sign out, account changes, about and theme.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class SettingsTest {

    /**
     * One server for the whole class; it keeps accounts across tests, so each test signs up a
     * different email.
     */
    companion object {
        private const val PASSWORD = "settings-password"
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

    /**
     * A new host for each test; it is stopped after every test.
     */
    private val host = StartHost(log = {})

    @After
    fun stopHost() {
        host.stop()
        System.clearProperty("start.settleMs")
        // The default night mode is process-wide, and the theme test sets it to dark; resetting it
        // here keeps later tests from inheriting that.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun signOutEndsTheSessionAndReturnsToOnboarding() {
        openSettings("signout@example.com")

        // Sign-out restarts the app through the splash, so it runs under the host's own settle
        // period.
        restarting { host.perform("click:settingsSignOutTextView") }

        // The screen string lists the activity and then the fragment shown in it.
        assertEquals("RootActivity > OnboardingIAPFragment", host.screen())
        assertEquals("Login", (host.find("onboardingIapLoginButton") as TextView).text.toString())
    }

    @Test
    fun changedEmailIsTheOneTheServerSignsIn() {
        openSettings("old@example.com")
        host.perform("click:settingsUserTextView")
        host.perform("click:accountEmailTextView")

        host.perform("type:updateEmailEditText=renamed@example.com")
        host.perform("type:updatePasswordEditText=$PASSWORD")
        host.perform("click:updateEmailContinueButton")

        // The login status, 200 for the new email and 400 for the old one, shows the server now
        // signs in only the changed address.
        assertEquals(200, StartHost.usersApiPost(server, "auth/login/", """{"email":"renamed@example.com","password":"$PASSWORD"}"""))
        assertEquals(400, StartHost.usersApiPost(server, "auth/login/", """{"email":"old@example.com","password":"$PASSWORD"}"""))
    }

    @Test
    fun emailChangeWithAWrongPasswordIsRefused() {
        openSettings("keep@example.com")
        host.perform("click:settingsUserTextView")
        host.perform("click:accountEmailTextView")

        host.perform("type:updateEmailEditText=other@example.com")
        host.perform("type:updatePasswordEditText=not-the-password")
        host.perform("click:updateEmailContinueButton")

        // The refusal is shown as a toast, and the account still logs in with its old email
        // afterwards.
        assertEquals("Could not update your email", ShadowToast.getTextOfLatestToast())
        assertEquals(200, StartHost.usersApiPost(server, "auth/login/", """{"email":"keep@example.com","password":"$PASSWORD"}"""))
    }

    @Test
    fun passwordResetLinkIsRequestedForTheUsersEmail() {
        openSettings("reset@example.com")
        host.perform("click:settingsUserTextView")
        host.perform("click:accountPasswordTextView")

        host.perform("click:signUpContinueButton")

        // Read from the server's private per-account counter, because the test has no other way to
        // see the request.
        assertEquals(1, resetRequests("reset@example.com"))
        assertTrue(host.shownTexts().toString(), "Link sent" in host.shownTexts())
    }

    @Test
    fun deletedAccountIsGoneAndTheAppReturnsToOnboarding() {
        openSettings("delete@example.com")
        host.perform("click:settingsUserTextView")
        host.perform("click:accountDeleteTextView")
        host.perform("click:deleteAccountDeleteButton")
        host.perform("click:unsubscribeAccountContinueButton")

        host.perform("type:confirmDeleteAccountPasswordEditText=$PASSWORD")
        // Confirming the deletion restarts the app, so the click runs under the host's own settle
        // period.
        restarting { host.perform("click:confirmDeleteAccountContinueButton") }

        assertEquals("RootActivity > OnboardingIAPFragment", host.screen())
        assertEquals(400, StartHost.usersApiPost(server, "auth/login/", """{"email":"delete@example.com","password":"$PASSWORD"}"""))
    }

    @Test
    fun accountDeletionWithAWrongPasswordKeepsTheAccount() {
        openSettings("undeleted@example.com")
        host.perform("click:settingsUserTextView")
        host.perform("click:accountDeleteTextView")
        host.perform("click:deleteAccountDeleteButton")
        host.perform("click:unsubscribeAccountContinueButton")

        host.perform("type:confirmDeleteAccountPasswordEditText=wrong-password")
        host.perform("click:confirmDeleteAccountContinueButton")

        // Staying on the confirmation screen, with the error set on the password layout, is how
        // the refusal shows.
        assertTrue(host.screen(), host.screen().endsWith("ConfirmAccountDeletionFragment"))
        val layout = host.find("confirmDeleteAccountPasswordTextInputLayout") as TextInputLayout
        assertEquals("Check your email and password and try again.", layout.error?.toString())
        assertEquals(200, StartHost.usersApiPost(server, "auth/login/", """{"email":"undeleted@example.com","password":"$PASSWORD"}"""))
    }

    @Test
    fun turningTelemetryOffIsSavedOnTheServer() {
        openSettings("telemetry@example.com")
        host.perform("click:videoPlayback")

        host.perform("click:telemetrySwitch")

        // StartHost.user reads the user record from the server, so this checks the stored value
        // rather than the switch's state.
        assertEquals(false, StartHost.user(server, "telemetry@example.com", PASSWORD).get("telemetry").asBoolean)
    }

    @Test
    fun chosenThemeIsSavedAndApplied() {
        openSettings("theme@example.com")
        host.perform("click:themeLayout")

        host.perform("click:changeThemeDarkButton")

        // The chosen theme is applied through AppCompatDelegate's process-wide default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The screen shows the mark of the theme it reads back as saved.
        val marks = listOf("changeThemeLightButton", "changeThemeDarkButton", "changeThemeSystemButton")
            .map { (host.find(it) as TextView).compoundDrawables[2] != null }
        // The third compound drawable is the end one; only the dark button should carry the mark.
        assertEquals(listOf(false, true, false), marks)
    }

    // ---- helpers ----

    /**
     * Launches the app with the host's own quiet period (the splash waits on two timed steps),
     * then settles later actions on a shorter one, as the local server answers at once.
     */
    private fun launch(host: StartHost) {
        // With the property cleared, launch() waits by the host's own period, which the splash's
        // two timed steps need.
        System.clearProperty("start.settleMs")
        host.launch()
        System.setProperty("start.settleMs", "1200")
    }

    /** Runs [action], which restarts the app, with the host's own quiet period for the splash. */
    private fun restarting(action: () -> Unit) {
        // Same swap as launch: the action goes through the splash again, so the short period is
        // lifted only while it runs.
        System.clearProperty("start.settleMs")
        action()
        System.setProperty("start.settleMs", "1200")
    }

    /** Signs up [email] on the server, makes it subscribed, signs in and opens settings. */
    /** C10: Terms opens the in-app web page on the web app's terms, signed in there with the user's token. */
    /** B13: About lists the credits the server gives, each group's title above its people. */
    @Test
    fun aboutListsTheServersCredits() {
        openSettings("about@example.com")
        host.perform("click:settingsAboutTextView")

        // The About screen's labels are read as Compose labels rather than view texts.
        val labels = host.composeLabels()
        assertTrue(labels.toString(), labels.containsAll(listOf("STAND-IN SERVER", "Placeholder Person")))
    }

    @Test
    fun termsOpenTheWebPageSignedIn() {
        openSettings("terms@example.com")

        host.perform("click:settingsTermsTextView")

        assertTrue(host.screen(), host.screen().contains("WebViewFragment"))
        // The Robolectric shadow records the last URL the WebView was asked to load.
        assertEquals("https://app-web.example/terms", shadowOf(host.find("webView") as WebView).lastLoadedUrl)
        val cookie = CookieManager.getInstance().getCookie("https://app-web.example/")
        // The cookie holds URL-encoded JSON, in which %22 is a quote; the pattern needs at least
        // one character between the quotes, so an empty token fails it.
        assertTrue(cookie, Regex("apiToken%22:%22[^%]+%22").containsMatchIn(cookie))
    }

    /** C3: the featured-feed selector lists the server's featured pages and keeps the one chosen. */
    @Test
    fun featuredFeedChosenStaysChosen() {
        openSettings("feed@example.com")
        host.perform("click:settingsFeaturedTypeTextView")
        assertTrue(host.shownTexts().containsAll(listOf("Home", "Science")))

        // The radio button is clicked directly, found by its title in the group.
        radio("Science").performClick()
        // Going back and reopening the selector shows the state it reads back, not the state left
        // over from the click.
        host.activity.onBackPressed()
        host.settle()
        host.perform("click:settingsFeaturedTypeTextView")

        assertTrue(radio("Science").isChecked)
        assertFalse(radio("Home").isChecked)
    }

    /** I3: the internal tools screen, from settings, shows the push token this install registered. */
    @Test
    fun internalToolsShowThePushToken() {
        openSettings("tools@example.com")

        host.perform("click:settingsInternalToolsTextView")

        val token = (host.find("settingsPushTokenTextView") as TextView).text.toString()
        // Both checks are needed: an unset token can show up as the text "null" rather than as a
        // blank.
        assertTrue(token, token.isNotBlank() && token != "null")
    }

    private fun radio(title: String): RadioButton {
        val group = host.find("radio_group_feed") as RadioGroup
        // Casts every child to RadioButton, and single() fails unless exactly one of them has this
        // title.
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.single { it.text == title }
    }

    private fun openSettings(email: String, password: String = PASSWORD) {
        // The 201 check expects a fresh account, which is why every test passes its own email.
        assertEquals(201, StartHost.register(server, email, password))
        server.setSubscribed(email, true)
        launch(host)
        host.logIn(email, password)
        val toolbar = host.find("mainToolbar") as Toolbar
        val settings = host.activity.getString(R.string.action_settings)
        // The settings button is found among the toolbar's children as the one ImageButton whose
        // content description matches the action_settings string; single() fails if there are none
        // or several.
        val button = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .single { it is ImageButton && it.contentDescription == settings }
        button.performClick()
        host.settle()
    }

    /** How many password reset links the server was asked to send for [email]. */
    private fun resetRequests(email: String): Int {
        val accounts = ApiServer::class.java.getDeclaredField("accounts").apply { isAccessible = true }
            .get(server) as Map<*, *>
        val account = accounts[email]!!
        // The request count is kept in a private int field on the server's account object;
        // accounts[email]!! throws if the email has no account.
        return account.javaClass.getDeclaredField("passwordResetRequests").apply { isAccessible = true }.getInt(account)
    }
}
