@file:JvmName("VideoResolverKt")

package tv.standard.nebula.videos.shared.data.resolvers

import tv.nebula.player.lib.domain.Media
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.VideoDetail

/**
 * Legacy downloads are keyed by videoId and everything else by videoUuid, with a null flag
 * counting as not legacy. uuid is always the videoUuid, and null text fields become empty
 * strings.
 */
fun VideoDetail.toMedia(): Media {
    val newMediaId = if (this.isLegacyDownload == true) {
        this.videoId
    } else {
        this.videoUuid
    }
    return Media(
        id = newMediaId,
        uuid = this.videoUuid,
        title = this.title,
        description = this.channelName.orEmpty(),
        mediaUrl = this.manifestUrl.orEmpty(),
        duration = this.duration,
        durationToComplete = this.durationToComplete,
        artwork = this.thumbnailUrl.orEmpty(),
        castUrl = this.castUrl.orEmpty(),
        contentType = ContentType.Video,
        channelTitle = this.channelName,
        isOriginal = this.isOriginal,
        isPlus = this.isPlus,
        isFirst = this.isNebulaFirst
    )
}
