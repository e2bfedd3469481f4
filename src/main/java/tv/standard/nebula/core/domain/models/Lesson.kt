/*
 * Lesson models one lesson as Gson reads it from JSON, with its class identifiers, progress and
 * download state, and exposes it to list UI through BaseUIModel. It can also travel through a
 * Parcel: writeToParcel writes fields in a fixed order and the Parcel constructor reads them back
 * in exactly that order, so the two must change together.
 */
package tv.standard.nebula.core.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * Gson maps the JSON key class_slug to classSlug and id to uuid; other fields use their own names.
 */
data class Lesson(
    val slug: String,
    @SerializedName("class_slug")
    val classSlug: String,
    @SerializedName("id")
    val uuid: String,
    val classUuid: String,
    val order: Int = 0,
    val title: String? = null,
    val duration: Int = 0,
    val durationToComplete: Int = 0,
    val image: String? = null,
    val entitled: Boolean = false,
    val updatedAt: OffsetDateTime?,
    val progress: Int = 0,
    val completed: Boolean = false,
    val shareUrl: String?,
    var indexId: Int? = -1,
    val nebulaClass: NebulaClass? = null,
    val isDownloading:Boolean = false,
    val isDownloaded:Boolean = false,
    val downloadUrl:String? = null,
    val downloadProgress : Int = 0
) : Serializable, Parcelable, BaseUIModel {

    /**
     * Declared in the body, so it is left out of equals, copy and toString and is not parcelled; a
     * copy read from a Parcel starts at -1.
     */
    var railIndex: Int = -1

    /**
     * For uuid a1 and classUuid c9 this gives "a1 ### c9".
     */
    val mergedLessonId get() = "$uuid ### $classUuid"

    override val name: String?
        get() = title

    override val primaryActionData: String
        get() = uuid

    /**
     * Hashes on uuid only, while the generated equals compares every constructor property; equal
     * lessons always share a uuid, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    // updatedAt is not parcelled and comes back as null
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        null,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else NebulaClass.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(classSlug)
        parcel.writeString(uuid)
        parcel.writeString(classUuid)
        parcel.writeInt(order)
        parcel.writeString(title)
        parcel.writeInt(duration)
        parcel.writeInt(durationToComplete)
        parcel.writeString(image)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (entitled) 1 else 0)
        parcel.writeInt(progress)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(shareUrl)
        val indexId = indexId
        // Nullable values are written as a 0 or 1 presence flag, followed by the value only when
        // it is present; the constructor mirrors this by reading the flag first.
        if (indexId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(indexId)
        }
        val nebulaClass = nebulaClass
        if (nebulaClass == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            nebulaClass.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isDownloading) 1 else 0)
        parcel.writeInt(if (isDownloaded) 1 else 0)
        parcel.writeString(downloadUrl)
        parcel.writeInt(downloadProgress)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            return Lesson(parcel)
        }

        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }

}
