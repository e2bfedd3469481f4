/*
 * Shows podcast search results in two lists, matching shows and matching episodes, inside one
 * scroll view. SearchPodcastsViewModel takes this fragment as its view in onViewCreated, and its
 * results arrive through the SearchPodcastsView methods showPodcasts, showEpisodes,
 * showEmptyResults, showLoading and hideLoading. The adapters call back into the fragment as
 * EpisodeSelectedListener and PodcastInteractionListener. Three per-search flags, reset by
 * removeResults whenever a search starts or the results are cleared, decide when the empty
 * callback fires. The query follows the activity-scoped SearchViewModel, and the scroll listener
 * asks the view model for more content near the bottom.
 */
package tv.standard.nebula.content.search.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSearchResultBinding
import tv.standard.nebula.content.search.view.viewmodels.SearchPodcastsViewModel
import tv.standard.nebula.content.search.view.viewmodels.SearchViewModel
import tv.standard.nebula.content.search.view.views.SearchPodcastsView
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.podcasts.content.view.adapters.EpisodeSelectedListener
import tv.standard.nebula.podcasts.content.view.adapters.EpisodesAdapter
import tv.standard.nebula.podcasts.content.view.adapters.PodcastInteractionListener
import tv.standard.nebula.podcasts.content.view.adapters.ShowsAdapter
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * The podcasts tab of search: matching shows and episodes, with more results loaded on scroll.
 */
@AndroidEntryPoint
class SearchPodcastsFragment : Hilt_SearchPodcastsFragment(R.layout.fragment_search_result),
    FragmentDynamicNavigation, SearchPodcastsView, EpisodeSelectedListener, PodcastInteractionListener {

    companion object {
        fun newInstance() = SearchPodcastsFragment()
    }

    override fun getTitle(): String? = StringUtils.getString(R.string.fr_browse_podcasts_title)

    private val binding by FragmentViewBindingDelegate(FragmentSearchResultBinding::class.java, this)

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var appNavitation: AppNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    /**
     * Scoped to this fragment; results come back through the SearchPodcastsView methods below
     * rather than through observed state.
     */
    private val viewModel by viewModels<SearchPodcastsViewModel>()
    private val parentViewModel by activityViewModels<SearchViewModel>()

    private var callback: (() -> Unit)? = null
    private var query: String = ""
    private var loading: Boolean = false
    /**
     * Set when the first shows page for the current search arrives; reset by removeResults.
     */
    private var podcastsReceived = false
    private var episodesReceived = false
    /**
     * Reset by removeResults, so a new search may report empty again.
     */
    private var emptyReported = false

    /**
     * Both adapters report clicks to this fragment through its listener interfaces.
     */
    private val episodesAdapter = EpisodesAdapter(this)
    private val showsAdapter = ShowsAdapter(this)

    // Loads the next page once the scroll reaches the bottom while scrolling down
    private val scrollListener: NestedScrollView.OnScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            val view = v.getChildAt(v.childCount - 1)
            // For example, with a last child 2000 pixels tall in an 800-pixel scroll view, a
            // downward scroll reaching scrollY 1200 loads more. Scrolling up at the bottom does
            // not, and an empty scroll view has no child and loads nothing.
            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                viewModel.loadMoreContent()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before searchContent below, so the view model already has this view when the search
        // starts.
        viewModel.initViewModel(this)

        binding.searchResultContentTextView.setText(R.string.fr_podcasts_episodes_title)
        binding.searchResultChannelTextView.setText(R.string.fr_podcasts_shows_title)

        binding.searchResultChannelsRecyclerView.adapter = showsAdapter
        binding.searchResultContentRecyclerView.adapter = episodesAdapter
        binding.searchContentScrollView.setOnScrollChangeListener(scrollListener)

        // A null value fires the empty callback; any other value only replaces the stored query
        // and starts no search.
        parentViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            if (query == null) {
                callback?.invoke()
            } else {
                this.query = query
            }
        }
        // Unlike the classes tab, this searches even when the stored query is empty.
        searchContent(query)
    }

    /**
     * Callback invoked when no content is found.
     */
    fun setupEmptyCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * Before the fragment is added this only stores the query, which onViewCreated then searches.
     */
    fun searchContent(query: String) {
        // The query is always kept, so the placeholder subtitle and onViewCreated use it.
        this.query = query
        if (isAdded) {
            // Clears the lists and per-search flags before the view model reports, so only this
            // search's results decide the placeholder.
            removeResults()
            viewModel.searchPodcasts(query)
        }
    }

    /**
     * Has no effect while the fragment is not added.
     */
    fun clear() {
        if (isAdded) {
            removeResults()
        }
    }

    private fun removeResults() {
        episodesAdapter.clear()
        showsAdapter.clear()
        podcastsReceived = false
        episodesReceived = false
        emptyReported = false
    }

    // Each page of results is added under the ones already listed.
    override fun showPodcasts(podcasts: List<Podcast>) {
        podcastsReceived = true
        showsAdapter.submitList(podcasts)
        // Each arrival checks again, since the other list may still be empty.
        showEmptyResults()
    }

    override fun showEpisodes(episodes: List<Episode>) {
        episodesReceived = true
        episodesAdapter.submitList(episodes)
        showEmptyResults()
    }

    /**
     * The placeholder shows only while both lists are empty.
     */
    override fun showEmptyResults() {
        if (!isAdded) return
        // For example, shows arrive empty before episodes: podcastsReceived is true and
        // episodesReceived false, so the placeholder shows but the callback waits. Empty episodes
        // then make both true and the callback runs.
        if (episodesAdapter.itemCount == 0 && showsAdapter.itemCount == 0) {
            // The callback runs once per search, and not while only one of the two lists has arrived.
            if (!emptyReported && podcastsReceived == episodesReceived) {
                emptyReported = true
                callback?.invoke()
            }
            val emptyViewFragment = EmptyPlaceholderFragment.Builder()
                .image(R.drawable.img_search)
                .title(R.string.fr_search_empty_title)
                .subtitleString(getString(R.string.for_string, query))
                .showBorders(false)
                .backgroundColor(R.color.systemGroupedBackgroundFrom)
                .create()
            binding.layoutEmptyVideosView.visible()
            // commitAllowingStateLoss lets this replace run even after state is saved, where
            // commit would throw.
            childFragmentManager.beginTransaction().replace(
                R.id.layoutEmptyVideosView,
                emptyViewFragment,
                emptyViewFragment.javaClass.simpleName
            ).commitAllowingStateLoss()
        } else {
            // Any shows or episodes hide the placeholder.
            binding.layoutEmptyVideosView.gone()
        }
    }

    override fun showLoading() {
        if (isAdded && !loading) {
            loading = true
            // An earlier placeholder is hidden so only the skeleton shows while loading.
            binding.layoutEmptyVideosView.gone()
            skeletonManager.showSkeleton(
                binding.searchContentLayout,
                R.layout.layout_skeleton_podcast_episode_list
            )
        }
    }

    override fun hideLoading() {
        if (isAdded) {
            skeletonManager.hideSkeleton()
            loading = false
        }
    }

    override fun onEpisodeSelected(episode: Episode) {
        // Opens the episode's details from the host activity, with isDownloaded left at its
        // default of false.
        appNavitation.navigateToEpisodeDetails(requireActivity(), episode)
    }

    override fun showEpisodeOptions(episode: Episode) {
        // Every action in the dialog redraws the row with the episode it passes back, so saved,
        // listened and download states show at once.
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(
            childFragmentManager,
            episode,
            object : EpisodeDialogActionsListener {
                override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onMarkedListened(episode: Episode) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onSaved(episode: Episode) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onDownloadingStarted(episode: Episode) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onDownloadingCancelled(episode: Episode) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onDownloaded(episode: Episode) {
                    episodesAdapter.updateItem(episode)
                }

                override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                    episodesAdapter.updateItem(episode)
                }
            },
        )
    }

    override fun onEditRequested(episode: Episode) {
        // not implemented
    }

    override fun openPodcast(podcast: Podcast) {
        appNavitation.navigateTo(PodcastDetailFragment.newInstance(podcast), requireActivity())
    }

    override fun openShowOptionsMenu(podcast: Podcast) {
        // Only the updated podcast is used; its row is redrawn with it.
        dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(childFragmentManager, podcast) { updatedPodcast, _ ->
            showsAdapter.updateItem(updatedPodcast)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda once the fragment is destroyed.
        callback = null
    }
}
