/*
 * Converts podcast episodes to and from the row stored for a download, copying each field across
 * by name. The forward direction keeps only the original image URL from the episode's assets. The
 * reverse direction rebuilds a full asset set from that one URL. As a result, a round trip does
 * not preserve distinct thumbnail or size-specific image URLs.
 */
package tv.standard.nebula.podcasts.download.data.mappers

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.Assets
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.download.data.local.entities.EpisodeDetailEntity

class EpisodeToEpisodeEntityMapper : Mapper<Episode, EpisodeDetailEntity>() {

    /**
     * An episode with no assets is stored with an empty string instead of null. After mapReverse,
     * such an episode comes back with a non-null Assets object whose every image is that empty
     * string.
     */
    override fun map(from: Episode): EpisodeDetailEntity = with(from) {
        EpisodeDetailEntity(
            id = id,
            showName = showTitle,
            slug = slug,
            seriesSlug = seriesSlug,
            seriesUuid = seriesUuid,
            title = title,
            description = description,
            durationToComplete = durationToComplete,
            duration = duration,
            published = published,
            url = url,
            assetsUrl = assets?.originalImage ?: "",
            isDownloaded = isDownloaded,
            isDownloading = isDownloading,
            shareUrl = shareUrl,
            playedTime = playedTime,
            completed = completed,
            saved = saved
        )
    }

    /**
     * The download flags and playback progress are taken as stored, so the episode reflects
     * whatever state the repository last saved for this row.
     */
    override fun mapReverse(from: EpisodeDetailEntity): Episode = with(from) {
        Episode(
            id = id,
            slug = slug,
            seriesSlug = seriesSlug,
            seriesUuid = seriesUuid,
            title = title,
            description = description,
            duration = duration,
            durationToComplete = durationToComplete,
            published = published,
            url = url,
            assets = buildTemporalAssets(assetsUrl),
            shareUrl = shareUrl,
            playedTime = playedTime,
            completed = completed,
            saved = saved,
            showTitle = showName,
            isDownloaded = isDownloaded,
            isDownloading = isDownloading,
        )
    }

    /**
     * Only the original image url is stored for a downloaded episode,
     * so a temporal Asset is built that uses it for every image.
     * */
    private fun buildTemporalAssets(assetsUrl: String?): Assets {
        // Every size slot receives the same value, so any image slot that a screen reads resolves
        // to the original image.
        return Assets(
            originalImage = assetsUrl,
            thumbImage = assetsUrl,
            storeImage = assetsUrl,
            regularImage = assetsUrl,
            mediumImage = assetsUrl,
            largeImage = assetsUrl,
            extraLargeImage = assetsUrl,
            tvLargeImage = assetsUrl,
        )
    }
}
