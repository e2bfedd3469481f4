/*
 * Plans list modes; PlansAdapter derives action-button visibility and text from these.
 */
package tv.standard.nebula.iap.plans.nav

enum class PlanMode {
    SELECT, CHANGE, NONE, UNAVAILABLE
}
