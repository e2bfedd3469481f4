/*
 * Contract passing a media id, a ContentType and optional Parcelable extras, which default to
 * null.
 */
package tv.standard.ui.view.navigation

import android.os.Parcelable
import tv.standard.nebula.core.domain.models.ContentType

interface PlayerViewDelegate {
    fun playMedia(mediaId: String, contentType: ContentType, extras: Parcelable? = null)
}
