/*
 * Parcelable navigation arguments for the products screen: the plan's id, title and description,
 * the mode, and two flags that default to false.
 */
package tv.standard.nebula.iap.plans.nav

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsArgs(
    val planId: String,
    val planTitle: String,
    val planDescription: String,
    val mode: ProductMode = ProductMode.SUBSCRIBE,
    val fromSignUp: Boolean = false,
    val showToolbar: Boolean = false
) : Parcelable
