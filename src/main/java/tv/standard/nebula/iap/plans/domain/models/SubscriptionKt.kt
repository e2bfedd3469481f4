/*
 * Converts a Subscription into an always-active Plan whose id comes from its plan type.
 */
@file:JvmName("SubscriptionKt")

package tv.standard.nebula.iap.plans.domain.models

fun Subscription.asPlan(): Plan = Plan(
    id = this.planType.planId,
    name = this.name,
    caption = this.caption,
    isActive = true
)
