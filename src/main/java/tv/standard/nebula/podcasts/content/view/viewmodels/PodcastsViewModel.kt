/*
 * Keeps the paged episode and show lists for a podcasts screen as Mavericks state, loading them
 * through the podcast repository and, for downloads, the downloads repository. Each paged fetch
 * first claims one of two in-progress flags. It then reads the stored next-page token inside
 * withState and runs the suspend call with execute. The reducer stores the result and new token,
 * adds the page to the list and clears the flag. A null token stops further fetches; the
 * prepareReload methods reset the token to an empty string and empty the list so loading can start
 * over. Token failures in results are reported through toastMessage.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager
import tv.standard.nebula.core.R
import tv.standard.nebula.core.common.Event
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.TokenException
import tv.standard.nebula.domain.models.TokenFetchException
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.domain.repositories.PodcastRepository
import tv.standard.nebula.podcasts.download.data.repositories.ExoPodcastDownloadsRepository

class PodcastsViewModel @AssistedInject constructor(
    @Assisted initialState: PodcastsState,
    internal val podcastRepository: PodcastRepository,
    private val exoPodcastDownloadsRepository: ExoPodcastDownloadsRepository,
    private val libraryResourceManager: LibraryResourceManager,

) : MavericksViewModel<PodcastsState>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PodcastsViewModel, PodcastsState> {
        override fun create(state: PodcastsState): PodcastsViewModel
    }

    /**
     * Delegating the companion lets Mavericks find this factory when a screen asks for the view
     * model.
     */
    companion object : MavericksViewModelFactory<PodcastsViewModel, PodcastsState> by
        HiltMavericksViewModelFactory(PodcastsViewModel::class.java)

    /**
     * Posted only by handleTokenFailure and carrying a string resource id; toastMessage exposes it
     * read-only.
     */
    private val _toastMessage = MutableLiveData<Event<Int>>()
    val toastMessage: LiveData<Event<Int>> = _toastMessage

    /**
     * Shared by every episode fetch except fetchEpisodesDownloaded. Whoever ends a fetch must
     * reset it, or every later episode fetch returns at once.
     */
    private val isFetchingEpisodes = AtomicBoolean(false)

    /**
     * Kept apart from the episode flag so shows and episodes can load at the same time.
     */
    private val isFetchingShows = AtomicBoolean(false)

    // Returns true if a fetch is already running, otherwise marks one as started.
    private fun guardMultipleFetch(atomicBoolean: AtomicBoolean): Boolean {
        if (atomicBoolean.get()) return true

        // From here the caller owns the flag and must clear it on every exit, including the early
        // return on a null token.
        atomicBoolean.set(true)
        return false
    }

    fun fetchLatestEpisodesSection() {
        if (guardMultipleFetch(isFetchingEpisodes)) return

        // A null token means nothing more to load, so the flag is released and no request is made.
        withState { state ->
            if (state.episodesNextPage == null) {
                isFetchingEpisodes.set(false)
                return@withState
            }

            suspend {
                // Always asks for the library feed and writes its own token, but leaves the
                // episodes list alone; only the section is rebuilt from this page.
                podcastRepository.fetchEpisodes(state.episodesNextPage, true)
            }
                .execute {
                    handlePossibleTokenFailure(it)

                    // Cleared on every reducer call, the Loading one included, so the flag drops
                    // as soon as the request starts rather than when it ends.
                    isFetchingEpisodes.set(false)

                    // Copies the reducer's receiver, so changes made to state while the fetch
                    // ran are carried over.
                    copy(
                        episodesResponse = it,
                        episodesNextPage = it.invoke()?.second,
                        latestEpisodesSection = it.invoke()?.first?.takeIf { it.isNotEmpty() }
                            ?.let {
                                // Built only for a non-empty page; an empty or missing page, as
                                // while loading, sets latestEpisodesSection to null.
                                SectionUI(
                                    id = 0,
                                    title = libraryResourceManager.getLibraryPodcasts(),
                                    episodes = it,
                                    sectionType = SectionType.EPISODE,
                                    cta = ""
                                ).apply {
                                    iconRes = libraryResourceManager.getLibraryPodcastsIcon()
                                }
                            }
                    )
                }
        }
    }

    /**
     * The category fetch loads only a category's first page. Its later pages follow the stored
     * `episodesNextPage` token, as the other feeds do, and `handleEpisodesResponse` appends them.
     */
    fun fetchEpisodesAll(category: String? = null) {
        // The guard is taken before branching because fetchEpisodesAllByLibrary does not take it
        // itself.
        if (guardMultipleFetch(isFetchingEpisodes)) return
        if (category == null) {
            fetchEpisodesAllByLibrary(false)
        } else withState { state ->
            if (state.episodesNextPage != "") return@withState fetchEpisodesAllByLibrary(false)
            suspend { podcastRepository.fetchEpisodesByCategory(category) }
                .execute {
                    // The reducer's own state is passed so the page is added to the list as it
                    // stands when the result arrives.
                    handleEpisodesResponse(it, this)
                }
        }
    }

    fun fetchEpisodesLibrary() {
        if (guardMultipleFetch(isFetchingEpisodes)) return

        fetchEpisodesAllByLibrary(true)
    }

    fun fetchEpisodesSaved() {
        if (guardMultipleFetch(isFetchingEpisodes)) return

        withState { state ->
            if (state.episodesNextPage == null) {
                isFetchingEpisodes.set(false)
                return@withState
            }

            suspend {
                podcastRepository.fetchSavedEpisodes(state.episodesNextPage)
            }
                .execute {
                    handleEpisodesResponse(it, this)
                }
        }
    }

    fun fetchEpisodesHistory() {
        if (guardMultipleFetch(isFetchingEpisodes)) return

        withState { state ->
            if (state.episodesNextPage == null) {
                isFetchingEpisodes.set(false)
                return@withState
            }

            suspend {
                podcastRepository.fetchListenHistory(state.episodesNextPage)
            }
                .execute {
                    handleEpisodesResponse(it, this)
                }
        }
    }

    /**
     * No guard and no paging: each call replaces the whole list. While loading, invoke() gives
     * null, so episodes is empty until the result arrives.
     */
    fun fetchEpisodesDownloaded() {
        suspend {
            exoPodcastDownloadsRepository.fetchDownloadingOrDownloadedPodcasts()
        }
            .execute {
                handlePossibleTokenFailure(it)
                copy(episodes = it.invoke().orEmpty(), downloadedEpisodes = it)
            }
    }

    fun fetchEpisodesByShow(podcastUuid: String) {
        if (guardMultipleFetch(isFetchingEpisodes)) return

        withState { state ->
            if (state.episodesNextPage == null) {
                isFetchingEpisodes.set(false)
                return@withState
            }

            suspend {
                podcastRepository.fetchShowEpisodes(podcastUuid, state.episodesNextPage)
            }
                .execute {
                    handleEpisodesResponse(it, this)
                }
        }
    }

    fun prepareReloadEpisodes() {
        setState {
            // The list is emptied because every response handler appends to it; the in-progress
            // flag is left as it is.
            copy(
                episodesNextPage = "",
                episodes = emptyList()
            )
        }
    }

    fun updateEpisode(episode: Episode) {
        setState {
            episodes.toMutableList()
                .apply {
                    // The episode must already be in the list; it is matched by id and replaced at
                    // the same position, keeping the loaded order.
                    val index = indexOfFirst { it.id == episode.id }
                    set(index, episode)
                }
                .run {
                    copy(episodes = this)
                }
        }
    }

    fun removeEpisode(episode: Episode) {
        setState {
            // Drops every entry with that id; an id not in the list leaves it unchanged.
            episodes
                .filter { it.id != episode.id }
                .run {
                    copy(episodes = this)
                }
        }
    }

    /**
     * Expects its caller to hold the episode flag already; on a null token it releases that flag.
     */
    private fun fetchEpisodesAllByLibrary(isLibrary: Boolean) {
        withState { state ->
            if (state.episodesNextPage == null) {
                isFetchingEpisodes.set(false)
                return@withState
            }

            suspend {
                podcastRepository.fetchEpisodes(state.episodesNextPage, isLibrary)
            }
                .execute {
                    handleEpisodesResponse(it, this)
                }
        }
    }

    private fun handleEpisodesResponse(
        response: Async<Pair<List<Episode>, String?>>,
        podcastsState: PodcastsState
    ): PodcastsState {
        handlePossibleTokenFailure(response)
        // Only a complete result (Success or Fail) releases the flag, so another page cannot be
        // requested while one is loading.
        if (response.complete) isFetchingEpisodes.set(false)
        // With 20 episodes loaded and a 10-item page, the list grows to 30. A Loading or Fail
        // result carries no value, so the list stays at 20 and episodesNextPage becomes null,
        // which stops paging until prepareReloadEpisodes.
        return podcastsState.copy(
            episodesResponse = response,
            episodes = response()?.first?.let { podcastsState.episodes + it }
                ?: podcastsState.episodes,
            episodesNextPage = response()?.second
        )
    }

    fun fetchShowsAll(category: String? = null) {
        if (guardMultipleFetch(isFetchingShows)) return

        withState { state ->
            if (state.showsNextPage == null) {
                isFetchingShows.set(false)
                return@withState
            }

            // Category shows follow the stored token for every page, unlike episodes, where only
            // the category's first page is loaded.
            if (category != null) {
                suspend {
                    podcastRepository.fetchShowsByCategory(category, state.showsNextPage)
                }
                    .execute {
                        handleShowsResponse(it, this)
                    }
            } else {
                // The flag taken above is still held; fetchShowsAllByLibrary checks the token
                // again and releases it on null.
                fetchShowsAllByLibrary(false)
            }
        }
    }

    fun fetchShowsLibrary() {
        if (guardMultipleFetch(isFetchingShows)) return

        fetchShowsAllByLibrary(true)
    }

    fun prepareReloadShows() {
        setState {
            // Same reset as for episodes: a non-null token and an empty list, since
            // handleShowsResponse appends.
            copy(
                showsNextPage = "",
                shows = emptyList()
            )
        }
    }

    fun updatePodcast(podcast: Podcast) {
        setState {
            shows.toMutableList()
                .apply {
                    // The podcast must already be in the list; it is matched by uuid and replaced
                    // in place.
                    val index = indexOfFirst { it.uuid == podcast.uuid }
                    set(index, podcast)
                }
                .run {
                    copy(shows = this)
                }
        }
    }

    fun removePodcast(podcast: Podcast) {
        setState {
            // Drops every entry with that uuid; an unknown uuid leaves the list unchanged.
            shows
                .filter { it.uuid != podcast.uuid }
                .run {
                    copy(shows = this)
                }
        }
    }

    /**
     * Expects its caller to hold the shows flag; on a null token it releases it.
     */
    private fun fetchShowsAllByLibrary(isLibrary: Boolean) {
        withState { state ->
            if (state.showsNextPage == null) {
                isFetchingShows.set(false)
                return@withState
            }

            suspend {
                podcastRepository.fetchShows(state.showsNextPage, isLibrary)
            }
                .execute {
                    handleShowsResponse(it, this)
                }
        }
    }

    private fun handleShowsResponse(
        response: Async<Pair<List<Podcast>, String?>>,
        podcastsState: PodcastsState
    ): PodcastsState {
        handlePossibleTokenFailure(response)
        // Cleared on every call, Loading included, unlike the episode handler. During loading the
        // token written below is null, so a repeated request stops at the null check until the
        // page arrives.
        isFetchingShows.set(false)
        return podcastsState.copy(
            showsResponse = response,
            shows = response()?.first?.let { podcastsState.shows + it } ?: podcastsState.shows,
            showsNextPage = response()?.second
        )
    }

    private fun handlePossibleTokenFailure(possibleFailure: Async<Any>) {
        // Only failures matter; any other result returns with no side effect.
        if (possibleFailure is Fail<*>) {
            val fail = possibleFailure as? Fail<*>?
            if (fail?.error is TokenException) {
                // A fatal token-fetch failure and every other token failure reach
                // handleTokenFailure separately, though both post the same message.
                if (fail.error is TokenFetchException) {
                    val tokenFetchException = fail.error as? TokenFetchException?
                    if (tokenFetchException?.fatal == true) {
                        handleTokenFailure(fatal = true)
                    } else {
                        handleTokenFailure(fatal = false)
                    }
                } else {
                    handleTokenFailure(fatal = false)
                }
            }
        }
    }

    private fun handleTokenFailure(fatal: Boolean) {
        if (fatal) {
            // postValue is used because Mavericks runs reducers on its own background thread;
            // LiveData delivers the posted value on the main thread.
            _toastMessage.postValue(Event(R.string.content_token_failure))
        } else {
            _toastMessage.postValue(Event(R.string.content_token_failure))
        }
    }
}
