/*
 * Carries playback start options and passes them through a Parcel by hand. writeToParcel and
 * CREATOR must keep the same field order and encodings.
 */
package tv.nebula.player.lib

import android.os.Parcel
import android.os.Parcelable
import tv.nebula.player.lib.domain.MediaType

data class MediaConfiguration(
    val playWhenReady: Boolean = false,
    val startPosition: Long = 0L,
    val isFromCache: Boolean = false,
    val mediaType: MediaType = MediaType.Video,
) : Parcelable {
    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        out.writeInt(if (playWhenReady) 1 else 0)
        out.writeLong(startPosition)
        out.writeInt(if (isFromCache) 1 else 0)
        // The enum is sent by name, so createFromParcel's valueOf throws if the name is null or no
        // longer exists.
        out.writeString(mediaType.name)
    }

    companion object CREATOR : Parcelable.Creator<MediaConfiguration> {
        override fun createFromParcel(parcel: Parcel) = MediaConfiguration(
            playWhenReady = parcel.readInt() != 0,
            startPosition = parcel.readLong(),
            isFromCache = parcel.readInt() != 0,
            mediaType = MediaType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaConfiguration>(size)
    }
}
