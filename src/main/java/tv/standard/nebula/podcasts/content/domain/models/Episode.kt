/*
 * Holds one podcast episode: its metadata, playback position, completion, saved state and download
 * state. Progress values are derived once at construction from duration, durationToComplete,
 * playedTime and completed. Because they are body properties, copy() recomputes them, and the data
 * class's equals and hashCode ignore them. The class moves between components through a
 * hand-written Parcelable whose write order must mirror its read order.
 */
package tv.standard.nebula.podcasts.content.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.domain.models.Assets

data class Episode(
    val id: String,
    val slug: String,
    val seriesSlug: String,
    val seriesUuid: String,
    val title: String,
    val description: String,
    val duration: Int,
    val durationToComplete: Int = 0,
    val published: OffsetDateTime,
    val url: String,
    val assets: Assets?,
    val shareUrl: String,
    val playedTime: Long,
    val completed: Boolean,
    val saved: Boolean,
    val showTitle: String = "",
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val downloadUrl: String? = null
) : Serializable, Parcelable {

    /**
     * This is the remaining time, duration minus playedTime. For example, duration 600 with
     * playedTime 150 gives 450. It goes negative when playedTime exceeds duration.
     */
    val progress: Int = (duration - playedTime).toInt()

    /**
     * The math is done in float, so 150 of 600 gives 25. With duration 0 the division gives
     * Infinity, or NaN when playedTime is also 0, and toInt turns these into Int.MAX_VALUE or 0.
     */
    val progressPercentage: Int = (playedTime * 100.0f / duration).toInt()

    /**
     * An episode is COMPLETED when completed is set or playedTime has reached durationToComplete.
     * Because durationToComplete defaults to 0, an episode built without it is always COMPLETED.
     */
    val progressType: Progress =
        if (this.playedTime < this.durationToComplete && !this.completed) {
            // The outer check already ensures playedTime is below durationToComplete, so this
            // range only separates playedTime of at least 1 from 0 or less. With
            // durationToComplete 540, playedTime 100 gives STARTED and 0 gives UN_STARTED.
            if (this.playedTime in 1..<this.durationToComplete) {
                Progress.STARTED
            } else {
                Progress.UN_STARTED
            }
        } else {
            Progress.COMPLETED
        }

    enum class Progress {
        UN_STARTED, STARTED, COMPLETED;
    }

    override fun describeContents(): Int {
        return 0
    }

    // The published date is written to the parcel as a serializable.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads fields positionally, so this order must match it field for field.
        // Each boolean is written as an int, 1 or 0.
        dest.writeString(id)
        dest.writeString(slug)
        dest.writeString(seriesSlug)
        dest.writeString(seriesUuid)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(duration)
        dest.writeInt(durationToComplete)
        dest.writeSerializable(published)
        dest.writeString(url)
        dest.writeSerializable(assets)
        dest.writeString(shareUrl)
        dest.writeLong(playedTime)
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (saved) 1 else 0)
        dest.writeString(showTitle)
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeInt(if (isDownloading) 1 else 0)
        dest.writeString(downloadUrl)
    }

    /**
     * Naming the companion CREATOR gives Episode a static CREATOR field, which is what the Android
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Episode> {

        override fun createFromParcel(parcel: Parcel): Episode {
            // Each cast to String throws on a null string.
            return Episode(
                id = parcel.readString() as String,
                slug = parcel.readString() as String,
                seriesSlug = parcel.readString() as String,
                seriesUuid = parcel.readString() as String,
                title = parcel.readString() as String,
                description = parcel.readString() as String,
                duration = parcel.readInt(),
                durationToComplete = parcel.readInt(),
                published = parcel.readSerializable() as OffsetDateTime,
                url = parcel.readString() as String,
                assets = parcel.readSerializable() as Assets?,
                shareUrl = parcel.readString() as String,
                playedTime = parcel.readLong(),
                completed = parcel.readInt() != 0,
                saved = parcel.readInt() != 0,
                showTitle = parcel.readString() as String,
                isDownloaded = parcel.readInt() != 0,
                isDownloading = parcel.readInt() != 0,
                downloadUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Episode?> {
            // Slots start null and the framework fills them later.
            return arrayOfNulls(size)
        }
    }
}
