package tv.standard.ui.view.navigation

import android.os.Parcelable

interface PlayerDetailsFragmentNavigation {
    /**
     * Unlike PlayerViewDelegate.playMedia, extras are required here and no content type is passed.
     */
    fun handleMediaId(mediaId: String, extras: Parcelable)
    fun skipToPrev()
    fun skipToNext()
}
