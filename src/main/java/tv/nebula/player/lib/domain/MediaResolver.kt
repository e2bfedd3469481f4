/*
 * Turns a media id and optional extras into a playable Media and reports the result to a Listener.
 */
package tv.nebula.player.lib.domain

import android.os.Parcelable

import tv.nebula.player.lib.MediaConfiguration
import tv.standard.nebula.core.domain.models.ContentType

interface MediaResolver {

    fun resolve(
        mediaId: String,
        extras: Parcelable?,
        listener: Listener,
        playWhenReady: Boolean? = true
    )

    interface Listener {
        fun onMediaResolved(media: Media, configuration: MediaConfiguration, contentType: ContentType)
        // doLogout tells the receiver whether the failure should end the user session.
        fun onMediaError(doLogout: Boolean, contentType: ContentType, failure: Throwable?)
    }
}
