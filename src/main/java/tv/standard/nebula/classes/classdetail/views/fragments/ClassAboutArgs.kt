/*
 * Carries an optional about text between screens as a Parcelable, writing and reading its single
 * nullable string in the same order so it survives a Bundle round trip.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Parcel
import android.os.Parcelable

data class ClassAboutArgs(val about: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassAboutArgs> {
        override fun createFromParcel(parcel: Parcel): ClassAboutArgs {
            // A null about written by writeToParcel reads back as null here.
            return ClassAboutArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClassAboutArgs?> {
            return arrayOfNulls(size)
        }
    }
}
