/*
 * Describes a plan whose id, name and caption are fixed, while price tag, flags and products are
 * mutable and have defaults.
 */
package tv.standard.nebula.iap.plans.domain.models

data class Plan(
    val id: String,
    val name: String,
    val caption: String,
    var priceTag: String? = null,
    var isActive: Boolean = false,
    var products: List<Product> = emptyList(),
    var isUnreclaimable: Boolean = false,
    var isLegacyMonthly: Boolean = false,
    var isLegacyYearly: Boolean = false
)
