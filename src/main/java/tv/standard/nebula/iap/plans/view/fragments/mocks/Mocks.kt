/*
 * Sample data for the plans screens: two product lists feed two Plan builders that differ in name,
 * caption, priceTag and products, and two Subscription builders pair a provider with a matching
 * UnavailabilityInfo. The Apple sample has no url and the Curiosity Stream sample has one, so in
 * UnavailabilityView only the second can show a manage button. Each function call builds a new
 * object, while the two product lists are shared top-level values.
 */
package tv.standard.nebula.iap.plans.view.fragments.mocks

import tv.standard.nebula.iap.plans.domain.models.Plan
import tv.standard.nebula.iap.plans.domain.models.PlanType
import tv.standard.nebula.iap.plans.domain.models.PrepaidPendingSubscription
import tv.standard.nebula.iap.plans.domain.models.Product
import tv.standard.nebula.iap.plans.domain.models.Subscription
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.domain.models.UnavailabilityInfo

/**
 * Both are legacy products.
 */
val legacyNebulaProducts = listOf(
    Product(
        productId = "nebula_monthly",
        period = "monthly",
        priceTag = "$4.99",
        isLegacy = true
    ),
    Product(
        productId = "nebula_yearly",
        period = "yearly",
        priceTag = "$49.99",
        isLegacy = true
    )
)

/**
 * These have the same shape as the legacy products, but with higher prices and not legacy.
 */
val newNebulaProducts = listOf(
    Product(
        productId = "classes_monthly",
        period = "monthly",
        priceTag = "$14.99",
        isLegacy = false
    ),
    Product(
        productId = "classes_yearly",
        period = "yearly",
        priceTag = "$149.99",
        isLegacy = false
    )
)

/**
 * Passes no priceTag, unlike mockNewNebulaPlan, so the prices appear only in legacyNebulaProducts
 * ($4.99 monthly, $49.99 yearly). isActive stays false unless the caller passes true.
 */
fun mockLegacyNebulaPlan(isActive: Boolean = false): Plan {
    return Plan(
        id = "basic",
        name = "Nebula Legacy",
        caption = "Get access to creator’s videos and podcasts," +
            " Nebula Originals, and Nebula+ premium content.",
        isActive = isActive,
        products = legacyNebulaProducts,
    )
}

/**
 * Both mock plans use id "basic", so only the name and product list tell them apart. The
 * priceTag text repeats the two product prices by hand, so change them together.
 */
fun mockNewNebulaPlan(isActive: Boolean = false): Plan {
    // Both mock plans price the year at ten times the month: $149.99 against $14.99 here, and
    // $49.99 against $4.99 for the legacy products.
    return Plan(
        id = "basic",
        name = "Nebula",
        caption = "Everything a Nebula subscription offers plus access to Classes–high quality learning experiences by your favorite creators.",
        priceTag = "$14.99/month or $149.99/year",
        isActive = isActive,
        products = newNebulaProducts,
    )
}

/**
 * There is no url here, and UnavailabilityView never shows a manage button for Apple anyway.
 * productId matches the legacy monthly productId.
 */
fun currentApplePlan() = Subscription(
    provider = SubscriptionProvider.Apple,
    planType = PlanType.Basic,
    name = "Nebula",
    caption = "Get access to creator’s videos and podcasts, Nebula Originals, and Nebula+ premium content.",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on the App Store",
        provider = SubscriptionProvider.Apple,
        description = "Since your current subscription is through the Apple App Store, you'll need to manage it there."
    ),
    productId = "nebula_monthly",
    isUnreclaimableDiscount = false,
    isLegacyProduct = true,
    productPeriod = "monthly",
    prepaidPendingSubscriptions = listOf(
        PrepaidPendingSubscription(
            type = "gift",
            months = 24,
            title = "Gift Membership"
        )
    )
)

/**
 * Unlike the Apple sample, this one has a url and no prepaid pending subscriptions, while the
 * Apple one lists a single 24-month gift. Its productId, "curiositystream", matches none of the
 * four product ids in this file, and isLegacyProduct is false.
 */
fun currentCSPlan() = Subscription(
    provider = SubscriptionProvider.CuriosityStream,
    planType = PlanType.BasicBundle,
    name = "Nebula Basic Bundle",
    caption = "Everything a Curiosity Stream subscription offers plus access to Nebula.",
    unavailabilityInfo = UnavailabilityInfo(
        title = "Manage your subscription on Curiosity Stream",
        provider = SubscriptionProvider.CuriosityStream,
        description = "Since your current subscription is through Curiosity Stream, you'll need to manage it there.",
        url = "https://curiositystream.com/"
    ),
    productId = "curiositystream",
    isUnreclaimableDiscount = false,
    isLegacyProduct = false,
    productPeriod = "monthly",
    prepaidPendingSubscriptions = emptyList()
)
