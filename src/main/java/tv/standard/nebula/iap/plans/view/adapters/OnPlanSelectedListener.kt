/*
 * Callback for plan choices; PlansAdapter calls it with closePlans left false.
 */
package tv.standard.nebula.iap.plans.view.adapters

import tv.standard.nebula.iap.plans.domain.models.Plan

interface OnPlanSelectedListener {

    fun onPlanSelected(plan: Plan, closePlans: Boolean = false)
}
