/*
 * Account screen that lists current and pending subscriptions and links to the email, password,
 * delete-account and plan flows. On view creation it wires two lists and asks the view model to
 * load subscriptions, pending subscriptions and plans. invalidate then copies the loaded state
 * into the adapters and caches the plans. The navigation helpers read that cached plan list, so
 * they act on whatever the last invalidate stored.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentAccountBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.domain.models.PlanType
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.plans.nav.PlanMode
import tv.standard.nebula.iap.plans.nav.ProductMode
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.PlansFragment
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.profile.settings.view.PendingSubscriptionOptionsAdapter
import tv.standard.nebula.profile.settings.view.nav.AccountArgs
import tv.standard.nebula.root.RootActivity
import tv.standard.nebula.settings.view.SubscriptionOptionsAdapter
import tv.standard.nebula.settings.view.fragments.mocks.mocks
import tv.standard.nebula.settings.view.viewmodels.AccountViewModel
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

const val MANAGE_ACCOUNT_URI = "https://play.google.com/store/account/subscriptions?package=tv.standard.nebula"

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account), MockableMavericksView, FragmentDynamicNavigation {

    private val binding by FragmentViewBindingDelegate(FragmentAccountBinding::class.java, this)
    val accountViewModel: AccountViewModel by fragmentViewModel()
    /**
     * Cache of state.plans, refreshed in invalidate; empty until the first non-loading state
     * arrives.
     */
    private var availablePlans: List<Plan> = emptyList()

    private val adapter = SubscriptionOptionsAdapter(
        goToChangePlan = ::goToChangePlan,
        goToSubscriptionManager = ::goToSubscriptionManager,
        goToUnavailabilityView = ::goToUnavailabilityView,
    )
    private val pendingAdapter = PendingSubscriptionOptionsAdapter()
    private val accountArgs: AccountArgs by args()

    override fun getTitle(): String = StringUtils.getString(R.string.act_profile_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        accountViewModel.run {
            fetchCurrentSubscriptions()
            fetchPrepaidPendingSubs()
            fetchPlans()
        }
    }

    /**
     * While the subscription request is Loading, nothing is touched, so the lists keep their
     * earlier content. The add-classes entry is hidden when any active subscription is Basic or
     * BasicClasses. For example, [Basic] hides it, and an empty list shows it.
     */
    override fun invalidate() = withState(accountViewModel) { state ->
        if (state.subscriptionResponse is Loading) return@withState

        availablePlans = state.plans ?: emptyList()
        adapter.replaceList(state.subscription)
        pendingAdapter.replaceList(state.pendingSubscriptions)

        val activePlans = state.subscription.map { it.planType }
        binding.accountAddClassesTextView.isVisible =
            !(activePlans.contains(PlanType.Basic) || activePlans.contains(PlanType.BasicClasses))
    }

    override fun provideMocks() = mocks()

    private fun setupViews() {
        binding.subscriptionsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.subscriptionsList.adapter = adapter

        binding.pendingSubscriptionsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.pendingSubscriptionsList.adapter = pendingAdapter

        binding.accountEmailTextView.setOnClickListener { navigateTo(UpdateEmailFragment()) }
        binding.accountPasswordTextView.setOnClickListener { navigateTo(ChangePasswordFragment()) }
        binding.accountDeleteTextView.setOnClickListener { navigateTo(DeleteAccountFragment()) }
        binding.accountAddClassesTextView.setOnClickListener { goToAddPlan() }
    }

    /**
     * With exactly one plan the plan picker is skipped and its products open directly as an
     * additional plan; zero or several plans open the picker in SELECT mode.
     */
    private fun goToAddPlan() {
        if (availablePlans.size == 1) {
            goToProducts(plan = availablePlans[0], isAdditionalPlan = true)
        } else {
            goToPlans(PlanMode.SELECT)
        }
    }

    /**
     * Acts only when some current subscription has the Android provider; otherwise the click does
     * nothing. One cached plan goes straight to its products, and any other count opens the picker
     * in CHANGE mode.
     */
    private fun goToChangePlan() = withState(accountViewModel) { state ->
        if (state.subscriptionResponse is Loading) return@withState

        val provider = state.subscription.map { it.provider }
        if (provider.contains(SubscriptionProvider.Android)) {
            if (availablePlans.size == 1) {
                goToProducts(availablePlans[0])
            } else {
                goToPlans(PlanMode.CHANGE)
            }
        }
    }

    /**
     * Opens the store's subscription management page through a view intent. If no activity can
     * handle it, the exception is printed and the user stays on this screen.
     */
    private fun goToSubscriptionManager() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=tv.standard.nebula"),
                ),
            )
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    /**
     * The plans screen shows its own toolbar only when hosted by RootActivity.
     */
    private fun goToPlans(planMode: PlanMode) {
        navigateTo(
            PlansFragment.newInstance(
                PlanArgs(
                    mode = planMode,
                    showToolbar = requireActivity() is RootActivity,
                ),
            ),
        )
    }

    /**
     * The mode follows a fixed precedence. isAdditionalPlan true gives ADD_PLAN. Otherwise an
     * active plan gives CHANGE_FREQUENCY and an inactive one gives CHANGE_PLAN; a null
     * isAdditionalPlan counts as false. fromSignUp is passed through from this screen's own
     * arguments.
     */
    private fun goToProducts(plan: Plan, isAdditionalPlan: Boolean? = false) {
        navigateTo(
            ProductsFragment.newInstance(
                ProductsArgs(
                    planId = plan.id,
                    planTitle = plan.name,
                    planDescription = plan.caption,
                    mode = when {
                        isAdditionalPlan == true -> ProductMode.ADD_PLAN
                        plan.isActive -> ProductMode.CHANGE_FREQUENCY
                        else -> ProductMode.CHANGE_PLAN
                    },
                    fromSignUp = accountArgs.fromSignUp,
                ),
            ),
        )
    }

    private fun goToUnavailabilityView() = goToPlans(PlanMode.UNAVAILABLE)

    override fun showTitle() = true

    override fun showSearchIcon() = false

    override fun showBottomNavigation(): Boolean = false

    companion object {
        /**
         * isFromSignUp is stored as Mavericks args and read back through accountArgs when opening
         * products.
         */
        fun newInstance(isFromSignUp: Boolean = false): AccountFragment {
            return AccountFragment().apply {
                arguments = AccountArgs(isFromSignUp).asMavericksArgs()
            }
        }
    }
}
