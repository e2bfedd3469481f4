package tv.nebula.player.lib

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.common.util.UnstableApi

/**
 * Model class that holds the values passed by the user regarding the appearance
 * of the media player UI
 *
 * [showSpeedSettings]            if true the speed controller will be shown, false otherwise
 * [showClosedCaptionsSettings]   if true the closed captions controller will be shown, false otherwise
 * [showBitrateSettings]          if true the bitrate controller will be shown, false otherwise
 * [showAudioController]          if true the audio controller will be shown, false otherwise
 * [showFullScreen]               if true the FullScreen controller will be shown, false otherwise
 * **/
@UnstableApi
data class MediaUIConfiguration constructor(
    val showAudioController: Boolean = false,
    val showBitrateSettings: Boolean = true,
    val showClosedCaptionsSettings: Boolean = true,
    val showFullScreen: Boolean = true,
    val showSpeedSettings: Boolean = true
) : Parcelable {

    /**
     * Field order must match the read order in createFromParcel. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showAudioController) 1 else 0)
        parcel.writeInt(if (showBitrateSettings) 1 else 0)
        parcel.writeInt(if (showClosedCaptionsSettings) 1 else 0)
        parcel.writeInt(if (showFullScreen) 1 else 0)
        parcel.writeInt(if (showSpeedSettings) 1 else 0)
    }

    override fun describeContents(): Int {
        // 0 because no file descriptors are written.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MediaUIConfiguration> {
        override fun createFromParcel(parcel: Parcel): MediaUIConfiguration {
            // Reads positionally in constructor order. Any nonzero int becomes true.
            return MediaUIConfiguration(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaUIConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
