/*
 * Maps plan id strings to plan types; from needs an exact, case-sensitive match, so "Basic" gives
 * null.
 */
package tv.standard.nebula.iap.plans.domain.models

enum class PlanType(val planId: String) {
    Basic("basic"),
    BasicBundle("basic_bundle"),
    BasicClasses("basic_and_classes"),
    Unknown("unknown");

    companion object {
        fun from(planId: String) = values().firstOrNull { it.planId == planId }
    }
}
