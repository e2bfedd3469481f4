/*
 * Drives account flows through StartHost screens against an ApiServer shared by the class, then
 * checks both what the UI shows and what the server holds, using StartHost.usersApiPost and
 * StartHost.user. Accounts are created directly on the server with register, and signIn launches
 * the app and logs in through its UI. launch sets the start.settleMs system property to 1200 after
 * each launch, and stopHost clears it again. stopHost also resets StandInPlayStore, so a property
 * value or seeded purchase from one test does not carry into the next. Each test uses its own
 * email because the server and its accounts outlive single tests.
 */
package tv.standard.nebula.auth

import android.widget.TextView
import com.android.billingclient.api.StandInPlayStore
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tv.standard.nebula.start.StartHost
import tv.standard.nebula.stubserver.ApiServer

/**
 * Accounts from the app's start against the stand-in API server: sign in, sign up, the splash
 * routing of a signed-in user, the plan picker and the refused purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StartHost.PHONE)
class AccountsTest {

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

    /**
     * Passes an empty lambda as the host's log.
     */
    private val host = StartHost(log = {})

    @After
    fun stopHost() {
        host.stop()
        // launch leaves start.settleMs at 1200; clearing it here keeps that shorter period from
        // reaching any later test.
        System.clearProperty("start.settleMs")
        // Undoes any purchase seeded with setPurchaseForTest, so later tests start with an empty
        // store.
        StandInPlayStore.resetForTest()
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        // The account exists with a different password, so the server's refusal comes from the
        // wrong credentials, not from an unknown email.
        register("wrong@example.com", "right-password")

        signIn("wrong@example.com", "wrong-password")

        assertTrue(host.screen(), host.screen().contains("LoginFragment"))
        // any with contains, because the server's message may be part of a longer shown string.
        assertTrue(host.shownTexts().toString(), host.shownTexts().any { it.contains("Unable to log in with provided credentials") })
    }

    @Test
    fun signUpCreatesTheAccountAndOffersThePlans() {
        launch(host)
        host.perform("click:onboardingIapSignUpButton")
        host.perform("type:signUpEmailEditText=new@example.com")
        host.perform("type:signUpPasswordEditText=new-password")
        host.perform("click:signUpTermsCheck")
        host.perform("click:signUpContinueButton")

        // Logs in straight against the server: a 200 proves sign-up created the account with the
        // typed password.
        assertEquals(200, StartHost.usersApiPost(server, "auth/login/", """{"email":"new@example.com","password":"new-password"}"""))
        assertTrue(host.screen(), host.screen().endsWith("OnboardingIAPFragment > PlansFragment"))
    }

    @Test
    fun signUpWithATakenEmailShowsTheServersFieldError() {
        register("taken@example.com", "first-password")

        launch(host)
        host.perform("click:onboardingIapSignUpButton")
        host.perform("type:signUpEmailEditText=taken@example.com")
        host.perform("type:signUpPasswordEditText=other-password")
        host.perform("click:signUpTermsCheck")
        host.perform("click:signUpContinueButton")

        assertTrue(host.screen(), host.screen().contains("SignUpFragment"))
        assertTrue(host.shownTexts().toString(), "A user is already registered with this e-mail address." in host.shownTexts())
        // A 400 for the second password shows the taken email kept its first registration.
        assertEquals(400, StartHost.usersApiPost(server, "auth/login/", """{"email":"taken@example.com","password":"other-password"}"""))
    }

    @Test
    fun signedInUnsubscribedUserStartsOnSubscribeWithAccountSettings() {
        register("unsubscribed@example.com", "some-password")
        signIn("unsubscribed@example.com", "some-password")
        // Stops the first host so that a second, fresh host starts the app again with this user
        // already signed in, which exercises the splash routing.
        host.stop()

        val again = StartHost(log = {})
        // try/finally stops the second host even when an assertion fails, because the @After stops
        // only the first host.
        try {
            launch(again)
            // An exact match: the splash must land directly on the onboarding screen with nothing
            // stacked above it.
            assertEquals("RootActivity > OnboardingIAPFragment", again.screen())
            assertEquals("Subscribe", (again.find("onboardingIapSignUpButton") as TextView).text.toString())
            assertEquals("Account settings", (again.find("onboardingIapLoginButton") as TextView).text.toString())

            // Settings before subscribing show the signed-in account.
            again.perform("click:onboardingIapLoginButton")
            assertTrue(again.screen(), again.screen().endsWith("UnauthenticatedSettingsFragment"))
            assertEquals("unsubscribed@example.com", (again.find("settingsUserTextView") as TextView).text.toString())
        } finally {
            again.stop()
        }
    }

    @Test
    fun plansFromTheServerShowTheStorePrices() {
        // The expected prices come from the same catalogue resource that StandInPlayStore loads,
        // so the test follows that data rather than fixed numbers.
        val catalogue = JsonParser.parseReader(
            StandInPlayStore::class.java.getResourceAsStream("play-store-catalogue.json")!!.reader()
        ).asJsonArray
        // Micros to a two-decimal amount, e.g. 9990000 / 1e6 = 9.99, shown as "9.99". %.2f follows
        // the default locale, so a comma-decimal locale would give "9,99".
        val prices = catalogue.map { "%.2f".format(it.asJsonObject.get("price_amount_micros").asLong / 1e6) }
        register("plans@example.com", "some-password")

        signIn("plans@example.com", "some-password")

        assertTrue(host.screen(), host.screen().endsWith("PlansFragment"))
        val texts = host.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly", "Annual")))
        // prices.size == 2 ties the catalogue to the two plans named above; each price only needs
        // to appear inside some shown text.
        assertTrue(texts.toString(), prices.size == 2 && prices.all { price -> texts.any { it.contains(price) } })
    }

    @Test
    fun purchaseRefusedByTheStoreLeavesTheUserUnsubscribed() {
        register("buyer@example.com", "some-password")
        signIn("buyer@example.com", "some-password")

        host.perform("click:actionButton")
        host.perform("click:subscribeButton")

        assertTrue(host.screen(), host.screen().endsWith("ProductsFragment"))
        // Asks the server directly: the refused purchase must not have marked the account
        // subscribed.
        assertEquals(false, StartHost.user(server, "buyer@example.com", "some-password").get("is_subscribed").asBoolean)
    }

    @Test
    fun restoringAnUnpaidStorePurchaseReportsTheFailure() {
        // Seeds a stand_in_monthly purchase for this package before sign-in, so Restore has a
        // purchase to act on; the test expects that restore to fail.
        StandInPlayStore.setPurchaseForTest(RuntimeEnvironment.getApplication().packageName, "stand_in_monthly")
        register("restore@example.com", "some-password")
        signIn("restore@example.com", "some-password")

        host.perform("click:actionButton")
        host.perform("click:restoreButton")

        assertEquals("Could not restore your purchase", ShadowToast.getTextOfLatestToast())
        assertEquals(false, StartHost.user(server, "restore@example.com", "some-password").get("is_subscribed").asBoolean)
    }

    // ---- helpers ----

    /**
     * Launches the app with the host's own quiet period (the splash waits on two timed steps),
     * then settles later actions on a shorter one, as the local server answers at once.
     */
    private fun launch(host: StartHost) {
        System.clearProperty("start.settleMs")
        host.launch()
        // Set only after launch returns, so only the settles of later actions use 1200; it stays
        // set until the next launch or stopHost.
        System.setProperty("start.settleMs", "1200")
    }

    private fun signIn(email: String, password: String) {
        launch(host)
        host.logIn(email, password)
    }



    private fun register(email: String, password: String) {
        // Requires 201; registering an email twice fails here, so each test needs its own email.
        assertEquals(201, StartHost.register(server, email, password))
    }
}
