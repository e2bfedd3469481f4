/*
 * Shows the user's library videos as horizontal rails, plus shortcut links to followed channels,
 * watch later, watch history and downloads, inside a pager owned by the parent MyLibraryFragment.
 * onViewCreated wires the views, then loadVideos shows a skeleton and asks the view model to
 * fetch. Mavericks calls invalidate on each state change; once loading ends, it rebuilds one
 * SectionRecyclerAdapter per section in the shared sectionsManager. Item callbacks either navigate
 * or open a more-options dialog whose callbacks push changed videos back into sectionsManager.
 */
package tv.standard.nebula.content.mylibrary.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.commonUi.adapters.SectionRecyclerAdapter
import tv.standard.nebula.commonUi.adapters.SectionsAdapterManager
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyLibraryVideosBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.content.myShows.view.fragments.MyChannelsFragment
import tv.standard.nebula.content.myShows.view.fragments.MyVideosFragment
import tv.standard.nebula.content.mylibrary.view.viewmodels.MyLibraryVideosViewModel
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.download.view.fragments.DownloadsFragment
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.FragmentNavigation

@AndroidEntryPoint
class MyLibraryVideosFragment :
    Hilt_MyLibraryVideosFragment(R.layout.fragment_my_library_videos),
    FragmentDynamicNavigation, MavericksView {

    override fun getTitle(): String? {
        return StringUtils.getString(R.string.title_fragment_videos)
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showSearchIcon(): Boolean {
        return true
    }

    override fun showSettingsIcon(): Boolean {
        return true
    }

    private val viewModel: MyLibraryVideosViewModel by fragmentViewModel()

    private val binding: FragmentMyLibraryVideosBinding by FragmentViewBindingDelegate(
        FragmentMyLibraryVideosBinding::class.java,
        this
    )
    /**
     * Holds the adapters for every rail. invalidate empties and refills it, and the dialog
     * callbacks update videos inside it in place.
     */
    private val sectionsManager: SectionsAdapterManager = SectionsAdapterManager()
    /**
     * Stays null until the host calls setOnBrowseClickListener, so until then a tap on the empty
     * view does nothing.
     */
    private var browseClickListener: (() -> Unit)? = null

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var appNavigation: AppNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadVideos()
    }

    private fun setupViews() {
        // If the parent is not a MyLibraryFragment, the safe cast yields null and null is passed
        // as the host pager.
        binding.myVideos.setHostViewPager((requireParentFragment() as? MyLibraryFragment)?.viewPager2)
        binding.myVideos.horizontal()
        binding.emptyView.setOnClickListener { browseClickListener?.invoke() }
        // The refresh indicator is set on at once, and invalidate turns it off later from
        // state.isLoading. loadVideos also shows the skeleton again.
        binding.libraryVideosSwipeToRefresh.setOnRefreshListener {
            binding.libraryVideosSwipeToRefresh.isRefreshing = true
            loadVideos()
        }
        binding.txtFollowed.setOnClickListener {
            appNavigation.navigateTo(MyChannelsFragment.newInstance(), requireActivity())
        }
        binding.txtWatchLater.setOnClickListener {
            // The route string selects the screen, and the link's visible label is passed along as
            // the third argument.
            appNavigation.navigateWithDeepLink(
                requireActivity(),
                "library/watch-later",
                binding.txtWatchLater.text.toString()
            )
        }
        binding.txtWatchHistory.setOnClickListener {
            appNavigation.navigateWithDeepLink(
                requireActivity(),
                "library/watch-history",
                binding.txtWatchHistory.text.toString()
            )
        }
        binding.txtDownloads.setOnClickListener {
            appNavigation.navigateTo(DownloadsFragment.newInstance(), requireActivity())
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.myVideos.isVisible = !state.isLoading
            // With isLoading false and no sections, both the rail list and the empty view are
            // visible, so the empty view shows over an empty list.
            binding.emptyView.isVisible = !state.isLoading && state.sections.isEmpty()
            binding.libraryVideosSwipeToRefresh.isRefreshing = state.isLoading

            // While loading, the skeleton and the current rails stay as they are. The rails are
            // rebuilt only from a finished state.
            if (state.isLoading) return@withState

            skeletonManager.hideSkeleton()
            // Each finished state rebuilds every rail from scratch. Clearing first keeps repeated
            // invalidate calls from adding duplicate rails.
            sectionsManager.clearAllSectionAdapters()

            state.sections.forEach { section ->
                sectionsManager.addSectionAdapter(createSectionAdapter(section))
            }
            sectionsManager.renderView(binding.myVideos)
        }
    }

    private fun createSectionAdapter(section: SectionUI): SectionRecyclerAdapter {
        return SectionRecyclerAdapter(
            section,
            videoListener = object : ItemClickListener<VideoDetail> {
                override fun onItemClick(item: VideoDetail) {
                    // This changes the VideoDetail object held by the adapter, so the MyLibrary
                    // context travels with it to the details screen.
                    item.contentContext =
                        ContentContext(contentView = ContentContextView.MyLibrary)
                    appNavigation.navigateToVideoDetails(requireActivity(), item)
                }
            },
            videoMoreOptionsListener = object : ItemClickListener<Pair<String, VideoDetail>> {
                override fun onItemClick(item: Pair<String, VideoDetail>) {
                    openMoreOptionsDialogForVideo(item.second)
                }
            },
            viewAllListener = object : ViewAllClickListener {
                override fun onViewAllClick(url: String?, model: SectionUI) {
                    // Only VIDEO sections open the full list. Other section types and the url
                    // argument are ignored.
                    if (model.type == SectionType.VIDEO) handleVideoAllClick()
                }
            },
            onScrollListener = object : RecyclerView.OnScrollListener() {
                // When a rail settles to SCROLL_STATE_IDLE, swiping is turned back on for the
                // parent pager. This only happens when the parent is a MyLibraryFragment.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Give swiping back to the host pager once the rail has stopped scrolling
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (requireParentFragment() as? MyLibraryFragment)?.viewPager2?.isUserInputEnabled = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            },
            downloadTracker = downloadTracker
        )
    }

    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        // The first, third and fourth callbacks update the rail and then close the dialog. The
        // second updates without closing. The last receives the dialog and, only for a
        // VideoMoreOptionsBottomSheetDialog, registers two download listeners that refresh the
        // rail. dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
        // state has been saved.
        dialogsNavigation.openVideoMoreOptionsBottomDialog(this, video, { video, dialog ->
            sectionsManager.updateVideo(video)
            dialog.dismissAllowingStateLoss()
        }, { video, _ ->
            sectionsManager.updateVideo(video)
        }, { video, dialog ->
            sectionsManager.updateVideo(video)
            dialog.dismissAllowingStateLoss()
        }, { video, dialog ->
            sectionsManager.updateVideo(video)
            dialog.dismissAllowingStateLoss()
        }, {
            (it as? VideoMoreOptionsBottomSheetDialog)?.setupDownloadListeners({ video, _ ->
                sectionsManager.updateVideo(video)
            }) { video, _ ->
                sectionsManager.updateVideo(video)
            }
        })
    }

    /**
     * Navigation happens only if the activity implements FragmentNavigation. Otherwise the click
     * has no effect.
     */
    private fun handleVideoAllClick() {
        (requireActivity() as? FragmentNavigation)?.navigateToFragment(MyVideosFragment.newInstance())
    }

    /**
     * This is public so the host can trigger a reload. The skeleton placed in railContainer is
     * removed by invalidate once loading ends.
     */
    fun loadVideos() {
        skeletonManager.showSkeleton(
            binding.railContainer,
            R.layout.skeleton_my_library_videos_layout
        )
        viewModel.fetchVideos()
    }

    /**
     * The stored lambda runs when the empty view is tapped, and the latest call replaces any
     * earlier one.
     */
    fun setOnBrowseClickListener(response: () -> Unit) {
        browseClickListener = response
    }

    override fun onDestroy() {
        // Dropping the lambda here releases whatever the host captured in it, since the fragment
        // may outlive that host object.
        browseClickListener = null
        super.onDestroy()
    }

    /**
     * Hilt fills this before the views are created, so createSectionAdapter can read it without an
     * initialization error.
     */
    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

}
