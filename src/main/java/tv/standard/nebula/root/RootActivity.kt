/*
 * Hosts fragments in a single activity that can also be relaunched around any chosen fragment. The
 * launch helper packs a fragment's class name and arguments into an intent that starts a fresh
 * task. onCreate rebuilds that fragment by reflection, or else shows the splash screen with any
 * launch_url deep link. Every fragment change goes through the FragmentManager handle extension,
 * and the activity finishes once the back stack empties.
 */
package tv.standard.nebula.root

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.auth.splash.view.activities.SplashFragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.navigation.Navigation
import tv.standard.nebula.navigation.handle

@AndroidEntryPoint
class RootActivity : Hilt_RootActivity(),
    Navigation,
    FragmentManager.OnBackStackChangedListener {

    companion object {
        private const val EXTRA_INNER_FRAGMENT_CLASS_NAME =
            "EXTRA_INNER_FRAGMENT_CLASS_NAME"
        private const val EXTRA_INNER_FRAGMENT_ARGUMENTS =
            "EXTRA_INNER_FRAGMENT_ARGUMENTS"

        /**
         * Only the fragment's class and arguments travel in the intent, so the class needs a
         * public no-argument constructor for onCreate to rebuild it, and any other state on the
         * instance is lost.
         */
        fun launch(with: Fragment, from: Context) {
            val intent = Intent(from, RootActivity::class.java).apply {
                putExtra(
                    EXTRA_INNER_FRAGMENT_CLASS_NAME,
                    with::class.java.name,
                )
                putExtra(EXTRA_INNER_FRAGMENT_ARGUMENTS, with.arguments)
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the new
                // RootActivity becomes its only one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            from.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        if (resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        val deepLink = intent.extras?.getString("launch_url")
        val fragmentClassName = intent.getStringExtra(EXTRA_INNER_FRAGMENT_CLASS_NAME)
        val args = intent.getBundleExtra(EXTRA_INNER_FRAGMENT_ARGUMENTS)
        // Runs only on a fresh start: after recreation the FragmentManager restores its own
        // fragments, and adding them again would duplicate them.
        if (savedInstanceState == null && fragmentClassName != null) {
            // Recreate the fragment passed through launch() by its class name
            val fragment = Class.forName(fragmentClassName).getConstructor().newInstance()
                    as Fragment
            if (args != null) fragment.arguments = args
            navigateTo(fragment, false, false)
        } else if (savedInstanceState == null) {
            navigateTo(
                SplashFragment.newInstance(deepLink),
                true,
                false
            )
        }
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun navigateTo(
        fragment: Fragment,
        clearBackStack: Boolean,
        removeItself: Boolean
    ) {
        supportFragmentManager.handle(
            fragment = fragment,
            clearBackStack = clearBackStack,
            removeItself = removeItself
        )
    }

    /**
     * Closing on an empty stack means popping the last entry exits rather than leaving a blank
     * container.
     */
    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }
}
