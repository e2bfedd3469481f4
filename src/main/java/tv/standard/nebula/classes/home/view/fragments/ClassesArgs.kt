/*
 * Carries a classes filter and a title between screens as a Parcelable. The filter is written as
 * its enum name and rebuilt with valueOf, so the write and read sides must keep the same field
 * order.
 */
package tv.standard.nebula.classes.home.view.fragments

import android.os.Parcel
import android.os.Parcelable
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.domain.models.ClassesFilter
import tv.standard.nebula.core.utils.StringUtils

data class ClassesArgs(
    val classesFilter: ClassesFilter = ClassesFilter.ALL_CLASSES,
    val title: String = StringUtils.getString(R.string.fr_classess_everything_title),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classesFilter.name)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ClassesArgs> {
        override fun createFromParcel(parcel: Parcel): ClassesArgs {
            // Fields are read in write order, filter name first and then title. A name that is not
            // a ClassesFilter constant makes valueOf throw.
            val classesFilter = ClassesFilter.valueOf(parcel.readString()!!)
            return ClassesArgs(classesFilter, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClassesArgs?> {
            return arrayOfNulls(size)
        }
    }
}
