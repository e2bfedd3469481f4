/*
 * Supplies Mavericks mock states for AccountFragment, one for each sample subscription, each built
 * on a default AccountState and AccountArgs(false). Every state sets the async
 * subscriptionResponse, wrapped in Success, and the plain subscription list to the same one-item
 * list, so the two fields agree. The three sample Subscriptions differ mainly in provider and
 * unavailabilityInfo. Those two fields decide whether SubscriptionOptionsAdapter takes its Android
 * branch or its other branch.
 */
package tv.standard.nebula.settings.view.fragments.mocks

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockSingleViewModel
import tv.standard.nebula.iap.plans.domain.models.PlanType
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.domain.models.UnavailabilityInfo
import tv.standard.nebula.profile.settings.view.fragments.AccountFragment
import tv.standard.nebula.profile.settings.view.nav.AccountArgs
import tv.standard.nebula.settings.view.viewmodels.AccountState

fun AccountFragment.mocks(): MockBuilder<AccountFragment, AccountArgs> = mockSingleViewModel(
    AccountFragment::accountViewModel,
    AccountState(),
    AccountArgs(false),
) {
    state("Account Settings [Android Subscription]") {
        // Each set { ::property }.with { value } replaces one property of the base AccountState,
        // and chaining the two calls gives a single state with both fields changed.
        set { ::subscriptionResponse }.with { Success(listOf(androidSubscription)) }
            .set { ::subscription }.with { listOf(androidSubscription) }
    }
    state("Account Settings [Apple Subscription]") {
        set { ::subscriptionResponse }.with { Success(listOf(appleSubscription)) }
            .set { ::subscription }.with { listOf(appleSubscription) }
    }
    // This state shows csSubscription, the only sample whose provider makes the adapter draw the
    // title in label400 rather than nebulaBlue.
    state("Account Settings [CS Subscription]") {
        set { ::subscriptionResponse }.with { Success(listOf(csSubscription)) }
            .set { ::subscription }.with { listOf(csSubscription) }
    }
}

/**
 * This mock has null unavailabilityInfo, so the adapter shows its name, the cancel option and the
 * change-plan click. It carries a 24-month prepaid pending item.
 */
val androidSubscription = Subscription(
    provider = SubscriptionProvider.Android,
    planType = PlanType.Basic,
    name = "Nebula Basic",
    caption = "Some caption",
    unavailabilityInfo = null,
    productId = "nebula_monthly",
    isUnreclaimableDiscount = false,
    isLegacyProduct = false,
    productPeriod = "monthly",
    prepaidPendingSubscriptions = listOf(
        PrepaidPendingSubscription(
            type = "gift",
            months = 24,
            title = "Gift Membership",
        )
    ),
)

/**
 * Has a non-null unavailabilityInfo with a non-blank description and no url argument. The adapter
 * therefore takes its non-Android branch: it shows that title in nebulaBlue and the description as
 * a label400 footer, hides the cancel group, and sends clicks to the unavailability view. Its
 * 24-month gift prepaid item matches the Android sample.
 */
val appleSubscription = Subscription(
    provider = SubscriptionProvider.Apple,
    planType = PlanType.Basic,
    name = "Nebula Basic",
    caption = "Some caption",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on the App Store",
        provider = SubscriptionProvider.Apple,
        description = "Since your current subscription is through the Apple App Store, you'll need to manage it there."
    ),
    productId = "nebula_monthly",
    isUnreclaimableDiscount = false,
    isLegacyProduct = false,
    productPeriod = "monthly",
    prepaidPendingSubscriptions = listOf(
        PrepaidPendingSubscription(
            type = "gift",
            months = 24,
            title = "Gift Membership",
        )
    ),
)

/**
 * This mock's title is drawn in label400 and its info carries a url. It has no prepaid pending
 * items.
 */
val csSubscription = Subscription(
    provider = SubscriptionProvider.CuriosityStream,
    planType = PlanType.Basic,
    name = "Nebula Basic",
    caption = "Some caption",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on Curiosity Stream",
        provider = SubscriptionProvider.CuriosityStream,
        description = "Since your current subscription is through Curiosity Stream, you'll need to manage it there.",
        url = "https://curiositystream.com/",
    ),
    productId = "nebula_monthly",
    isUnreclaimableDiscount = false,
    isLegacyProduct = false,
    productPeriod = "monthly",
    prepaidPendingSubscriptions = emptyList(),
)
