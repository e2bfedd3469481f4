/*
 * Suspending contract for loading store products by id and for buying or switching a subscription,
 * each purchase call returning a nullable IAPPurchase.
 */
package tv.standard.nebula.iap.shared.domain.managers

import tv.standard.nebula.iap.shared.domain.models.IAPProduct
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

interface IAPManager {

    suspend fun loadProducts(ids: List<String>): List<IAPProduct>
    suspend fun doSubscribeTo(productId: String): IAPPurchase?
    suspend fun doChangeSubscriptionTo(oldProductId: String, newProductId: String): IAPPurchase?
}
