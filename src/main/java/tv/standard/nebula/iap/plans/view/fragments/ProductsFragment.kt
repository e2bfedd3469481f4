/*
 * Shows a selectable grid of plan products with buttons to subscribe to the chosen product or
 * restore earlier purchases, driven by a Mavericks view model. On view creation the buttons are
 * wired, async listeners are registered, the injected IAPManager is handed to the view model, and
 * then the subscription fetch and receipt check start. A successful subscription response triggers
 * product loading for args.planId, and loaded products fill the adapter and get a default
 * selection. invalidate redraws the skeleton and buttons from state on every change, while
 * purchase and restoration results end in toasts or handlePurchaseSuccess.
 */
package tv.standard.nebula.iap.plans.view.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentProductsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.navigation.AuthNavigation
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.nav.ProductMode
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.mocks.mocks
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsViewModel
import tv.standard.nebula.iap.shared.domain.managers.IAPManager
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase
import tv.standard.nebula.iap.signup.view.adapters.ProductListener
import tv.standard.nebula.iap.signup.view.adapters.ProductsAdapter
import tv.standard.ui.extensions.grid
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * Hilt-injected fragment that acts as the adapter's ProductListener, so product taps come back
 * through onProductClick.
 */
@AndroidEntryPoint
class ProductsFragment :
    Hilt_ProductsFragment(R.layout.fragment_products),
    FragmentDynamicNavigation,
    MockableMavericksView,
    ProductListener {

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var iapManager: IAPManager

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var skeletonManager: SkeletonManager

    val viewModel: ProductsViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingDelegate(FragmentProductsBinding::class.java, this)
    /**
     * Lazy so the adapter is built on first use, after the fragment arguments that args reads have
     * been attached.
     */
    private val adapter by lazy { getProductsAdapter() }
    private val args by args<ProductsArgs>()

    /**
     * Together with the three overrides below, this tells the hosting navigation to show no title,
     * no search icon and no bottom bar for this screen.
     */
    override fun getTitle(): String {
        return ""
    }

    override fun showTitle(): Boolean {
        return false
    }

    override fun showSearchIcon(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * setupViews and initSubscriptions run before the view model calls, so views and listeners
     * exist before any results can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initSubscriptions()
        viewModel.initIAPManager(iapManager)
        viewModel.fetchSubscription()
        viewModel.checkForReceipts()
    }

    private fun setupViews() {
        with(binding) {
            // if args.showToolbar, set the toolbar visible and navigation click listener
            if (args.showToolbar) {
                toolbar.isVisible = true
                toolbar.setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
            titleTextView.text = buildTitle(args.mode)
            // Starts as a SPAN_COUNT-column grid; adjustPlansRecycler may later swap this for a
            // single column.
            recyclerView.grid(SPAN_COUNT)
            recyclerView.adapter = adapter
            subscribeButton.setOnClickListener { viewModel.didSubscribe() }

            restoreButton.setOnClickListener {
                viewModel.checkForAndLinkReceipts()
            }
        }
    }

    /**
     * Runs on every state change and sets each control from the current async results, so it does
     * not depend on what a previous call set.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.productsResponse is Loading) {
                // Only made visible here, never hidden, so the content group stays shown once
                // loading has started.
                binding.contentGroup.isVisible = true
                skeletonManager.showSkeletonInRecycler(binding.recyclerView, R.layout.item_product_skeleton)
            } else {
                skeletonManager.hideSkeleton()
            }

            if (state.purchaseResponse is Loading) {
                binding.subscribeButton.isEnabled = false
                binding.subscribeButton.text =
                    getString(R.string.fr_products_subscribing)
            } else {
                // Description and subscribe label are refreshed only while no purchase is in
                // flight.
                binding.descriptionTextView.text = args.planDescription
                binding.subscribeButton.isEnabled = true
                // For a priceTag of "$4.99" and a period of "monthly", replace removes every "ly"
                // and the label receives "$4.99" and "month"; "yearly" becomes "year".
                binding.subscribeButton.text = if (state.selectedProduct != null) {
                    getString(
                        R.string.fr_products_subscribe_for,
                        state.selectedProduct.priceTag,
                        state.selectedProduct.period?.replace("ly", ""),
                    )
                } else {
                    getString(R.string.fr_products_subscribe)
                }

                // Overrides the true set above, so subscribing is possible only once a product is
                // selected.
                binding.subscribeButton.isEnabled = state.selectedProduct != null
            }

            if (state.restorationResponse is Loading) {
                binding.restoreButton.isEnabled = false
                binding.restoreButton.text = getString(R.string.fr_products_restoring)
            } else {
                binding.restoreButton.isEnabled = true
                binding.restoreButton.text = getString(R.string.act_subscription_restore_button)
            }

            binding.subscribeButton.isVisible = true
            // Restore is offered only when the view model reports receipts.
            binding.restoreButton.isVisible = state.hasReceipts
            binding.renewTextView.isVisible = isAndroid(state)
            adapter?.isSelectable = true
        }
    }

    /**
     * Because && binds tighter than ||, fromSignUp alone makes this true; otherwise the
     * subscription response must have finished and contain an Android-provided subscription.
     */
    private fun isAndroid(state: ProductsState) =
        state.subscriptionResponse !is Loading &&
            state.subscriptions?.find { it.provider == SubscriptionProvider.Android } != null || args.fromSignUp

    private fun initSubscriptions() {
        // Products are loaded only after subscriptions succeed, which makes the two requests run
        // in sequence.
        viewModel.onAsync(ProductsState::subscriptionResponse, onSuccess = { subscriptionsList ->
            checkBanner(subscriptionsList)
            withState(viewModel) {
                viewModel.loadProducts(args.planId)
            }
        })
        viewModel.onAsync(ProductsState::productsResponse, onSuccess = { products ->
            adjustPlansRecycler(products)
            adapter?.update(products)
            selectDefaultProduct(products)
        })
        // Purchase failures and an ERROR status both show the payment error toast; a null status
        // matches no branch and does nothing.
        viewModel.onAsync(ProductsState::purchaseResponse, onFail = {
            Toast.makeText(requireContext(), R.string.act_subscription_payment_error, Toast.LENGTH_SHORT).show()
        }, onSuccess = { purchase ->
                when (purchase?.status) {
                    IAPPurchase.Status.OK -> handlePurchaseSuccess()

                    IAPPurchase.Status.ERROR -> {
                        Toast.makeText(requireContext(), R.string.act_subscription_payment_error, Toast.LENGTH_SHORT)
                            .show()
                    }

                    IAPPurchase.Status.PENDING -> {
                        Toast.makeText(requireContext(), R.string.act_subscription_pending_payment, Toast.LENGTH_SHORT)
                            .show()
                    }

                    IAPPurchase.Status.CANCELLED -> {
                        // A cancelled purchase makes the subscribe button usable again right away.
                        binding.subscribeButton.isEnabled = true
                    }

                    else -> {}
                }
            })

        viewModel.onAsync(ProductsState::restorationResponse, onFail = {
            Toast.makeText(requireContext(), R.string.act_subscription_restoration_error, Toast.LENGTH_SHORT).show()
        }, onSuccess = { purchase ->
            when (purchase?.status) {
                IAPPurchase.Status.OK -> {
                    handlePurchaseSuccess()
                    Toast.makeText(requireContext(), R.string.act_subscription_restoration_success, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {
                    Toast.makeText(requireContext(), R.string.act_subscription_restoration_error, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    private fun checkBanner(subscriptionsList: List<Subscription?>) {
        // The legacy banner appears if any subscription is a legacy product; null entries count as
        // not legacy.
        binding.legacyText.isVisible = subscriptionsList.any { it?.isLegacyProduct == true }
    }

    private fun getProductsAdapter(): ProductsAdapter = ProductsAdapter(args.mode, this)

    /**
     * Picks the initial selection: for [monthly active, yearly] the monthly index is 0 and active,
     * so index 1 is selected; with an inactive monthly, index 0 is selected; with no monthly
     * product, the lookup always resolves to index 0.
     */
    private fun selectDefaultProduct(products: List<Product>) {
        if (products.isEmpty()) return
        val index = products.indexOfFirst { it.isProductMonthly() }
        if (index != -1) {
            val monthly = products[index]
            if (monthly.isActive) {
                // the monthly product is already active, so select the first other product
                val finalIndex = products.indexOfFirst { it.productId != monthly.productId }
                // If every product shares the monthly product's id, the lookup gives -1 and
                // nothing is selected.
                finalIndex.takeIf { it != -1 }?.run {
                    adapter?.onProductSelected(this)
                }
            } else {
                adapter?.onProductSelected(index)
            }
        } else {
            val product = products.first()
            adapter?.run { onProductSelected(products.indexOfFirst { it.productId == product.productId }) }
        }
    }

    /**
     * Tap callback from the adapter; the selection is stored in view model state, which then
     * drives the subscribe label.
     */
    override fun onProductClick(product: Product) {
        viewModel.didSelectProduct(product)
    }

    /**
     * Switches to one centred column only when exactly one product exists.
     */
    private fun adjustPlansRecycler(products: List<Product>) {
        if (products.size != 1) {
            return
        }
        // Returns early if the grid already has one column, so repeated product results do not
        // stack a second decoration.
        if ((binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount == 1) {
            return
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Centres the card by capping its width: with a 1080 px parent and a 600 px
                // maximum, each side gets (1080 - 600) / 2 = 240 px; a parent narrower than the
                // maximum gives 0.
                val horizontalMargin = maxOf(
                    0,
                    (
                        parent.width.minus(
                            if (requireActivity().resources.getBoolean(tv.standard.ui.R.bool.isTablet)) {
                                resources.getDimensionPixelOffset(R.dimen.maxPlanProductWidthTablet)
                            } else {
                                resources.getDimensionPixelOffset(R.dimen.maxPlanProductWidthPhone)
                            }
                        )
                        ) / 2
                )
                outRect.set(horizontalMargin, 0, horizontalMargin, 0)
            }
        })
    }

    /**
     * From sign-up, a full-screen success message whose button opens home; otherwise the screen is
     * simply popped.
     */
    private fun handlePurchaseSuccess() {
        if (args.fromSignUp) {
            messagesManager.showFullScreenMessage(
                activity = requireActivity(),
                message = getString(R.string.act_subscription_success),
                buttonMessage = getString(R.string.act_subscription_go_ahead),
            ) { authNavigation.showHome(requireContext()) }
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Exhaustive over ProductMode; every mode except CHANGE_FREQUENCY puts the plan title into its
     * string.
     */
    private fun buildTitle(mode: ProductMode) = when (mode) {
        ProductMode.CHANGE_PLAN -> getString(R.string.fr_products_title_change, args.planTitle)
        ProductMode.CHANGE_FREQUENCY -> getString(R.string.fr_products_title_change_frequency)
        ProductMode.SUBSCRIBE -> getString(R.string.fr_products_title, args.planTitle)
        ProductMode.ADD_PLAN -> getString(R.string.fr_products_title_add, args.planTitle)
    }

    /**
     * Supplies the Mavericks mock states for this fragment and its args.
     */
    override fun provideMocks(): MockBuilder<ProductsFragment, ProductsArgs> {
        return mocks()
    }

    companion object {
        private const val SPAN_COUNT = 2

        /**
         * Stores the args as Mavericks arguments, which is where args<ProductsArgs>() reads them
         * from.
         */
        fun newInstance(args: ProductsArgs): ProductsFragment {
            return ProductsFragment().apply {
                arguments = args.asMavericksArgs()
            }
        }
    }
}
