/*
 * Describes one class with its metadata, lessons, follow state, progress and download state, so it
 * can move between Android components as a Parcelable or through Java serialization. Parceling is
 * a positional contract: writeToParcel writes fields in a fixed order and CREATOR reads them back
 * in that same order, so the two must always be changed together. Booleans are stored as 0 or 1
 * ints, and the nullable numbers and the nested watchNext lesson are each preceded by a 0/1
 * presence flag.
 */
package tv.standard.nebula.core.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

data class NebulaClass(
    val slug: String,
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val resources: String? = null,
    val image: String? = null,
    val bannerImage: String? = null,
    val publishedAt: OffsetDateTime? = null,
    val creator: String? = null,
    val genreCategoryTitle: String? = null,
    val genreCategorySlug: String? = null,
    val shareUrl: String? = null,
    val following: Boolean = false,
    var watchNext: Lesson? = null,
    val lessons: List<Lesson> = emptyList(),
    var indexId: Int? = -1,
    val lessonCount: Int? = 0,
    val progress: Int = 0,
    val duration: Int = 0,
    val completed: Boolean = false,
    val isDownloading: Boolean = false,
    val downloadedLessonsCount: Int = 0
) : Serializable, Parcelable, BaseUIModel {

    /**
     * The BaseUIModel action payload is the class id, not the slug.
     */
    override val primaryActionData: String
        get() = id

    override val name: String?
        get() = title

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // publishedAt and lessons are not written; they fall back to their defaults when read back
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(shortDescription)
        dest.writeString(resources)
        dest.writeString(image)
        dest.writeString(bannerImage)
        dest.writeString(creator)
        dest.writeString(genreCategoryTitle)
        dest.writeString(genreCategorySlug)
        dest.writeString(shareUrl)
        dest.writeInt(if (following) 1 else 0)
        // A 0 flag on its own means there is no next lesson. A 1 flag is followed by that lesson's
        // own fields written inline, which createFromParcel passes to Lesson.CREATOR.
        if (watchNext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            watchNext!!.writeToParcel(dest, flags)
        }
        // The flag keeps null distinct from every number, including the -1 default: indexId 3
        // writes 1 then 3, while null writes only 0.
        if (indexId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(indexId!!)
        }
        if (lessonCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lessonCount)
        }
        dest.writeInt(progress)
        dest.writeInt(duration)
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (isDownloading) 1 else 0)
        dest.writeInt(downloadedLessonsCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NebulaClass> = object : Parcelable.Creator<NebulaClass> {
            // Reads by position in exactly the write order, so adding or moving one field shifts
            // every later read. Slug and id must be present or !! throws, and the literal null
            // fills the publishedAt slot.
            override fun createFromParcel(parcel: Parcel): NebulaClass = NebulaClass(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Lesson.CREATOR.createFromParcel(parcel),
                indexId = if (parcel.readInt() != 0) parcel.readInt() else null,
                lessonCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                progress = parcel.readInt(),
                duration = parcel.readInt(),
                completed = parcel.readInt() != 0,
                isDownloading = parcel.readInt() != 0,
                downloadedLessonsCount = parcel.readInt()
            )

            override fun newArray(size: Int): Array<NebulaClass?> = arrayOfNulls(size)
        }
    }
}
