/*
 * Parcelable fragment argument carrying one nullable about string between screens.
 */
package tv.standard.nebula.classes.home.view.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassesHomeArgs(val about: String?) : Parcelable
