/*
 * Feeds an episode player screen with a show, one episode's details and the episodes that follow
 * it, each fetched by its own use case on viewModelScope. Every result is split with either into a
 * private failure or success handler that pushes data into the EpisodePlayerView. The view is held
 * strongly from initViewModel on, and the handlers reach it only through safe calls, so a result
 * that arrives while the view is null changes nothing on screen. The three loads do not depend on
 * each other.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.FetchNextEpisodesUseCase
import tv.standard.nebula.podcasts.content.domain.usecases.FetchShowByIdUseCase
import tv.standard.nebula.podcasts.content.view.views.EpisodePlayerView

class EpisodePlayerViewModel @Inject constructor(
    private val fetchEpisodeDetailsUseCase: FetchEpisodeDetailsUseCase,
    private val fetchShowUseCase: FetchShowByIdUseCase,
    private val fetchNextEpisodesUseCase: FetchNextEpisodesUseCase
) : ViewModel() {

    private var view: EpisodePlayerView? = null

    fun initViewModel(view: EpisodePlayerView) {
        this.view = view
    }

    fun loadShow(showId: String) {
        fetchShowUseCase(viewModelScope, showId) { result ->
            result.either(::handleShowFailure, ::handleShowSuccess)
        }
    }

    /**
     * A null show id or slug returns at once, with no fetch and no message to the view.
     */
    fun loadEpisodeDetails(showId: String?, episodeSlug: String?) {
        showId ?: return
        episodeSlug ?: return
        fetchEpisodeDetailsUseCase(
            viewModelScope,
            FetchEpisodeDetailsUseCase.EpisodeDetailParams(showId, episodeSlug)
        ) { result ->
            result.either(::handleEpisodeDetailFailure, ::handleEpisodeDetailSuccess)
        }
    }

    /**
     * Both the failure handler and the success handler hide the loading indicator shown here.
     */
    fun loadNextEpisodes(showId: String, episodeId: String) {
        view?.showLoading()
        fetchNextEpisodesUseCase(
            viewModelScope,
            FetchNextEpisodesUseCase.Params(showId, episodeId)
        ) { result ->
            result.either(::handleEpisodesFailure, ::handleEpisodesSuccess)
        }
    }

    private fun handleEpisodesFailure(failure: Failure) {
        failure.printStackTrace()
        view?.hideLoading()
        view?.hideNextEpisodes()
    }

    private fun handleEpisodesSuccess(episodes: List<Episode>) {
        view?.hideLoading()

        // An empty list hides the next-episodes section instead of showing it empty.
        if (episodes.isEmpty()) {
            view?.hideNextEpisodes()
        } else {
            view?.showNextEpisodes(episodes)
        }
    }

    private fun handleEpisodeDetailSuccess(episode: Episode) {
        view?.setupEpisode(episode)
    }

    private fun handleEpisodeDetailFailure(failure: Failure) {
        failure.printStackTrace()
        view?.showCategory("")
    }

    /**
     * Only the show in the pair is used. capitalize uppercases the first letter, so a category of
     * "comedy" is shown as "Comedy".
     */
    private fun handleShowSuccess(result: Pair<Podcast, String?>) {
        val show = result.first
        val categoryName = show.categoryName
        view?.setupPodcastShow(show)
        view?.showCategory(categoryName.capitalize())
    }

    private fun handleShowFailure(failure: Failure) {
        failure.printStackTrace()
        view?.showCategory("")
    }
}
