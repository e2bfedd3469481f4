package tv.standard.nebula.app.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tv.standard.nebula.content.common.navigation.ProfileNavigation
import tv.standard.nebula.content.webview.view.fragments.WebViewFragment
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment
import tv.standard.nebula.navigation.Navigation
import tv.standard.nebula.profile.settings.view.fragments.AccountFragment
import tv.standard.nebula.root.RootActivity
import tv.standard.ui.theme.view.ChangeThemeFragment
import tv.standard.ui.view.navigation.FragmentNavigation

/**
 * Screens opened from settings. They go on the host's stack: MainActivity's tab stack or
 * RootActivity's back stack.
 */
class AppProfileNavigation : ProfileNavigation {

    override fun showChangeThemeView(from: AppCompatActivity) {
        show(from, ChangeThemeFragment())
    }

    override fun showProfilePrefs(from: AppCompatActivity) {
        show(from, AccountFragment.newInstance())
    }

    override fun showWebView(from: AppCompatActivity, withUrl: String, fullUrl: Boolean) {
        show(from, WebViewFragment.newInstance(withUrl, fullUrl))
    }

    override fun showLogin(from: FragmentActivity) {
        OnboardingIAPFragment.launchAsRoot(from)
    }

    /**
     * Starts the app again from the launcher activity in a fresh task, so every screen is rebuilt
     * (after sign-out or a theme change).
     */
    override fun reloadApp(from: AppCompatActivity) {
        from.startActivity(
            Intent(from, RootActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        from.finish()
    }

    private fun show(from: FragmentActivity, fragment: Fragment) {
        (from as? FragmentNavigation)?.navigateToFragment(fragment)
            ?: (from as? Navigation)?.navigateTo(fragment)
    }
}
