/*
 * Shows the subscription plans in a Mavericks-driven fragment and passes the chosen plan on to
 * ProductsFragment. onViewCreated sets up the list and then either asks the view model for
 * unavailability info or subscribes to plan results and loads the plans. invalidate redraws the
 * skeleton, the title and the unavailability view from each new PlansState. A response with
 * exactly one plan selects that plan at once and removes this screen from the back stack. The
 * adapter is built from the view model's mode and reports taps through onPlanSelected.
 */
package tv.standard.nebula.iap.plans.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPlansBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.plans.nav.PlanMode
import tv.standard.nebula.iap.plans.nav.ProductMode
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.adapters.OnPlanSelectedListener
import tv.standard.nebula.iap.plans.view.adapters.PlansAdapter
import tv.standard.nebula.iap.plans.view.fragments.mocks.mocks
import tv.standard.nebula.iap.plans.view.viewmodels.PlansState
import tv.standard.nebula.iap.plans.view.viewmodels.PlansViewModel
import tv.standard.nebula.iap.shared.domain.managers.IAPManager
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.extensions.vertical
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class PlansFragment :
    Hilt_PlansFragment(R.layout.fragment_plans),
    MockableMavericksView,
    OnPlanSelectedListener,
    FragmentDynamicNavigation {

    companion object {
        fun newInstance(args: PlanArgs) = PlansFragment().apply {
            arguments = args.asMavericksArgs()
        }
    }

    @Inject
    lateinit var iapManager: IAPManager

    @Inject
    lateinit var skeletonManager: SkeletonManager

    override fun showBottomNavigation(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    override fun showTitle(): Boolean = false

    val viewModel: PlansViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingDelegate(FragmentPlansBinding::class.java, this)
    private val args: PlanArgs by args()
    /**
     * Built on first access, using the mode held in state at that moment.
     */
    private val adapter: PlansAdapter? by lazy { getPlansAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is shown only when both flags are set; otherwise it keeps its layout
        // visibility.
        if (args.showToolbar && args.fromSignUp) {
            binding.toolbar.isVisible = true
            binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        binding.plansRecyclerView.vertical()
        // A null adapter ends setup here, before the IAP manager is handed over or anything is
        // loaded.
        binding.plansRecyclerView.adapter = adapter ?: return
        // Handed to the view model before either load call below.
        viewModel.initIAPManager(iapManager)

        // In UNAVAILABLE mode no plan subscription is made, so only the unavailability info is
        // fetched.
        if (args.mode == PlanMode.UNAVAILABLE) {
            viewModel.loadUnavailabilityInfo()
        } else {
            // Subscribing before loadPlans puts the success callback in place before the response
            // arrives.
            initSubscriptions()
            viewModel.loadPlans()
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.plansResponse is Loading) {
                binding.contentGroup.isVisible = true
                skeletonManager.showSkeletonInRecycler(binding.plansRecyclerView, R.layout.item_plan_skeleton)
            } else {
                skeletonManager.hideSkeleton()
                // The title is set again on every state that isn't loading.
                setTitleValuesFromStateMode(state.mode)
            }

            // Each non-null entry hides the main content and is rendered in turn into the same
            // unavailability view.
            state.unavailabilityInfo?.let { unavailabilityInfo ->
                unavailabilityInfo.forEach { unavailabilityType ->
                    if (unavailabilityType != null) {
                        binding.contentGroup.isVisible = false
                        binding.unavailabilityView.isVisible = true
                        binding.unavailabilityView.render(unavailabilityType, childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Supplies mock states for this fragment keyed by PlanArgs.
     */
    override fun provideMocks(): MockBuilder<PlansFragment, PlanArgs> = mocks()

    private fun initSubscriptions() {
        viewModel.onAsync(
            PlansState::plansResponse,
            uniqueOnly(),
        ) { response ->
            skeletonManager.hideSkeleton()
            // A null plan list is treated as empty, so the adapter is updated with no rows.
            val plans = response.plans.orEmpty()
            // With one plan, the fragment moves straight to products and closes itself; with zero
            // plans or two or more, the list is shown.
            if (plans.size == 1) {
                onPlanSelected(plans[0], true)
            } else {
                adapter?.update(plans)
            }
        }
    }

    /**
     * withState reads the current state synchronously, so the adapter gets the mode at creation
     * time.
     */
    private fun getPlansAdapter(): PlansAdapter = withState(viewModel) { state ->
        PlansAdapter(
            state.mode,
            requireContext(),
            this
        )
    }

    /**
     * SELECT mode gets its own title, and every other mode shares the default one.
     */
    private fun setTitleValuesFromStateMode(mode: PlanMode) {
        binding.nameTextView.setText(
            when (mode) {
                PlanMode.SELECT -> R.string.title_fragment_plans_select
                else -> R.string.title_fragment_plans
            }
        )
    }

    /**
     * An active plan always opens CHANGE_FREQUENCY. An inactive plan opens SUBSCRIBE from sign-up
     * and CHANGE_PLAN otherwise. closePlans decides whether this fragment is removed.
     */
    override fun onPlanSelected(plan: Plan, closePlans: Boolean) {
        navigateTo(
            fragment = ProductsFragment.newInstance(
                args = ProductsArgs(
                    planId = plan.id,
                    planTitle = plan.name,
                    planDescription = plan.caption,
                    mode = if (plan.isActive) ProductMode.CHANGE_FREQUENCY else if (args.fromSignUp) ProductMode.SUBSCRIBE else ProductMode.CHANGE_PLAN,
                    fromSignUp = args.fromSignUp,
                    showToolbar = args.showToolbar
                )
            ),
            removeItself = closePlans
        )
    }
}
