/*
 * Shows the first-run screen for signing up or subscribing: a pager of four child pages, plus two
 * buttons that navigate to sign-up and login. OnboardingViewModel is given this fragment as its
 * OnboardingView. From then on it drives the screen by calling the show methods, which fill the
 * pages with loaded lists or switch the buttons between their logged-out and logged-in behaviour.
 * The launch argument can make the first onResume jump straight to the plan picker. The fragment
 * then clears that flag, so the jump happens only once.
 */
package tv.standard.nebula.iap.onboarding.view.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentOnboardingIapBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.iap.onboarding.view.fragments.OnboardingBenefitsFragment
import tv.standard.nebula.iap.onboarding.view.fragments.OnboardingContentArgs
import tv.standard.nebula.iap.onboarding.view.fragments.OnboardingContentFragment
import tv.standard.nebula.iap.onboarding.view.fragments.OnboardingCreatorsFragment
import tv.standard.nebula.iap.onboarding.view.viewmodels.OnboardingViewModel
import tv.standard.nebula.iap.onboarding.view.views.OnboardingView
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.plans.nav.PlanMode
import tv.standard.nebula.iap.plans.view.fragments.PlansFragment
import tv.standard.nebula.iap.signup.view.activities.SignUpFragment
import tv.standard.nebula.auth.login.view.activities.LoginFragment
import tv.standard.nebula.profile.settings.view.fragments.UnauthenticatedSettingsFragment
import tv.standard.nebula.root.RootActivity
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.view.adapters.TabsAdapterFragmentManager

@AndroidEntryPoint
class OnboardingIAPFragment : Hilt_OnboardingIAPFragment(R.layout.fragment_onboarding_iap), OnboardingView {

    companion object {
        private const val ARG_GO_TO_SUBSCRIPTIONS = "ARG_GO_TO_SUBSCRIPTIONS"

        /**
         * Calling newInstance() with no arguments picks this overload rather than the one with a
         * default parameter, so arguments stays null. onViewCreated then treats this as "do not
         * open plans".
         */
        fun newInstance() = OnboardingIAPFragment()

        fun newInstance(launchSubscriptions: Boolean = false): OnboardingIAPFragment {
            val fragment = OnboardingIAPFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_GO_TO_SUBSCRIPTIONS, launchSubscriptions)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens this fragment as the root screen of RootActivity. When launchSubscriptions is
         * true, it goes to the plan picker once it resumes.
         */
        fun launchAsRoot(from: Context, launchSubscriptions: Boolean = false) {
            RootActivity.launch(newInstance(launchSubscriptions), from)
        }
    }

    /**
     * Copied from the arguments in onViewCreated and read in onResume. Because it is set to false
     * after the first jump, later resumes do not navigate again.
     */
    private var launchSubscription = false

    /**
     * These hold the buttons' original layout labels. showNormalScreen can then restore them after
     * showLoggedInScreen has replaced them with string resources.
     */
    private var signUpLabel: CharSequence? = null
    private var loginLabel: CharSequence? = null

    private val onboardingViewModel: OnboardingViewModel by viewModels()

    private val binding: FragmentOnboardingIapBinding by FragmentViewBindingDelegate(
            FragmentOnboardingIapBinding::class.java,
            this,
    )

    /**
     * Created lazily, so the view model's show callbacks and the pager adapter both use the same
     * four instances. contentFragment and classesFragment are two separate instances of the same
     * fragment class, fed with different lists and titles.
     */
    private val creatorsFragment by lazy { OnboardingCreatorsFragment.newInstance() }
    private val contentFragment by lazy { OnboardingContentFragment.newInstance() }
    private val benefitsFragment by lazy { OnboardingBenefitsFragment.newInstance() }
    private val classesFragment by lazy { OnboardingContentFragment.newInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached to the view model before the loads start, because their
        // results come back through the show methods on this fragment.
        onboardingViewModel.init(this)

        onboardingViewModel.loadChannels()
        onboardingViewModel.loadClasses()
        launchSubscription = this.arguments?.getBoolean(ARG_GO_TO_SUBSCRIPTIONS, false) ?: false

        setupFragments()
        setupListeners()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        if (launchSubscription) {
            launchSubscription = false
            // The argument is also cleared because arguments are saved with the fragment. Without
            // this, a recreated fragment would read true again and reopen the plans screen.
            arguments?.putBoolean(ARG_GO_TO_SUBSCRIPTIONS, false)
            navigateTo(PlansFragment.newInstance(
                    PlanArgs(PlanMode.SELECT, true, true)
            ))
        }
        // This runs on every resume, so the buttons are updated after the user returns from the
        // login or sign-up screens.
        onboardingViewModel.checkIfLoggedIn()
    }

    private fun setupToolbar() {
        binding.signUpToolbar.visibility = View.GONE
    }

    private fun setupFragments() {
        // Page order is creators, originals, benefits, classes. The page indicator follows the
        // same pager.
        binding.onboardingIapViewPager.adapter = TabsAdapterFragmentManager(
                childFragmentManager,
                lifecycle,
                listOf(
                        creatorsFragment,
                        contentFragment,
                        benefitsFragment,
                        classesFragment
                )
        )
        binding.onboardingIapPageIndicator.setViewPager(binding.onboardingIapViewPager)
    }

    private fun setupListeners() {
        // The labels are read here, before any logged-in update can change them. That gives
        // showNormalScreen the layout's original text.
        signUpLabel = binding.onboardingIapSignUpButton.text
        loginLabel = binding.onboardingIapLoginButton.text
        binding.onboardingIapSignUpButton.setOnClickListener {
            navigateTo(SignUpFragment.newInstance())
        }
        binding.onboardingIapLoginButton.setOnClickListener {
            navigateTo(LoginFragment.newInstance())
        }
    }

    /**
     * When logged in, the sign-up button becomes a subscribe button that opens plan selection, and
     * the login button opens settings. The toolbar is shown only in this state.
     */
    override fun showLoggedInScreen() {
        binding.signUpToolbar.visibility = View.VISIBLE
        binding.onboardingIapSignUpButton.setText(R.string.act_sign_up_subscribe)
        binding.onboardingIapSignUpButton.setOnClickListener {
            navigateTo(PlansFragment.newInstance(
                    PlanArgs(PlanMode.SELECT, true, true)
            ))
        }
        binding.onboardingIapLoginButton.setText(R.string.act_sign_up_account_settings)
        binding.onboardingIapLoginButton.setOnClickListener {
            navigateTo(UnauthenticatedSettingsFragment.newInstance(requireContext()))
        }
    }

    override fun showNormalScreen() {
        binding.signUpToolbar.visibility = View.GONE
        binding.onboardingIapSignUpButton.setOnClickListener {
            navigateTo(SignUpFragment.newInstance())
        }
        // A label is restored only if it was captured. If setupListeners has not run yet, the text
        // is left as it is.
        signUpLabel?.let { binding.onboardingIapSignUpButton.text = it }
        loginLabel?.let { binding.onboardingIapLoginButton.text = it }
        binding.onboardingIapLoginButton.setOnClickListener {
            navigateTo(LoginFragment.newInstance())
        }
    }

    override fun showChannels(list: List<String>) {
        creatorsFragment.showContent(list)
    }

    override fun showOriginals(list: List<String>) {
        contentFragment.showContent(OnboardingContentArgs(list, R.string.fr_onboarding_content_title, R.string.fr_onboarding_content_subtitle))
    }

    /**
     * This list fills the fourth page, classesFragment, using the classes title and subtitle, not
     * the creators page.
     */
    override fun showFeaturedCreators(list: List<String>) {
        classesFragment.showContent(OnboardingContentArgs(list, R.string.fr_onboarding_classes_title, R.string.fr_onboarding_classes_subtitle))
    }
}
