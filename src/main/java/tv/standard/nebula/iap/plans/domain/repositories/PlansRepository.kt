/*
 * Declares the data operations behind the plan screens. It loads plans and products, reads the
 * user's current, per-provider and prepaid pending subscriptions, and starts or restores
 * purchases. Each query returns a Flow, so results arrive when the caller collects it. The
 * IAPManager is passed in through its own method, not a constructor argument.
 */
package tv.standard.nebula.iap.plans.domain.repositories

import kotlinx.coroutines.flow.Flow

import tv.standard.nebula.iap.plans.domain.models.IAPInformation
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.shared.domain.managers.IAPManager
import tv.standard.nebula.iap.shared.domain.models.IAPPurchase

interface PlansRepository {

    fun initIAPManager(iapManager: IAPManager)

    fun fetchAvailablePlans(fetchFromGoogle: Boolean): Flow<IAPInformation>

    fun fetchCurrentSubscription(): Flow<Subscription?>

    fun fetchAllCurrentSubscriptions(): Flow<List<Subscription>>

    fun fetchAllCurrentByProvider(provider: SubscriptionProvider): Flow<List<Subscription>>

    fun fetchPrepaidPendingSubscriptions(): Flow<List<PrepaidPendingSubscription>>

    fun fetchProductsByPlanId(planId: String): Flow<List<Product>>

    /**
     * The purchase is nullable, so callers must handle a null result.
     */
    fun doSubscribeToProduct(productId: String): Flow<IAPPurchase?>

    fun doesUserHaveReceipts(): Flow<Boolean>

    fun doRestorePurchases(): Flow<IAPPurchase?>
}
