package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.domain.models.PlanType
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.domain.models.UnavailabilityInfo

/**
 * Monthly leaves trialDays to the Product default; only yearly sets 16 days. Both set show90D to
 * true.
 */
val legacyNebulaProducts = listOf(
    Product(
        productId = "nebula_monthly",
        productName = "monthly",
        priceWithCurrencySymbol = "$4.99",
        show90D = true
    ),
    Product(
        productId = "nebula_yearly",
        productName = "yearly",
        priceWithCurrencySymbol = "$49.99",
        trialDays = 16,
        show90D = true
    )
)

/**
 * These have the same shape as the legacy products, but with higher prices and show90D set to
 * false.
 */
val newNebulaProducts = listOf(
    Product(
        productId = "classes_monthly",
        productName = "monthly",
        priceWithCurrencySymbol = "$14.99",
        show90D = false
    ),
    Product(
        productId = "classes_yearly",
        productName = "yearly",
        priceWithCurrencySymbol = "$149.99",
        trialDays = 16,
        show90D = false
    )
)

fun mockLegacyNebulaPlan(isActive: Boolean = false): Plan {
    return Plan(
        id = "basic",
        title = "Nebula Legacy",
        description = "Get access to creator’s videos and podcasts," +
            " Nebula Originals, and Nebula+ premium content.",
        isCurrentPlan = isActive,
        nebulaProducts = legacyNebulaProducts,
    )
}

/**
 * Both mock plans use id "basic", so only the title and product list tell them apart. The
 * displayPrice text repeats the two product prices by hand, so change them together.
 */
fun mockNewNebulaPlan(isActive: Boolean = false): Plan {
    return Plan(
        id = "basic",
        title = "Nebula",
        description = "Everything a Nebula subscription offers plus access to Classes–high quality learning experiences by your favorite creators.",
        displayPrice = "$14.99/month or $149.99/year",
        isCurrentPlan = isActive,
        nebulaProducts = newNebulaProducts,
    )
}

/**
 * There is no url here, and UnavailabilityView never shows a manage button for Apple anyway.
 * productName matches the legacy monthly productId.
 */
fun currentApplePlan() = Subscription(
    provider = SubscriptionProvider.Apple,
    type = PlanType.Basic,
    title = "Nebula",
    description = "Get access to creator’s videos and podcasts, Nebula Originals, and Nebula+ premium content.",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on the App Store",
        provider = SubscriptionProvider.Apple,
        description = "Since your current subscription is through the Apple App Store, you'll need to manage it there."
    ),
    productName = "nebula_monthly",
    canChangePlan = true,
    isSubscriptionHidden = true,
    planId = "monthly",
    prepaidPendingSubscriptions = listOf(
        PrepaidPendingSubscription(
            type = "gift",
            durationLeft = 24,
            title = "Gift Membership"
        )
    )
)

/**
 * This one has a url and is not Roku or Apple, so UnavailabilityView shows the manage button
 * opening it. The empty prepaid list covers the case with nothing pending.
 */
fun currentCSPlan() = Subscription(
    provider = SubscriptionProvider.CuriosityStream,
    type = PlanType.BasicBundle,
    title = "Nebula Basic Bundle",
    description = "Everything a Curiosity Stream subscription offers plus access to Nebula.",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on Curiosity Stream",
        provider = SubscriptionProvider.CuriosityStream,
        description = "Since your current subscription is through Curiosity Stream, you'll need to manage it there.",
        url = "https://curiositystream.com/"
    ),
    productName = "curiositystream",
    canChangePlan = false,
    isSubscriptionHidden = true,
    planId = "monthly",
    prepaidPendingSubscriptions = emptyList()
)
