/*
 * An abstract Mavericks fragment shows podcast episodes in a swipe-to-refresh RecyclerView.
 * Subclasses supply the empty-view icon and title, plus the getEpisodes call that asks the shared
 * PodcastsViewModel for data. On every resume and every swipe, the fragment clears the adapter,
 * shows a skeleton, prepares the view model for a reload and fetches again; reaching the last row
 * calls getEpisodes once more. The fragment does not draw data as it arrives: invalidate reads
 * episodesResponse from the state and shows the refresh spinner, the episode list, an empty
 * placeholder child fragment or an error toast. The big-title flag survives recreation through the
 * saved instance state.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPodcastsListBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.adapters.EpisodeSelectedListener
import tv.standard.nebula.podcasts.content.view.adapters.EpisodesAdapter
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastsViewModel
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
abstract class PodcastsEpisodesFragment(
    private var showBigTitle: Boolean = false,
    private val compatEpisodesList: Boolean = false,
) : Hilt_PodcastsEpisodesFragment(R.layout.fragment_podcasts_list), FragmentDynamicNavigation,
    EpisodeSelectedListener, MockableMavericksView {

    protected val binding: FragmentPodcastsListBinding by FragmentViewBindingDelegate(
        FragmentPodcastsListBinding::class.java,
        this
    )
    /**
     * Created with the fragment rather than the view, so it persists across view recreation;
     * onResume and swipe-to-refresh empty it before each reload.
     */
    protected val adapter = EpisodesAdapter(this, compatEpisodesList)

    protected val podcastsViewModel: PodcastsViewModel by fragmentViewModel()

    protected var category: String? = null

    private var emptyViewFragment: EmptyPlaceholderFragment? = null
    private var episode: Episode? = null

    /**
     * Guards the end-of-list fetch. onScrolled fires many times while the last row stays visible,
     * so getEpisodes runs only once per arrival at the end. The flag resets as soon as the last
     * row leaves the screen.
     */
    private var loadingMore = false

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    override fun getTitle(): String {
        return StringUtils.getString(R.string.fr_podcasts_episodes_title)
    }

    override fun showTitle(): Boolean {
        return !showBigTitle
    }

    override fun showBigTitle(): Boolean {
        return showBigTitle
    }

    override fun showNebulaIcon() = false

    override fun showSettingsIcon() = false

    override fun showSearchIcon() = true

    override fun showBottomNavigation(): Boolean {
        return true
    }

    abstract fun getEmptyViewIcon(): Int

    abstract fun getEmptyViewTitle(): Int

    protected open fun scrollListener(): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 20 items in the adapter, the fetch fires when the last fully or partly
                // visible position is 19.
                if ((binding.podcastsEpisodesRecyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition() == adapter.itemCount - 1
                ) {
                    if (!loadingMore) {
                        getEpisodes() // fetch new items
                        loadingMore = true
                    }
                } else {
                    loadingMore = false
                }
            }
        }

    /**
     * The system recreates these fragments with no arguments, so the title style comes back from
     * the saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so the constructor value stands; a bundle without
        // the key also falls back to it.
        savedInstanceState?.let { showBigTitle = it.getBoolean(EXTRA_SHOW_BIG_TITLE, showBigTitle) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads back.
        outState.putBoolean(EXTRA_SHOW_BIG_TITLE, showBigTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.podcastsEpisodesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.podcastsEpisodesRecyclerView.adapter = adapter
        setupListeners()

        // The observer is tied to the view lifecycle, so it stops with the view. The event content
        // is a string resource id.
        podcastsViewModel.toastMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { messageId ->
                Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from episode details, so the list is always
        // rebuilt from a fresh fetch.
        adapter.clear()
        showSkeleton()
        refreshEpisodes()
    }

    private fun setupListeners() {
        // Taken from the open scrollListener so subclasses can swap in their own paging rule.
        binding.podcastsEpisodesRecyclerView.addOnScrollListener(scrollListener())

        binding.podcastsEpisodesSwipeToRefresh.setOnRefreshListener {
            adapter.clear()
            showSkeleton()
            refreshEpisodes()
        }
    }

    override fun onEpisodeSelected(episode: Episode) {
        appNavigation.navigateToEpisodeDetails(requireActivity(), episode)
    }

    override fun onEditRequested(episode: Episode) {
        // not implemented
    }

    override fun showEpisodeOptions(episode: Episode) {
        this.episode = episode
    }

    override fun onDestroy() {
        super.onDestroy()
        episode = null
    }

    private fun refreshEpisodes() {
        // The view model is prepared for a reload before the subclass fetch starts. The scroll
        // path calls getEpisodes without this step.
        podcastsViewModel.prepareReloadEpisodes()
        getEpisodes()
    }

    protected fun showSkeleton() {
        skeletonManager.showSkeletonInRecycler(
            binding.podcastsEpisodesRecyclerView,
            R.layout.layout_skeleton_podcast_episode_list
        )
    }

    /**
     * Shows one fixed message whatever the error, then drops the skeleton so the list area does
     * not stay in its loading look.
     */
    protected fun showErrorMessage(error: Throwable) {
        Toast.makeText(
            context, getString(R.string.my_library_podcasts_error), Toast.LENGTH_LONG
        ).show()
        skeletonManager.hideSkeleton()
    }

    abstract fun getEpisodes()

    /**
     * Mavericks calls this on state changes. An Uninitialized response matches no branch and
     * leaves the screen as it is.
     */
    override fun invalidate() {
        withState(podcastsViewModel) { podcastsState ->
            val result = podcastsState.episodesResponse
            // Loading only turns the spinner on; the skeleton shown by the caller stays until
            // Success or Fail.
            if (result is Loading) {
                binding.podcastsEpisodesSwipeToRefresh.isRefreshing = true
            } else if (result is Success) {
                skeletonManager.hideSkeleton()
                binding.podcastsEpisodesSwipeToRefresh.isRefreshing = false
                // An empty Success swaps the list for the placeholder; a non-empty one puts the
                // list back and replaces the adapter contents wholesale.
                if (podcastsState.episodes.isEmpty()) {
                    // Show empty view
                    setupEmptyView()
                } else {
                    // Show list
                    hideEmptyView()
                    adapter.replaceList(podcastsState.episodes)
                }
            } else if (result is Fail) {
                showErrorMessage(result.error)
                binding.podcastsEpisodesSwipeToRefresh.isRefreshing = false
                skeletonManager.hideSkeleton()
            }
        }
    }

    /**
     * Builds a fresh placeholder for each empty Success. Its call-to-action button opens the
     * podcast browser in the host activity.
     */
    private fun setupEmptyView() {
        emptyViewFragment = EmptyPlaceholderFragment.Builder()
            .image(getEmptyViewIcon())
            .title(getEmptyViewTitle())
            .subtitleString("")
            .showBorders(false)
            .backgroundColor(R.color.systemFill)
            .create()
            ?.apply {
                setCallToAction(EmptyPlaceholderFragment.CTA(
                    R.string.my_library_podcasts_empty_browse_episodes,
                    object : EmptyPlaceholderFragment.CallToAction {
                        override fun call() {
                            appNavigation.navigateToBrowsePodcasts(
                                this@PodcastsEpisodesFragment.requireActivity()
                            )
                        }
                    }
                ))
            }

        binding.podcastsEpisodesEmptyView.visible()
        binding.podcastsEpisodesRecyclerView.gone()

        // replace swaps out whatever sits in the container, so repeated empty states leave a
        // single placeholder. commitAllowingStateLoss lets this run even after state is saved, at
        // the risk of losing the change on restore.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.podcastsEpisodesEmptyView,
                emptyViewFragment!!, emptyViewFragment!!.javaClass.simpleName
            )
            .commitAllowingStateLoss()
    }

    private fun hideEmptyView() {
        binding.podcastsEpisodesRecyclerView.visible()
        binding.podcastsEpisodesEmptyView.gone()
        // Removes only the most recent placeholder, if one was ever built; the field keeps its
        // reference afterwards.
        emptyViewFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Bundle key shared by onCreate and onSaveInstanceState.
     */
    private companion object {
        const val EXTRA_SHOW_BIG_TITLE = "EXTRA_SHOW_BIG_TITLE"
    }
}
