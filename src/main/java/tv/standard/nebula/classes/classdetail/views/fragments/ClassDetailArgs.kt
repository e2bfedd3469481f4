/*
 * Wraps the class UUID that the detail screen needs as a Parcelable, writing and reading its
 * single string in matching order.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Parcel
import android.os.Parcelable

data class ClassDetailArgs(val classUuid: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classUuid)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassDetailArgs> {
        override fun createFromParcel(parcel: Parcel): ClassDetailArgs {
            // The non-null assertion throws if the parcel holds null where the UUID should be.
            return ClassDetailArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClassDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
