@file:JvmName("VideoResolverKt")

package tv.standard.nebula.videos.shared.data.resolvers

import tv.nebula.player.lib.domain.Media
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.VideoDetail

/**
 * Legacy downloads are keyed by videoId and everything else by videoUuid, with a null flag
 * counting as not legacy. mediaIdUuid is always the videoUuid, and null text fields become empty
 * strings.
 */
fun VideoDetail.toMedia(): Media {
    val newMediaId = if (this.isLegacyDownload == true) {
        this.videoId
    } else {
        this.videoUuid
    }
    return Media(
        mediaId = newMediaId,
        mediaIdUuid = this.videoUuid,
        title = this.title,
        creator = this.channelName.orEmpty(),
        streamUrlHigh = this.manifestUrl.orEmpty(),
        duration = this.duration,
        durationToComplete = this.durationToComplete,
        imageUrl = this.thumbnailUrl.orEmpty(),
        castUrl = this.castUrl.orEmpty(),
        type = ContentType.Video,
        channelName = this.channelName,
        isOriginalContent = this.isOriginal,
        isNebulaPlus = this.isPlus,
        isNebulaFirst = this.isNebulaFirst
    )
}
