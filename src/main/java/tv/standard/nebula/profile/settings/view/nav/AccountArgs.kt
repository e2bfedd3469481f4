/*
 * Wraps one Boolean flag, false unless set, as a Parcelable so it can travel in a Bundle.
 */
package tv.standard.nebula.profile.settings.view.nav

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountArgs(
    val fromSignUp: Boolean = false
) : Parcelable
