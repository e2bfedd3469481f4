/*
 * Parcels an optional class id for the lessons screen; the single nullable string is written and
 * read in the same order, so null survives the round trip.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Parcel
import android.os.Parcelable

data class ClassLessonsArgs(val classId: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassLessonsArgs> {
        override fun createFromParcel(parcel: Parcel): ClassLessonsArgs {
            return ClassLessonsArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClassLessonsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
