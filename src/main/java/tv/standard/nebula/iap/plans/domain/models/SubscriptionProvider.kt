/*
 * Maps the provider strings on subscriptions to known sources, with Unknown as the fallback.
 */
package tv.standard.nebula.iap.plans.domain.models

enum class SubscriptionProvider(val provider: String) {
    Apple(provider = "apple-iap"),
    Android(provider = "android-iap"),
    Roku(provider = "roku-iap"),
    CuriosityStream(provider = "curiositystream"),
    Web(provider = "nebula"),
    Unknown(provider = "unknown");

    companion object {
        /**
         * Exact, case-sensitive lookup; null or any unmatched string also yields Unknown, as
         * "unknown" does.
         */
        fun from(provider: String?): SubscriptionProvider {
            return values().firstOrNull {
                it.provider == provider
            } ?: Unknown
        }
    }
}
