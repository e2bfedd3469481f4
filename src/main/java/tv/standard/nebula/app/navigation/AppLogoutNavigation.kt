package tv.standard.nebula.app.navigation

import androidx.fragment.app.FragmentActivity
import tv.standard.nebula.content.common.navigation.LogoutNavigation
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment

/**
 * After sign-out the onboarding screen becomes the only screen.
 */
class AppLogoutNavigation : LogoutNavigation {
    override fun showLogin(from: FragmentActivity) {
        OnboardingIAPFragment.launchAsRoot(from)
    }
}
