/*
 * What the products screen does; ProductsArgs defaults it to SUBSCRIBE.
 */
package tv.standard.nebula.iap.plans.nav

enum class ProductMode {
    SUBSCRIBE, CHANGE_PLAN, CHANGE_FREQUENCY, ADD_PLAN
}
