/*
 * Converts a remote EpisodesResponse into the Episode domain model. Absent optional text becomes
 * an empty string, and absent engagement data becomes zero progress and false flags. Assets are
 * converted by an AssetsResponseMapper. The class is open so that a subclass can adjust the
 * Episode after calling map.
 */
package tv.standard.nebula.podcasts.content.data.mappers

import javax.inject.Inject
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.mappers.AssetsResponseMapper
import tv.standard.nebula.data.remote.responses.AssetsResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.domain.models.Assets
import tv.standard.nebula.podcasts.content.domain.models.Episode

open class EpisodesResponseMapper @Inject constructor() : Mapper<EpisodesResponse, Episode>() {

    private val assetsMapper: Mapper<AssetsResponse, Assets> = AssetsResponseMapper()

    override fun map(from: EpisodesResponse): Episode = Episode(
        id = from.id ?: from.slug,
        slug = from.slug,
        seriesSlug = from.seriesSlug,
        seriesUuid = from.seriesUuid,
        title = from.title,
        description = from.description ?: "",
        duration = from.duration,
        durationToComplete = from.durationToComplete,
        published = from.published,
        url = from.url ?: "",
        assets = assetsMapper.map(from.assets),
        shareUrl = from.shareUrl ?: "",
        playedTime = from.engagement?.progress?.progress?.toLong() ?: 0L,
        completed = from.engagement?.completed ?: false,
        saved = from.engagement?.saved ?: false,
        showTitle = from.channelTitle
    )
}
