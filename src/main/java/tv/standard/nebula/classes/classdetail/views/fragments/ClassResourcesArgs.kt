/*
 * Parcels an optional resources string for the resources screen as one nullable string, with
 * createFromParcel reading back exactly what writeToParcel wrote.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Parcel
import android.os.Parcelable

data class ClassResourcesArgs(val resources: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resources)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassResourcesArgs> {
        override fun createFromParcel(parcel: Parcel): ClassResourcesArgs {
            return ClassResourcesArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClassResourcesArgs?> {
            return arrayOfNulls(size)
        }
    }
}
