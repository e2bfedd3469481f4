/*
 * Describes a video for the UI and lets it travel through an Android Parcel or Java serialization.
 * Every constructor parameter has a default, so an empty VideoDetail can be built. writeToParcel
 * streams those parameters in declaration order, and the nested Creator reads them back in that
 * same order straight into the constructor, so the two lists must change together. Properties
 * declared in the class body are left out of that stream and out of the data class equals, copy
 * and toString.
 */
package tv.standard.nebula.core.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * This is a plain substring test: it is true if the text contains "video_episode" anywhere and
 * false otherwise.
 */
fun String.isVideoUuid(): Boolean {
    return this.contains("video_episode")
}

data class VideoDetail(
    var indexId: Long = -1L,
    val videoId: String = "",
    val videoUuid: String = "",
    val channelId: String = "",
    val channelUuid: String = "",
    val playListId: String = "",
    val duration: Double = 0.0,
    val durationToComplete: Double = 0.0,
    val publishedAt: OffsetDateTime = OffsetDateTime.now(),
    val thumbnailBigUrl: String? = null,
    val thumbnailUrl: String? = null,
    val shortDescription: String = "",
    val fullDescription: String = "",
    val title: String = "",
    val friendlyTitle: String = "",
    var channelName: String? = null,
    var channelIcon: String? = null,
    var categoryName: String? = null,
    var isDownloaded: Boolean = false,
    var isDownloading: Boolean = false,
    var manifestUrl: String? = null,
    var castUrl: String? = null,
    var downloadUrl: String? = null,
    var isHLSDownload: Boolean = true,
    var playTime: Long = 0,
    var completed: Boolean = false,
    val isPlus: Boolean = false,
    val isNebulaFirst: Boolean = false,
    val isOriginal: Boolean = false,
    val shareUrl: String? = null,
    var watchLater: Boolean = false,
    var isPlayed : Boolean = false,
) : Serializable, Parcelable, BaseUIModel {
    /**
     * These three body properties are never written to the parcel, so an unparceled copy gets
     * null, false and an empty list; copy() likewise resets them to these initial values.
     */
    var contentContext: ContentContext? = null
    var isLegacyDownload: Boolean = false
    var categoryList: List<String> = listOf<String>()
    /**
     * The BaseUIModel members map straight onto videoUuid and title.
     */
    override val primaryActionData: String
        get() = videoUuid
    override val name: String
        get() = title

    // Share of the video already watched, in percent
    fun progress(): Int {
        // Computes playTime times 100 divided by duration and truncates the result, so 30 and 120
        // give 25. The result is not clamped, so a playTime past duration gives more than 100. A
        // zero duration gives 0 when playTime is 0, through NaN, and Int.MAX_VALUE otherwise,
        // through Infinity.
        return (playTime * 100.0f / duration).toInt()
    }
    /**
     * Legacy downloads are keyed by videoId and all others by videoUuid.
     */
    fun possibleDownloadId(): String {
        return if (isLegacyDownload) {
            videoId
        } else {
            videoUuid
        }
    }

    /**
     * Booleans are written as 1 or 0 ints and nullable strings may be written as null. The write
     * order must match the constructor's parameter order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(indexId)
        dest.writeString(videoId)
        dest.writeString(videoUuid)
        dest.writeString(channelId)
        dest.writeString(channelUuid)
        dest.writeString(playListId)
        dest.writeDouble(duration)
        dest.writeDouble(durationToComplete)
        // OffsetDateTime is written as a Serializable object and read back with a cast.
        dest.writeSerializable(publishedAt)
        dest.writeString(thumbnailBigUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(shortDescription)
        dest.writeString(fullDescription)
        dest.writeString(title)
        dest.writeString(friendlyTitle)
        dest.writeString(channelName)
        dest.writeString(channelIcon)
        dest.writeString(categoryName)
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeInt(if (isDownloading) 1 else 0)
        dest.writeString(manifestUrl)
        dest.writeString(castUrl)
        dest.writeString(downloadUrl)
        dest.writeInt(if (isHLSDownload) 1 else 0)
        dest.writeLong(playTime)
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (isPlus) 1 else 0)
        dest.writeInt(if (isNebulaFirst) 1 else 0)
        dest.writeInt(if (isOriginal) 1 else 0)
        dest.writeString(shareUrl)
        dest.writeInt(if (watchLater) 1 else 0)
        dest.writeInt(if (isPlayed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them and passes them positionally. A
     * parcel written in another order would put values in the wrong fields or fail on the cast or
     * on a !! applied to a null string.
     */
    class Creator : Parcelable.Creator<VideoDetail> {
        override fun createFromParcel(parcel: Parcel): VideoDetail {
            return VideoDetail(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as OffsetDateTime,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VideoDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetail> = Creator()
    }
}
