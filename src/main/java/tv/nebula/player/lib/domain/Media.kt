/*
 * Playable media item that travels between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order, since values are read back by position. Each nullable
 * Boolean is written as a presence int (0 means null) followed by its value int. For example,
 * isPlus = true writes 1, 1 and null writes a single 0.
 */
package tv.nebula.player.lib.domain

import android.os.Parcel
import android.os.Parcelable

import tv.standard.nebula.core.domain.models.ContentType

data class Media(
    val id: String,
    val secondaryId: String? = null,
    val uuid: String,
    val title: String,
    val description: String,
    val mediaUrl: String,
    val duration: Double = 0.0,
    val durationToComplete: Double = 0.0,
    val artwork: String? = null,
    val banner: String? = null,
    val castUrl: String? = null,
    val date: String? = null,
    val accessibilityTitle: String? = null,
    val contentType: ContentType = ContentType.Video,
    val channelTitle: String? = null,
    val isOriginal: Boolean? = false,
    val isPlus: Boolean? = false,
    val isFirst: Boolean? = false,
) : Parcelable {
    companion object {
        /**
         * Key names kept as constants so every user of a key spells it the same way.
         */
        const val MEDIA_ID = "MEDIA_ID"
        const val MEDIA_UUID = "MEDIA_UUID"
        const val MEDIA_EXTRAS = "MEDIA_EXTRAS"
        const val MEDIA_CONTENT_TYPE = "MEDIA_CONTENT_TYPE"
        const val DURATION = "DURATION"

        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            // id, uuid, title, description and mediaUrl must have been written non-null, because
            // the !! throws otherwise. contentType is restored from its enum name by valueOf,
            // which throws on an unknown name.
            override fun createFromParcel(source: Parcel): Media {
                return Media(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    ContentType.valueOf(source.readString()!!),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            // Slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(secondaryId)
            writeString(uuid)
            writeString(title)
            writeString(description)
            writeString(mediaUrl)
            writeDouble(duration)
            writeDouble(durationToComplete)
            writeString(artwork)
            writeString(banner)
            writeString(castUrl)
            writeString(date)
            writeString(accessibilityTitle)
            writeString(contentType.name)
            writeString(channelTitle)
            // let returns Unit, which is non-null, so the elvis branch runs only when the flag
            // itself is null.
            isOriginal?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isPlus?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isFirst?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }
}
