/*
 * Shows a subscription banner whose button leads to a purchase screen. handleState is the entry
 * point: it switches between a progress bar and the button using the loading flag, then rebinds
 * the button's click handler to the state's current plan. On click, the handler clears the media
 * player and navigates through the supplied FragmentNavigation. It opens a products screen when a
 * plan is known and a plans screen when none is available.
 */
package tv.standard.nebula.classes.classdetail.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.classes.classdetail.viewmodels.ClassesSubscriptionState
import tv.standard.nebula.content.featured.databinding.LayoutSubscriptionBannerBinding
import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.nav.PlanArgs
import tv.standard.nebula.iap.plans.nav.PlanMode
import tv.standard.nebula.iap.plans.nav.ProductMode
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.PlansFragment
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.ui.view.navigation.FragmentNavigation

class SubscriptionBannerLayout : ConstraintLayout {

    /**
     * Inflated with attachToRoot true, so the banner's views become children of this layout.
     */
    private var binding = LayoutSubscriptionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The progress bar and the button are never visible together; call this on each state change
     * so the click handler uses the latest plan.
     */
    fun handleState(state: ClassesSubscriptionState, navigation: FragmentNavigation) {
        binding.subscriptionProgressBar.isVisible = state.isLoading
        binding.subscriptionButton.isVisible = state.isLoading.not()
        setupPlan(state.availablePlan, navigation)
    }

    private fun setupPlan(availablePlan: Plan?, navigation: FragmentNavigation) {
        // Setting a listener replaces the previous one, and the plan is captured when the listener
        // is set, so a click uses the plan from the most recent handleState call.
        binding.subscriptionButton.setOnClickListener {
            // Playback is cleared before navigating on both branches.
            MediaPlayerRemote.clear()
            if (availablePlan != null) {
                navigation.navigateToFragment(
                    ProductsFragment.newInstance(
                        ProductsArgs(
                            planId = availablePlan.id,
                            planTitle = availablePlan.name,
                            planDescription = availablePlan.caption,
                            mode = if (availablePlan.isActive) {
                                ProductMode.CHANGE_FREQUENCY
                            } else {
                                ProductMode.CHANGE_PLAN
                            },
                        )
                    )
                )
            } else {
                // With no plan in the state, the plans screen opens in UNAVAILABLE mode instead of
                // a product list.
                navigation.navigateToFragment(
                    PlansFragment.newInstance(
                        args = PlanArgs(
                            mode = PlanMode.UNAVAILABLE,
                        )
                    )
                )
            }
        }
    }

    /**
     * Declared after the members, but the binding initializer still runs during construction,
     * after the superclass constructor.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
}
