package tv.standard.nebula.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import io.sentry.Sentry
import io.sentry.protocol.User
import tv.standard.nebula.core.common.navigation.AuthNavigation
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment
import tv.standard.nebula.main.view.activities.MainActivity

/**
 * Leaves the sign-in flow: home replaces the whole task, and a deep link received before sign-in
 * is handed to MainActivity as the intent's data.
 */
class AppAuthNavigation : AuthNavigation {

    override fun showHome(from: Context, appLink: String?, showClasses: Boolean?) {
        from.startActivity(homeIntent(from, appLink))
    }

    /**
     * The logo is the shared element of the transition when called from an activity.
     */
    override fun showHomeWithAnimation(
        from: Context,
        logo: ImageView,
        appLink: String?,
        showClasses: Boolean?
    ) {
        val activity = from as? Activity
        val transitionName = logo.transitionName
        if (activity == null || transitionName == null) {
            showHome(from, appLink, showClasses)
            return
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, logo, transitionName)
        activity.startActivity(homeIntent(from, appLink), options.toBundle())
    }

    override fun showSubscription(from: Context) {
        OnboardingIAPFragment.launchAsRoot(from, launchSubscriptions = true)
    }

    override fun showLogin(from: Context) {
        OnboardingIAPFragment.launchAsRoot(from)
    }

    /**
     * Error reports from now on carry the signed-in user's email.
     */
    override fun setUser(email: String) {
        Sentry.setUser(User().apply { this.email = email })
    }

    override fun logout() {
        Sentry.setUser(null)
    }

    private fun homeIntent(from: Context, appLink: String?) =
        Intent(from, MainActivity::class.java).apply {
            // Only a link makes it a VIEW intent; MainActivity handles VIEW intents as deep links.
            appLink?.let {
                action = Intent.ACTION_VIEW
                data = Uri.parse(it)
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
}
