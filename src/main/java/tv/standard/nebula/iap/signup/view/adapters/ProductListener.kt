package tv.standard.nebula.iap.signup.view.adapters

import tv.standard.nebula.iap.plans.domain.models.Product

/**
 * To communicate when the user clicks on a product item
 */
interface ProductListener {
    /**
     * To communicate when the user clicks on a product item
     * @param product An [Product] object
     */
    fun onProductClick(product: Product)
}
