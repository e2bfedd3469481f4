/*
 * Carries the arguments for an episode detail screen through an Android Parcel: a slug, a show id,
 * an optional Episode and a downloaded flag, which default to null or false.
 */
package tv.standard.nebula.podcasts.content.view.activities

import android.os.Parcel
import android.os.Parcelable
import tv.standard.nebula.podcasts.content.domain.models.Episode

data class EpisodeDetailArgs(
    val slug: String? = null,
    val showId: String? = null,
    val episode: Episode? = null,
    val isDownloaded: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so changing one side without the other breaks every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(showId)
        dest.writeParcelable(episode, flags)
        // The Boolean is stored as an Int, 1 or 0, to match the readInt() != 0 check when it is
        // read back.
        dest.writeInt(if (isDownloaded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeDetailArgs> = object : Parcelable.Creator<EpisodeDetailArgs> {
            override fun createFromParcel(source: Parcel): EpisodeDetailArgs = with(source) {
                EpisodeDetailArgs(
                    readString(),
                    readString(),
                    readParcelable(EpisodeDetailArgs::class.java.classLoader),
                    readInt() != 0,
                )
            }
            override fun newArray(size: Int): Array<EpisodeDetailArgs?> = arrayOfNulls(size)
        }
    }
}
