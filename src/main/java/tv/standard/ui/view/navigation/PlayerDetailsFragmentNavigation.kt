package tv.standard.ui.view.navigation

import android.os.Parcelable

interface PlayerDetailsFragmentNavigation {
    /**
     * Unlike PlayerViewDelegate.playMedia, no content type is passed. Extras may be null.
     */
    fun handleMediaId(mediaId: String, extras: Parcelable?)
    fun skipToPrev()
    fun skipToNext()
}
