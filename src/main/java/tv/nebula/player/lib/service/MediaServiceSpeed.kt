/*
 * Applies speed 1 for podcasts or the stored speed otherwise, then broadcasts it; speedString
 * turns 1.0 into "1x" and 1.5 into "1.5x".
 */
package tv.nebula.player.lib.service

import tv.standard.nebula.core.domain.models.ContentType

internal fun MediaServiceNew.handleSelectedSpeed() {
    (if (contentType == ContentType.Podcast) 1f else repository.fetchSelectedSpeed())?.let { speed ->
        player?.setPlaybackSpeed(speed)
        notifyChange("tv.nebula.player.speedchanged") {
            putExtra("MEDIA_SERVICE_SPEED", speed)
        }
    }
}

internal fun speedString(speed: Float) = "${speed}x".replace(".0", "")
