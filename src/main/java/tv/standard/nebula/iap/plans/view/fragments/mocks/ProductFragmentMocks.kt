/*
 * Builds named mock screens for ProductsFragment with the MvRx mocking library. Each state block
 * starts from the default ProductsState and the default ProductsArgs, then overrides only the
 * properties it names. Later states layer purchase or subscription results on top of a loaded
 * product list and a preselected product.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.iap.plans.nav.ProductsArgs
import tv.standard.nebula.iap.plans.view.fragments.ProductsFragment
import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

/**
 * Binds the mocks to the viewModel property, so every named state is applied to that one view
 * model.
 */
fun ProductsFragment.mocks(): MockBuilder<ProductsFragment, ProductsArgs> = mockSingleViewModel(
    ProductsFragment::viewModel,
    ProductsState(),
    ProductsArgs("basic", "Nebula", "Description")
) {
    state("Loading") {
        // Puts productsResponse in a loading state while every other field keeps its default.
        setLoading { ::productsResponse }
    }

    state("Plan [Nebula Legacy]", args = { ProductsArgs("basic", "Nebula Legacy", "Description") }) {
        // Indexing [0] requires the product list to hold at least one entry.
        set { ::productsResponse }.with { Success(legacyNebulaProducts) }
            .set { ::selectedProduct }.with { legacyNebulaProducts[0] }
    }

    state("Plan [Nebula] - Purchased another platform", args = { ProductsArgs("basic", "Nebula", "Description") }) {
        // The same single plan feeds both subscriptionResponse and subscriptions, so the async
        // result and the stored list agree.
        set { ::productsResponse }.with { Success(legacyNebulaProducts) }
            .set { ::selectedProduct }.with { legacyNebulaProducts[0] }
            .set { ::subscriptionResponse }.with { Success(listOf(currentApplePlan())) }
            .set { ::subscriptions }.with { listOf(currentApplePlan()) }
    }

    state("Plan [Nebula]", args = { ProductsArgs("basic", "Nebula", "Description") }) {
        set { ::productsResponse }.with { Success(newNebulaProducts) }
            .set { ::selectedProduct }.with { newNebulaProducts[0] }
    }

    // With no args override, this block uses the default ProductsArgs given above.
    state("Setting subscription") {
        setLoading { ::purchaseResponse }
            .set { ::productsResponse }.with { Success(legacyNebulaProducts) }
            .set { ::selectedProduct }.with { legacyNebulaProducts[0] }
    }

    state("Failed subscription") {
        // A failed purchaseResponse drives the error case, while products stay loaded.
        set { ::purchaseResponse }.with { Fail(Throwable("")) }
            .set { ::productsResponse }.with { Success(legacyNebulaProducts) }
            .set { ::selectedProduct }.with { legacyNebulaProducts[0] }
    }

    state("Success Subscription [Pending state]") {
        // The two success states differ only in the purchase status, PENDING here and OK below.
        set { ::purchaseResponse }.with {
            Success(
                IAPPurchase(
                    "nebula_monthly",
                    "",
                    IAPPurchase.Status.PENDING
                )
            )
        }
            .set { ::productsResponse }.with { Success(legacyNebulaProducts) }
            .set { ::selectedProduct }.with { legacyNebulaProducts[0] }
    }

    state("Success Subscription [OK]") {
        set { ::purchaseResponse }.with {
            Success(
                IAPPurchase(
                    "nebula_monthly",
                    "",
                    IAPPurchase.Status.OK
                )
            )
        }
            .set { ::productsResponse }.with { Success(legacyNebulaProducts) }
            .set { ::selectedProduct }.with { legacyNebulaProducts[0] }
    }
}
