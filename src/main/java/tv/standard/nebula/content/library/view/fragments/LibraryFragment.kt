/*
 * Shows the user's library as a vertical list of section adapters, with a skeleton while loading
 * and a placeholder when there is nothing to show. The view model is bound in onViewCreated and
 * asked to reload on every resume, and it reports back through the LibraryView callbacks here.
 * Each section gets a SectionRecyclerAdapter whose click listeners lead to video, channel or
 * podcast screens or to bottom-sheet dialogs. Dialog callbacks push updated items into the shared
 * SectionsAdapterManager, so single rows refresh without a full reload.
 */
package tv.standard.nebula.content.library.view.fragments

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.commonUi.adapters.SectionRecyclerAdapter
import tv.standard.nebula.commonUi.adapters.SectionsAdapterManager
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentLibraryBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.content.library.view.viewmodels.LibraryViewModel
import tv.standard.nebula.content.library.view.views.LibraryView
import tv.standard.nebula.content.myShows.view.fragments.MyShowsFragment
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsFragment
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.extensions.vertical
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment
import tv.standard.ui.view.navigation.FragmentNavigation
import javax.inject.Inject

/**
 * Fragment class for displaying the user library.
 */
@AndroidEntryPoint
@Deprecated(
    message = "Deprecated for the new design. Use the MyLibraryFragment instead"
)
/**
 * The layout id passed to the Hilt base class is inflated by the base, and the
 * FragmentDynamicNavigation overrides below supply the title and which toolbar icons and bottom
 * bar the host shows.
 */
class LibraryFragment : Hilt_LibraryFragment(R.layout.fragment_library), FragmentDynamicNavigation,
    LibraryView, TalkbackFocusableFragment {

    /**
     * Resolves the view binding from this fragment's view, so it is only usable between view
     * creation and view destruction.
     */
    private val binding by FragmentViewBindingDelegate(FragmentLibraryBinding::class.java, this)

    private val libraryViewModel: LibraryViewModel by viewModel()

    /**
     * hideLoading calls hideSkeleton with no target, so the same manager instance that showed the
     * skeleton must be the one that hides it.
     */
    private val skeletonManager: SkeletonManager by inject()

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    /**
     * Stays null until setupLibraryListener is called; while null, the empty-state button does
     * nothing.
     */
    private var listener: (() -> Unit)? = null

    /**
     * One manager is kept for the fragment's lifetime; showLibrary refills it and the dialog
     * callbacks update items inside it.
     */
    private val sectionsManager = SectionsAdapterManager()

    override fun getTitle(): String {
        return StringUtils.getString(R.string.title_fragment_library)
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showSettingsIcon(): Boolean {
        return true
    }

    override fun showSearchIcon(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this view to the view model before any load, and onResume runs after this, so
        // loadLibrary always has a view to report to.
        libraryViewModel.init(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume lets changes made on detail screens show up when the user comes
        // back.
        libraryViewModel.loadLibrary()
    }

    fun setupLibraryListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun loadLibrary() {
        // Lets outside callers request a refresh, but only while the fragment is attached and in
        // the foreground; otherwise the next onResume loads anyway.
        if (isAdded && isResumed) {
            libraryViewModel.loadLibrary()
        }
    }

    override fun showLoading() {
        binding.libraryEmptyLayout.visibility = View.GONE
        binding.libraryRecyclerView.visibility = View.GONE
        // Both real views are hidden first, so only the skeleton is visible until hideLoading and
        // a result callback run.
        skeletonManager.showSkeleton(binding.libraryRecyclerView, R.layout.layout_library_skeleton)
    }

    override fun showEmptyView() {
        binding.libraryEmptyLayout.visibility = View.VISIBLE
        binding.libraryRecyclerView.visibility = View.GONE
        // A new placeholder is built on each call and replace swaps out whatever is in the
        // container, so repeated empty results do not stack fragments.
        val emptyPlaceholderFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_library)
            .title(R.string.fr_library_empty_title)
            .subtitle(R.string.fr_library_empty_subtitle).create()
        // The button only forwards to the listener set by setupLibraryListener.
        emptyPlaceholderFragment.setCallToAction(EmptyPlaceholderFragment.CTA(R.string.fr_downloads_empty_cta, object : EmptyPlaceholderFragment.CallToAction {
            override fun call() {
                listener?.invoke()
            }
        }))
        // commitAllowingStateLoss lets a late result still show the placeholder after state has
        // been saved; if that state is lost, the next resume loads it again.
        childFragmentManager.beginTransaction().replace(
            R.id.libraryEmptyLayout,
            emptyPlaceholderFragment,
            emptyPlaceholderFragment.javaClass.simpleName
        ).commitAllowingStateLoss()
    }

    override fun showError() {
    }

    override fun hideLoading() {
        // Changes no visibility itself; showLibrary or showEmptyView decides which view appears.
        skeletonManager.hideSkeleton()
    }

    override fun showLibrary(sections: ArrayList<SectionUI>) {
        binding.libraryEmptyLayout.visibility = View.GONE
        binding.libraryRecyclerView.visibility = View.VISIBLE
        // Clearing first keeps repeated loads from duplicating rows: three sections loaded on two
        // resumes still give three adapters.
        sectionsManager.clearAllSectionAdapters()
        for (section in sections) {
            sectionsManager.addSectionAdapter(createSectionAdapter(section))
        }
        binding.libraryRecyclerView.vertical()
        sectionsManager.renderView(binding.libraryRecyclerView)
    }

    companion object {
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    /**
     * Builds one adapter per section and wires every item action back to this fragment's
     * navigation and dialog helpers.
     */
    private fun createSectionAdapter(section: SectionUI): SectionRecyclerAdapter {
        return SectionRecyclerAdapter(
            sectionModel = section,
            videoItemClickListener = object : ItemClickListener<VideoDetail> {
                override fun onItemClick(item: VideoDetail) {
                    appNavigation.navigateToVideoDetails(requireActivity(), item)
                }
            },
            videoItemShowMoreOptionsClickListener = object : ItemClickListener<Pair<String, VideoDetail>> {
                // Only the video in the pair is used; the string is ignored.
                override fun onItemClick(item: Pair<String, VideoDetail>) {
                    openMoreOptionsDialogForVideo(item.second)
                }
            },
            podcastShowOrEpisodeItemClickListener = object : ItemClickListener<Podcast> {
                override fun onItemClick(item: Podcast) {
                    handlePodcastClick(item)
                }
            },
            podcastShowItemShowMoreOptionsClickListener = object : ItemClickListener<Podcast> {
                override fun onItemClick(item: Podcast) {
                    // A subscription change replaces the podcast row in place; unlike the video
                    // dialog, this callback does not dismiss the sheet.
                    dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(
                        fragmentManager = childFragmentManager,
                        podcast = item,
                        onSubscriptionChanged = { updatedPodcast, _ ->
                            sectionsManager.updatePodcastShow(updatedPodcast)
                        }
                    )
                }
            },
            onViewAllClickListener = object : ViewAllClickListener {
                override fun onViewAllClick(url: String, model: SectionUI) {
                    // The url argument is unused, and section types other than podcast and video
                    // do nothing.
                    if (model.type == SectionType.PODCAST) {
                        handlePodcastAllClick()
                    } else if (model.type == SectionType.VIDEO) {
                        handleVideoAllClick()
                    }
                }
            },
            channelItemClickListener = object : ItemClickListener<VideoDetail> {
                override fun onItemClick(item: VideoDetail) {
                    // The channel screen is opened from the channel id and name carried on the
                    // video item.
                    appNavigation.navigateToChannelDetails(
                        requireActivity(),
                        item.channelId,
                        item.channelName
                    )
                }
            },
            withVideos = true,
            downloadTracker = downloadTracker,
        )
    }

    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        // Subscription changes, download start and download cancel refresh the row and close the
        // sheet, while mark-as-seen refreshes the row but leaves the sheet open.
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            owner = this,
            video = video,
            onSubscriptionChanged = { updatedVideo, dialog ->
                sectionsManager.updateVideo(updatedVideo)
                dialog.dismissAllowingStateLoss()
            },
            onMarkedAsSeen = { updatedVideo, _ ->
                sectionsManager.updateVideo(updatedVideo)
            },
            onDownloadStart = { updatedVideo, dialog ->
                sectionsManager.updateVideo(updatedVideo)
                dialog.dismissAllowingStateLoss()
            },
            onDownloadCancel = { updatedVideo, dialog ->
                sectionsManager.updateVideo(updatedVideo)
                dialog.dismissAllowingStateLoss()
            },
            onListenersSetup = {
                if (it is VideoMoreOptionsBottomSheetDialog) {
                    // These extra listeners are added only when the dialog is a
                    // VideoMoreOptionsBottomSheetDialog, and they refresh the row without closing
                    // it.
                    it.setupDownloadListeners(
                        onDownloadStart = { updatedVideo, _ ->
                            sectionsManager.updateVideo(updatedVideo)
                        },
                        onDownloadDelete = { updatedVideo, _ ->
                            sectionsManager.updateVideo(updatedVideo)
                        },
                    )
                }
            }
        )
    }

    private fun handlePodcastClick(item: Podcast) {
        navigateTo(PodcastDetailFragment.newInstance(item))
    }

    private fun handlePodcastAllClick() {
        // Goes through the view model, which answers by calling showAllPodcasts.
        libraryViewModel.requestShowPodcasts()
    }

    private fun handleVideoAllClick() {
        (requireActivity() as? FragmentNavigation)?.navigateToFragment(MyShowsFragment.newInstance(requireContext()))
    }

    /**
     * The podcastsList argument is ignored; the podcasts screen is opened with fixed arguments.
     */
    override fun showAllPodcasts(podcastsList: List<Podcast>?) {
        (requireActivity() as? FragmentNavigation)?.navigateToFragment(
            PodcastsFragment.newInstance(
                null,
                true
            )
        )
    }

    override fun toggleTalkbackFocus(isEnabled: Boolean) {
        // NO_HIDE_DESCENDANTS hides the whole container subtree from TalkBack, not just the
        // container itself.
        binding.libraryContainerLayout.importantForAccessibility =
            if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
