package tv.standard.nebula.iap.signup.view.adapters

/**
 * To communicate when the user selects the product
 */
interface ProductSelectedListener {

    /**
     * To communicate when the user selects the product
     */
    fun onProductSelected(position: Int)
}
