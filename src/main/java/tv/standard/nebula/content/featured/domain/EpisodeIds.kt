/*
 * Returns an episode response's id, giving an empty string when id is null.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse

internal fun episodeId(item: EpisodesResponse): String {
    return item.id.orEmpty()
}
