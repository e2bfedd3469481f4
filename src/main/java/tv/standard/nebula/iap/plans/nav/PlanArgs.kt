/*
 * Parcelable navigation arguments for the plans screen; both flags default to false.
 */
package tv.standard.nebula.iap.plans.nav

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanArgs(
    val mode: PlanMode,
    val fromSignUp: Boolean = false,
    val showToolbar: Boolean = false
) : Parcelable
