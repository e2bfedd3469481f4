/*
 * Store product with its id, an optional display price and a numeric price.
 */
package tv.standard.nebula.iap.shared.domain.models

data class IAPProduct(val productId: String, val priceTag: String?, val price: Double)
