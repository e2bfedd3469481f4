/*
 * Reference to subscriptions bound to one ProductsState and reached via SubscriptionsSetter in
 * ProductsStateMock; get() casts the receiver and returns the list field.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import kotlin.jvm.internal.PropertyReference0Impl

import tv.standard.nebula.iap.plans.view.viewmodels.ProductsState

// Bound reference to ProductsState.subscriptions
internal class SubscriptionsProperty(
   receiver: Any
) :
   PropertyReference0Impl(receiver, ProductsState::class.java, "subscriptions", "getSubscriptions()Ljava/util/List;", 0) {
   override fun get(): Any? = (receiver as ProductsState).subscriptions
}
