/*
 * Supplies the media notification's title, text, tap intent and large icon, all taken from the
 * single optional Media given at construction. The player argument is never read, so every
 * callback reports the same item. The large icon is loaded with Glide, which finishes after
 * getCurrentLargeIcon has returned, so the bitmap reaches the notification through the callback.
 */
package tv.nebula.player.lib.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import tv.nebula.player.lib.domain.Media
import tv.standard.nebula.core.domain.models.ContentType

class NebulaMediaDescriptionAdapter(
    private val launcherIntent: Intent,
    private val context: Context,
    private val media: Media? = null,
) : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Holds the last bitmap Glide delivered, so later getCurrentLargeIcon calls can return it
     * right away; it stays null until the first load finishes.
     */
    private var largeIconBitmap: Bitmap? = null

    /**
     * With no media the title is an empty string rather than null.
     */
    override fun getCurrentContentTitle(player: Player) = media?.title ?: ""

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Only podcasts get a tap intent that opens launcherIntent; any other content type, or
        // null media, returns null.
        return if (media?.contentType == ContentType.Podcast) {
            PendingIntent.getActivity(
                context,
                0,
                launcherIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
        return media?.description
    }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        // The load runs asynchronously, so the first call returns null and the bitmap arrives
        // later through callback.onBitmap; each call starts a new load.
        Glide.with(context)
            .asBitmap()
            .load(media?.artwork)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    largeIconBitmap = resource
                    callback.onBitmap(resource)
                }

                // The cached bitmap is not reset when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        return largeIconBitmap
    }
}
