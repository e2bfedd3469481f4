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
import tv.standard.nebula.settings.view.viewmodels.AccountState

/**
 * Each state starts from a default AccountState and sets subscriptionResponse and subscription to
 * the same one-item list, so screens reading either field see one row.
 */
fun AccountFragment.mocks(): MockBuilder = mockSingleViewModel(
    this,
    AccountFragment::accountViewModel,
    AccountState(),
) {
    state("Account Settings [Android Subscription]") {
        set { ::subscriptionResponse }.with { Success(listOf(androidSubscription)) }
            .set { ::subscription }.with { listOf(androidSubscription) }
    }
    state("Account Settings [Apple Subscription]") {
        set { ::subscriptionResponse }.with { Success(listOf(appleSubscription)) }
            .set { ::subscription }.with { listOf(appleSubscription) }
    }
    state("Account Settings [CS Subscription]") {
        set { ::subscriptionResponse }.with { Success(listOf(csSubscription)) }
            .set { ::subscription }.with { listOf(csSubscription) }
    }
}

/**
 * This mock has null unavailabilityInfo, so the adapter shows its name, the cancel option and the
 * change-plan click. It is expired yet autoRenews, and it carries a 24-month prepaid pending item.
 */
val androidSubscription = Subscription(
    provider = SubscriptionProvider.Android,
    planType = PlanType.Basic,
    name = "Nebula Basic",
    caption = "Some caption",
    unavailabilityInfo = null,
    identifier = "nebula_monthly",
    isExpired = true,
    autoRenews = true,
    billingInterval = "monthly",
    unsubscribables = listOf(
        PrepaidPendingSubscription(
            identifier = "gift",
            numberOfMonths = 24,
            caption = "Gift Membership",
        )
    ),
)

/**
 * Its unavailabilityInfo title and description fill the unavailability row, with the title in
 * nebulaBlue.
 */
val appleSubscription = Subscription(
    provider = SubscriptionProvider.Apple,
    planType = PlanType.Basic,
    name = "Nebula Basic",
    caption = "Some caption",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on the App Store",
        platform = SubscriptionProvider.Apple,
        description = "Since your current subscription is through the Apple App Store, you'll need to manage it there."
    ),
    identifier = "nebula_monthly",
    isExpired = true,
    autoRenews = true,
    billingInterval = "monthly",
    unsubscribables = listOf(
        PrepaidPendingSubscription(
            identifier = "gift",
            numberOfMonths = 24,
            caption = "Gift Membership",
        )
    ),
)

/**
 * This mock's title is drawn in label400 and its info carries a url. It is not expired and has no
 * prepaid pending items.
 */
val csSubscription = Subscription(
    provider = SubscriptionProvider.CuriosityStream,
    planType = PlanType.Basic,
    name = "Nebula Basic",
    caption = "Some caption",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on Curiosity Stream",
        platform = SubscriptionProvider.CuriosityStream,
        description = "Since your current subscription is through Curiosity Stream, you'll need to manage it there.",
        url = "https://curiositystream.com/",
    ),
    identifier = "nebula_monthly",
    isExpired = false,
    autoRenews = true,
    billingInterval = "monthly",
    unsubscribables = emptyList(),
)
