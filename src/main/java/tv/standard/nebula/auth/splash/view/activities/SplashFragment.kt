/*
 * Drives the splash screen. Once the view exists, it registers itself with SplashViewModel as the
 * SplashView, starts a config check against the configured path and fades the logo in. It then
 * waits for the view model to call one of the navigate or dialog methods. The login, logout and
 * subscription outcomes all open the onboarding purchase screen, while home passes on the optional
 * launch URL read from the arguments. Two branches pause the flow and later resume it by calling
 * checkWhereToNavigate again: the OS version dialog's OK button and the "later" result posted by
 * UpdateFragment.
 */
package tv.standard.nebula.auth.splash.view.activities

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.auth.splash.view.viewmodels.SplashViewModel
import tv.standard.nebula.auth.splash.view.viewmodels.views.SplashView
import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSplashBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.navigation.AuthNavigation
import tv.standard.nebula.core.domain.AppConfig
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment
import tv.standard.ui.extensions.navigateTo

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash), SplashView {
    private val binding by FragmentViewBindingDelegate(FragmentSplashBinding::class.java, this)
    private val splashViewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var urls: Urls

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var appNavigation: AppNavigation
    /**
     * Set in onViewCreated from the arguments and passed unchanged to showHome, so it stays null
     * when newInstance was given null.
     */
    private var launchUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resumes the navigation check once the user postpones an optional update
        setFragmentResultListener(UpdateFragment.UPDATE_RESULT_CODE) { requestKey, _ ->
            when (requestKey) {
                UpdateFragment.UPDATE_RESULT_CODE -> {
                    splashViewModel.checkWhereToNavigate()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchUrl = arguments?.getString(ARG_LAUNCH_URL)
        // The view is registered before checkConfig runs, because the result of the check reaches
        // this fragment through the SplashView methods below.
        splashViewModel.setView(this, appConfig.versionName)
        splashViewModel.checkConfig(urls.configPath())
        createAlphaEffect()
    }

    private fun createAlphaEffect() {
        // Animates the logo's alpha from transparent to opaque over 2000 ms; it restarts on every
        // onViewCreated, so a recreated view fades in again.
        val alpha = ObjectAnimator.ofFloat(binding.imgLogo, "alpha", 0f, 1f)
        alpha.duration = 2000
        alpha.start()
    }

    override fun navigateLogin() {
        appNavigation.navigateTo(OnboardingIAPFragment.newInstance(), requireActivity(), true)
    }

    override fun navigateHome(user: UserInfo?, hasClasses: Boolean?) {
        // A null user skips setUser, but home still opens.
        user?.let { authNavigation.setUser(it.email) }
        authNavigation.showHome(requireActivity(), launchUrl)
    }

    override fun navigateLogout() {
        authNavigation.logout()
        appNavigation.navigateTo(OnboardingIAPFragment.newInstance(), requireActivity(), true)
    }

    override fun navigateSubscription() {
        appNavigation.navigateTo(OnboardingIAPFragment.newInstance(), requireActivity(), true)
    }

    override fun navigateUpgrade(isRequired: Boolean, storeUrl: String) {
        // isRequired goes into UpdateFragment, where it decides whether a "later" option appears,
        // and is also passed to navigateTo.
        navigateTo(UpdateFragment.newInstance(isRequired, storeUrl), isRequired)
    }

    override fun showOsDialog(message: String) {
        val dialog = OsVersionDialogFragment(message) { splashViewModel.checkWhereToNavigate() }
        // Not cancelable, so OK is the only way past the dialog, and OK resumes navigation.
        dialog.isCancelable = false
        // The message is also stored in the arguments because a dialog the system recreates uses
        // the default constructor, where message is empty and continueFunction does nothing.
        dialog.arguments = bundleOf(OsVersionDialogFragment.ARG_MESSAGE to message)
        dialog.show(childFragmentManager, OsVersionDialogFragment.TAG)
    }

    class OsVersionDialogFragment(private val message: String = "", private val continueFunction: () -> Unit = {}) : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return AlertDialog.Builder(requireContext(), R.style.AppDialogTheme).setMessage(arguments?.getString(ARG_MESSAGE) ?: message)
                .setPositiveButton(getString(R.string.confirmation_ok)) { _, _ ->
                    val parent = parentFragment as? SplashFragment
                    // After recreation the lambda is the empty default, so going through the
                    // parent's view model keeps OK resuming navigation; continueFunction is used
                    // only when the parent is not a SplashFragment.
                    if (parent != null) parent.splashViewModel.checkWhereToNavigate() else continueFunction()
                }.create()
        }

        companion object {
            const val TAG = "OsVersionDialog"
            const val ARG_MESSAGE = "ARG_MESSAGE"
        }
    }

    companion object {
        private const val ARG_LAUNCH_URL = "ARG_LAUNCH_URL"
        /**
         * launchUrl may be null; bundleOf stores the null and getString later returns null.
         */
        fun newInstance(launchUrl: String?) = SplashFragment().apply {
            arguments = bundleOf(ARG_LAUNCH_URL to launchUrl)
        }
    }
}
