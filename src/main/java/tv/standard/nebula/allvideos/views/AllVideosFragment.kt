/*
 * Shows a paginated list of videos from one playlist endpoint, with a skeleton while the first
 * page loads and a placeholder when the list is empty. newInstance sets the endpoint, query map,
 * title, context and removal flags as plain fields, which onSaveInstanceState and onCreate carry
 * across recreation. onViewCreated then builds the list and requests the first page. Each result
 * from PlaylistViewModel replaces the adapter's list and records whether another page exists,
 * which the scroll listener reads before asking for more. Actions in the options dialog update or
 * remove single rows in the adapter without reloading.
 */
package tv.standard.nebula.allvideos.views

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.R
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.databinding.FragmentAllVideosBinding
import tv.standard.nebula.playlists.viewmodels.PlaylistState
import tv.standard.nebula.playlists.viewmodels.PlaylistViewModel
import tv.standard.ui.extensions.verticalOrGrid
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.adapters.FullWidthVideosAdapter
import tv.standard.ui.view.adapters.PaginationScrollListener
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class AllVideosFragment : Hilt_AllVideosFragment(R.layout.fragment_all_videos),
    FragmentDynamicNavigation, MavericksView {

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var navigation: AppNavigation

    private val binding: FragmentAllVideosBinding by FragmentViewBindingDelegate(FragmentAllVideosBinding::class.java, this)

    private val viewModel: PlaylistViewModel by fragmentViewModel()
    /**
     * These defaults apply when the fragment is built without newInstance and has no saved state.
     */
    private var viewAllUrl: String = "watch-later"
    private var queryMap: Map<String, String> = mapOf()
    private var fullTitle: String = StringUtils.getString(R.string.watch_later_str)

    private val adapter: FullWidthVideosAdapter =
        FullWidthVideosAdapter(::videoClick, ::moreClick)

    private var emptyViewFragment: EmptyPlaceholderFragment? = null
    private var contentContextView: ContentContextView? = null

    override fun getTitle() = fullTitle

    override fun showTitle(): Boolean = false
    override fun showBigTitle(): Boolean = true
    override fun showSettingsIcon(): Boolean = false
    override fun showBottomNavigation(): Boolean = true
    override fun showNebulaIcon(): Boolean = false
    override fun showSearchIcon(): Boolean = true

    private var lastPageReached: Boolean = false
    private var removeAtClearHistory: Boolean = false
    private var removeAtWatchLater: Boolean = false

    companion object {
        private const val EXTRA_VIEW_ALL = "EXTRA_VIEW_ALL"
        private const val EXTRA_QUERY_MAP = "EXTRA_QUERY_MAP"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_REMOVE_AT_CLEAR_HISTORY = "EXTRA_REMOVE_AT_CLEAR_HISTORY"
        private const val EXTRA_REMOVE_AT_WATCH_LATER = "EXTRA_REMOVE_AT_WATCH_LATER"
        private const val EXTRA_CONTEXT_VIEW = "EXTRA_CONTEXT_VIEW"

        fun newInstance(
            viewAll: String,
            title: String,
            queryMap: Map<String, String> = mapOf(),
            contextView: ContentContextView? = null,
            removeOnClearHistory: Boolean = false,
            removeOnWatchLater: Boolean = false
        ): AllVideosFragment {
            val fragment = AllVideosFragment()
            fragment.viewAllUrl = viewAll
            fragment.queryMap = queryMap
            // The check asks whether the literal path contains viewAll, not the reverse, so both
            // "watch-later" and "library/watch-later" pick the watch later title. An unmatched
            // endpoint keeps the default title.
            fragment.fullTitle = title.ifEmpty {
                when {
                    "library/watch-later".contains(viewAll) -> StringUtils.getString(R.string.watch_later_str)
                    "library/watch-history".contains(viewAll) -> StringUtils.getString(R.string.watch_history)
                    else -> fragment.fullTitle
                }
            }
            fragment.removeAtClearHistory = removeOnClearHistory
            fragment.removeAtWatchLater = removeOnWatchLater
            fragment.contentContextView = contextView
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system recreates takes back the configuration newInstance gave it.
        savedInstanceState?.let { state ->
            viewAllUrl = state.getString(EXTRA_VIEW_ALL, viewAllUrl)
            // The cast checks only that the value is a Map, not its key and value types. A missing
            // entry keeps the current map.
            queryMap = state.getSerializable(EXTRA_QUERY_MAP) as? Map<String, String> ?: queryMap
            fullTitle = state.getString(EXTRA_TITLE, fullTitle)
            // Flags absent from the bundle read as false, the same as the newInstance defaults.
            removeAtClearHistory = state.getBoolean(EXTRA_REMOVE_AT_CLEAR_HISTORY)
            removeAtWatchLater = state.getBoolean(EXTRA_REMOVE_AT_WATCH_LATER)
            contentContextView = state.getSerializable(EXTRA_CONTEXT_VIEW) as? ContentContextView
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_VIEW_ALL, viewAllUrl)
        // The map is copied into a HashMap because putSerializable needs a Serializable value,
        // which the Map interface does not guarantee.
        outState.putSerializable(EXTRA_QUERY_MAP, HashMap(queryMap))
        outState.putString(EXTRA_TITLE, fullTitle)
        outState.putBoolean(EXTRA_REMOVE_AT_CLEAR_HISTORY, removeAtClearHistory)
        outState.putBoolean(EXTRA_REMOVE_AT_WATCH_LATER, removeAtWatchLater)
        outState.putSerializable(EXTRA_CONTEXT_VIEW, contentContextView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initSubscriptions()
        // The scroll listener makes this same call for later pages, so it takes no page argument
        // here.
        viewModel.loadPlaylist(viewAllUrl, queryMap)
    }

    override fun invalidate() = withState(viewModel) {
        // The skeleton covers only the first load. During a next-page load the rows already shown
        // stay visible instead of being hidden by the skeleton.
        if (it.videosResponse is Loading && !it.isNextPageLoading) {
            skeletonManager.showSkeleton(binding.recyclerView, R.layout.layout_skeleton_video_small_list)
        } else {
            skeletonManager.hideSkeleton()
        }
    }

    private fun initSubscriptions() {
        // uniqueOnly runs the handler once for each distinct response. Failures are ignored, so
        // the list and placeholder stay as they were.
        viewModel.onAsync(
            PlaylistState::videosResponse,
            uniqueOnly(),
            onFail = { _ -> },
        ) { videos ->
            adapter.submitList(videos.first)
            // The second element is the next-page marker. Null marks the last page, and isLastPage
            // then stops further loads.
            lastPageReached = videos.second == null

            if (videos.first.isEmpty()) {
                setupEmptyView()
            } else {
                hideEmptyView()
            }
        }
    }

    private fun videoClick(videoDetail: VideoDetail) {
        // Only watch history and user playlist views pass a context to the player. Any other view,
        // including null, sends none.
        val contentContext = when (contentContextView) {
            ContentContextView.WatchHistory -> ContentContext(
                contentView = ContentContextView.WatchHistory,
            )

            ContentContextView.UserPlaylist -> ContentContext(
                contentId = "watch-later",
                contentView = ContentContextView.UserPlaylist
            )

            else -> null
        }
        videoDetail.contentContext = contentContext
        navigation.navigateToVideoDetails(requireActivity(), videoDetail)
    }

    private fun moreClick(videoDetail: VideoDetail) {
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            from = this,
            video = videoDetail,
            onWatchProgressCleared = { item, dialog ->
                if (removeAtClearHistory) {
                    // A removal does not go through the view model, so the onAsync handler never
                    // sees the shorter list. The placeholder is therefore shown here once the last
                    // row goes.
                    adapter.removeItem(item)
                    if (adapter.itemCount == 0) {
                        setupEmptyView()
                    }
                } else {
                    // Without the flag, the row stays and is redrawn with its cleared progress.
                    adapter.updateItem(item)
                }
                dialog.dismissAllowingStateLoss()
            },
            onVideoMarkAsWatchedListener = { video, _ ->
                adapter.updateItem(video)
            },
            onVideoAddedToWatchLaterListener = { item, dialog ->
                adapter.updateItem(item)
                dialog.dismissAllowingStateLoss()
            },
            onVideoRemovedFromWatchLaterListener = { item, dialog ->
                if (removeAtWatchLater) {
                    // This follows the same rule as clearing history: remove the row only when the
                    // flag is set, and show the placeholder at zero rows.
                    adapter.removeItem(item)
                    if (adapter.itemCount == 0) {
                        setupEmptyView()
                    }
                } else {
                    adapter.updateItem(item)
                }
                dialog.dismissAllowingStateLoss()
            },
            customizeBlock = { frag ->
                val dialogFragment = frag as? VideoMoreOptionsBottomSheetDialog
                dialogFragment?.setupDownloadListeners(
                    onVideoDownloadingStarted = { item, _ ->
                        adapter.updateItem(item)
                    },
                    onVideoDownloaded = { item, _ ->
                        adapter.updateItem(item)
                    },
                    onVideoDownloadingCancelled = { item, _ ->
                        adapter.updateItem(item)
                    },
                    onVideoDownloadRemoved = { item, _ ->
                        adapter.updateItem(item)
                    }
                )
            }
        )
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            // This must run before the listener is added, because the listener asserts that a
            // layout manager is already set.
            verticalOrGrid()
            adapter = this@AllVideosFragment.adapter
            addOnScrollListener(object : PaginationScrollListener(this@apply.layoutManager!!) {
                override fun loadMoreItems() {
                    viewModel.loadPlaylist(viewAllUrl, queryMap)
                }

                override fun isLastPage(): Boolean {
                    return lastPageReached
                }

                // Any load in progress, first page or later, reports true. This keeps scrolling
                // from starting a second request while one is pending.
                override fun isLoading(): Boolean {
                    return withState(viewModel) { state ->
                        state.videosResponse is Loading
                    }
                }
            })
        }
    }

    private fun setupEmptyView() {
        // The first match wins, so the order matters. For example, "library/watch-history" skips
        // the first two checks and gets the history title, and an unmatched URL falls to the
        // generic videos title.
        val title: Int = when {
            viewAllUrl.contains("watch-later") -> R.string.watch_later_empty_title
            viewAllUrl.contains("videos?is-first=true") -> R.string.nebula_first_empty_title
            viewAllUrl.contains("watch-history") -> R.string.history_empty_title
            else -> R.string.videos_empty_title
        }
        // Each call builds a new placeholder. The subtitle is left empty, and only the title
        // changes with the endpoint.
        emptyViewFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_watch_later_empty)
            .title(title)
            .subtitleString("")
            .showBorders(false)
            .backgroundColor(R.color.systemFill)
            .create()
        emptyViewFragment?.setCallToAction(
            EmptyPlaceholderFragment.CTA(R.string.fr_my_library_videos_browse_videos,
                object : EmptyPlaceholderFragment.CallToAction {
                    override fun call() {
                        // The call to action runs later, on a tap, so it calls requireActivity
                        // only while the fragment is still attached.
                        navigation.navigateToBrowseVideos(requireActivity())
                    }
                })
        )
        // The replace drops any placeholder already in the container, so repeated calls leave a
        // single one. Committing with state loss lets this run from dialog callbacks after the
        // state has been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.emptyView, emptyViewFragment!!, emptyViewFragment!!::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun hideEmptyView() {
        // Only the last placeholder built is removed. If none was ever built, nothing is
        // committed.
        if (emptyViewFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(emptyViewFragment!!)
                .commitAllowingStateLoss()
        }
    }
}
