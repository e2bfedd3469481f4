package tv.standard.nebula.podcasts.content.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

/**
 * Episodes and shows are fetched as lists paired with the next page, null on the last page. The
 * next-page fields start as an empty string, not null.
 */
data class PodcastsState(
    val episodesResponse: Async<Pair<List<Episode>, String?>> = Uninitialized,
    val showsResponse: Async<Pair<List<Podcast>, String?>> = Uninitialized,
    val episodes: List<Episode> = emptyList(),
    val shows: List<Podcast> = emptyList(),
    val episodesNextPage: String? = "",
    val showsNextPage: String? = "",
    val downloadedEpisodes: Async<List<Episode>> = Uninitialized,
    val latestEpisodesSection: SectionUI? = null
) : MavericksState
