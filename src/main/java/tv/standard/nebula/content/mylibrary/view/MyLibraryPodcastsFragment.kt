/*
 * Shows the podcasts tab of My Library: a horizontal rail of the latest episodes, plus links to
 * the followed-shows, saved, history and downloads screens. onViewCreated wires the listeners and
 * calls fetchEpisodes, which shows a skeleton and asks PodcastsViewModel to reload. Mavericks then
 * calls invalidate on each state change, and invalidate renders the Loading, Success or Fail state
 * of episodesResponse. On each Success the rail's adapter is rebuilt through sectionsManager, and
 * episode dialog actions push changed episodes back into that same manager. The host supplies a
 * browse callback through setOnBrowseClickListener, and onDestroy clears it.
 */
package tv.standard.nebula.content.mylibrary.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.commonUi.adapters.SectionRecyclerAdapter
import tv.standard.nebula.commonUi.adapters.SectionsAdapterManager
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyLibraryPodcastsBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesDownloadFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesHistoryFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesLibraryFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesSavedFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsShowsLibraryFragment
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastsViewModel
import tv.standard.nebula.videos.download.view.fragments.DownloadsListener
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class MyLibraryPodcastsFragment : Hilt_MyLibraryPodcastsFragment(R.layout.fragment_my_library_podcasts),
    FragmentDynamicNavigation, MavericksView {

    private val binding by FragmentViewBindingDelegate(
        FragmentMyLibraryPodcastsBinding::class.java,
        this
    )

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    /**
     * Holds the rail's section adapters. It is emptied and refilled on every Success render, and
     * it receives updateEpisode calls from the more-options dialog.
     */
    private var sectionsManager: SectionsAdapterManager = SectionsAdapterManager()
    /**
     * Stays null until the host calls setOnBrowseClickListener. Until then, taps on the empty view
     * and browse requests from the downloads screen do nothing.
     */
    private var browseClickListener: (() -> Unit)? = null

    private val podcastsViewModel: PodcastsViewModel by fragmentViewModel()

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var appNavigation: AppNavigation

    override fun getTitle(): String = StringUtils.getString(R.string.fr_browse_podcasts_title)

    override fun showBottomNavigation(): Boolean = true

    override fun showSearchIcon(): Boolean = true

    override fun showSettingsIcon(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        fetchEpisodes()
    }

    /**
     * Runs on view creation and on pull-to-refresh. The skeleton is shown first and hidden again
     * only by invalidate, on Success or Fail. prepareReloadEpisodes is always called before
     * fetchLatestEpisodesSection.
     */
    fun fetchEpisodes() {
        showSkeleton()
        podcastsViewModel.prepareReloadEpisodes()
        podcastsViewModel.fetchLatestEpisodesSection()
    }

    private fun setupViews() {
        // Hands the parent's ViewPager2 to the rail. Null is passed when the parent is not a
        // MyLibraryFragment.
        binding.myPodcasts.setHostViewPager((requireParentFragment() as? MyLibraryFragment)?.viewPager2)
        binding.myPodcasts.horizontal()
        binding.libraryPodcastsSwipeToRefresh.setOnRefreshListener {
            fetchEpisodes()
        }
        binding.emptyView.setOnClickListener {
            browseClickListener?.invoke()
        }
        binding.txtFollowed.setOnClickListener {
            appNavigation.navigateTo(PodcastsShowsLibraryFragment.newInstance(null, true), requireActivity())
        }
        binding.txtSaved.setOnClickListener {
            appNavigation.navigateTo(PodcastsEpisodesSavedFragment.newInstance(true), requireActivity())
        }
        binding.txtHistory.setOnClickListener {
            appNavigation.navigateTo(PodcastsEpisodesHistoryFragment.newInstance(true), requireActivity())
        }
        binding.txtDownloads.setOnClickListener {
            // The downloads screen gets a listener that forwards a browse-podcasts request to
            // browseClickListener whatever showEverything is. Browse-videos requests are ignored.
            appNavigation.navigateTo(
                PodcastsEpisodesDownloadFragment.newInstance(downloadsListener = object : DownloadsListener {
                    override fun showBrowsePodcastsFragment(showEverything: Boolean) {
                        browseClickListener?.invoke()
                    }

                    override fun showBrowseVideosFragment() {
                    }
                }, true),
                requireActivity()
            )
        }
    }

    private fun showSkeleton() {
        skeletonManager.showSkeleton(binding.railContainer, R.layout.layout_skeleton_podcast_episode_rail_list)
    }

    /**
     * Loading only turns on the refresh spinner. Other states, such as an uninitialized request,
     * change nothing. For example, a refresh that succeeds with a null latestEpisodesSection hides
     * the skeleton, stops the spinner, clears the adapters and shows emptyView in place of the
     * rail.
     */
    override fun invalidate() = withState(podcastsViewModel) { state ->
        when (state.episodesResponse) {
            is Loading -> binding.libraryPodcastsSwipeToRefresh.setRefreshing(true)
            is Success -> {
                skeletonManager.hideSkeleton()
                // invalidate can run many times for one Success state. Clearing before adding
                // keeps repeated renders from stacking duplicate rails.
                sectionsManager.clearAllSectionAdapters()
                binding.libraryPodcastsSwipeToRefresh.setRefreshing(false)
                state.latestEpisodesSection?.let {
                    sectionsManager.addSectionAdapter(createSectionAdapter(it))
                    sectionsManager.renderView(binding.myPodcasts)
                    showPodcastsView()
                } ?: kotlin.run {
                    showPodcastsView(false)
                }
            }
            is Fail -> {
                // Fail renders the same empty view as a Success with no section. The only
                // difference is the possible toast.
                showErrorMessage((state.episodesResponse as Fail).error)
                showPodcastsView(false)
                skeletonManager.hideSkeleton()
                binding.libraryPodcastsSwipeToRefresh.setRefreshing(false)
            }
            else -> Unit
        }
    }

    /**
     * Keeps the rail and the empty view mutually exclusive. With the default true the rail is
     * visible and the empty view is hidden.
     */
    private fun showPodcastsView(show: Boolean = true) {
        binding.emptyView.visibilityBoolean(!show)
        binding.myPodcasts.visibilityBoolean(show)
    }

    /**
     * The positional nulls leave the other listener slots unset. Only the episode click, long
     * click, view-all, download tracker and scroll listeners are supplied here.
     */
    private fun createSectionAdapter(sectionUI: SectionUI): SectionRecyclerAdapter {
        return SectionRecyclerAdapter(
            sectionUI,
            null,
            null,
            null,
            null,
            null,
            episodeClickListener = object : ItemClickListener<Episode> {
                override fun onItemClick(item: Episode) {
                    appNavigation.navigateToEpisodeDetails(requireActivity(), item)
                }
            },
            episodeLongClickListener = object : ItemClickListener<Episode> {
                override fun onItemClick(item: Episode) {
                    showMoreOptionsDialog(item)
                }
            },
            null,
            null,
            viewAllListener = object : ViewAllClickListener {
                override fun onViewAllClick(url: String?, model: SectionUI) {
                    // url and model are ignored, so every view-all tap opens the full episodes
                    // library.
                    appNavigation.navigateTo(PodcastsEpisodesLibraryFragment.newInstance(true), requireActivity())
                }
            },
            null,
            null,
            null,
            null,
            false,
            downloadTracker = downloadTracker,
            onScrollListener = object : RecyclerView.OnScrollListener() {
                // Adds nothing beyond the default behaviour.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // This code only re-enables pager input when the rail goes idle. Nothing in it
                // disables that input.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Hand swiping back to the host pager once the rail stops scrolling
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (requireParentFragment() as? MyLibraryFragment)?.viewPager2?.setUserInputEnabled(true)
                    }
                }
            }
        )
    }

    /**
     * The dialog lives in childFragmentManager. Each callback that changes an episode's saved,
     * listened or downloaded status passes the updated episode to sectionsManager so the rail can
     * reflect it. Download start and cancel are ignored, and the dialogFragment arguments are
     * unused.
     */
    private fun showMoreOptionsDialog(episode: Episode) {
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(
            fragmentManager = childFragmentManager,
            episode = episode,
            episodeDialogActionsListener = object : EpisodeDialogActionsListener {
                override fun onSaved(episode: Episode) {
                    sectionsManager.updateEpisode(episode)
                }

                override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
                    sectionsManager.updateEpisode(episode)
                }

                override fun onMarkedListened(episode: Episode) {
                    sectionsManager.updateEpisode(episode)
                }

                override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) {
                    sectionsManager.updateEpisode(episode)
                }

                override fun onDownloaded(episode: Episode) {
                    sectionsManager.updateEpisode(episode)
                }

                override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                    sectionsManager.updateEpisode(episode)
                }

                override fun onDownloadingStarted(episode: Episode) = Unit

                override fun onDownloadingCancelled(episode: Episode) = Unit
            }
        )
    }

    /**
     * The toast is skipped when the parent is a MyLibraryFragment whose pager shows a page other
     * than this fragment's index in fragmentsList. For example, with currentItem 0 and this
     * fragment at index 1, it returns early. If the parent is some other type, parent is null, the
     * condition is false and the toast is shown.
     */
    private fun showErrorMessage(error: Throwable) {
        val parent = (requireParentFragment() as? MyLibraryFragment)
        if (parent?.let { it.viewPager2.currentItem != it.fragmentsList.indexOf(this) } == true) {
            return
        }
        Toast.makeText(context, getString(R.string.my_library_podcasts_error), Toast.LENGTH_LONG).show()
    }

    /**
     * Lets the host supply what happens when the user asks to browse podcasts from this tab.
     */
    fun setOnBrowseClickListener(function: () -> Unit) {
        this.browseClickListener = function
    }

    /**
     * Drops the host's lambda so it is not held after this fragment is destroyed.
     */
    override fun onDestroy() {
        browseClickListener = null
        super.onDestroy()
    }
}
