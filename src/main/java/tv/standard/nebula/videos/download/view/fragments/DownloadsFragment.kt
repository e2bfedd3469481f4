/*
 * Shows the user's downloaded videos, either as a list or as an empty placeholder, based on a view
 * model's LiveData that is reloaded on every resume and after a video is enqueued. Each non-empty
 * list rebuilds the adapter, numbers the videos by position, and registers a tracker listener for
 * each video still downloading. When that download completes its row is updated; when it is
 * removed its row is dropped. Registered listeners are kept in downloadTrackersList so they can be
 * unregistered when their download ends or when the fragment is destroyed. Callbacks from the
 * more-options sheet patch single rows and switch to the empty view once the last download is
 * removed.
 */
package tv.standard.nebula.videos.download.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentDownloadsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel
import tv.standard.nebula.videos.download.view.views.DownloadsInteractionView
import tv.standard.nebula.videos.download.view.views.DownloadsView
import tv.standard.ui.extensions.verticalOrGrid
import tv.standard.ui.view.adapters.FullWidthVideosAdapter
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import javax.inject.Inject

/**
 * Hilt injects the three lateinit navigation and tracker fields, so they are only usable from
 * attachment onward.
 */
@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment(), FragmentDynamicNavigation,
    DownloadsView, DownloadsInteractionView {

    companion object {
        fun newInstance() = DownloadsFragment()
    }

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    var listener: DownloadsListener? = null

    private val binding by FragmentViewBindingDelegate(FragmentDownloadsBinding::class.java, this)

    override fun showTitle() = false
    override fun showNebulaIcon() = false
    override fun showSearchIcon() = true
    override fun showSettingsIcon() = false
    override fun showBottomNavigation() = true
    override fun showBigTitle() = true
    override fun getTitle(): String = StringUtils.getString(R.string.title_activity_downloads)
    private val downloadsViewModel: DownloadsViewModel by viewModels()
    private var fullWidthVideosAdapter: FullWidthVideosAdapter? = null
    /**
     * Holds every listener currently registered with downloadTracker by this fragment; entries
     * leave when their download ends, and onDestroy unregisters whatever remains.
     */
    private val downloadTrackersList = ArrayList<DownloadTrackerListener>()

    /*************************
     * Fragment Lifecycle
     ************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_downloads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched without a view.
        initSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up downloads that finished or were deleted while the
        // fragment was not visible.
        downloadsViewModel.loadDownloads()
    }

    /*************************
     * Private - Methods
     ************************/

    private fun initSubscriptions() {
        downloadsViewModel.videoListLiveData.observe(viewLifecycleOwner) { videos ->
            if (videos.isEmpty()) {
                showEmptyView()
            } else {
                showVideos(videos)
            }
        }
    }

    fun loadDownloads() {
        // Skips the reload when the fragment is not attached, since the view model and its owner
        // may not be usable then.
        if (isAdded && !isDetached) {
            downloadsViewModel.loadDownloads()
        }
    }

    private fun setupEmptyView() {
        // A new placeholder is built on each call, and the replace below swaps it into the
        // container rather than stacking a second copy.
        val emptyPlaceholderFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_downloads)
            .title(R.string.fr_downloads_empty_title)
            .subtitle(R.string.fr_downloads_empty_videos_subtitle)
            .showBorders(false)
            .create()
        emptyPlaceholderFragment.setCallToAction(EmptyPlaceholderFragment.CTA(
            R.string.fr_downloads_videos_empty_cta,
            object : EmptyPlaceholderFragment.CallToAction {
                override fun call() {
                    // The call-to-action sends the user to browse videos, which is the only way
                    // out of the empty state offered here.
                    appNavigation.navigateToBrowseVideos(requireActivity())
                }
            }))

        childFragmentManager.beginTransaction()
            .replace(R.id.downloadsEmptyLayout, emptyPlaceholderFragment, emptyPlaceholderFragment.javaClass.simpleName)
            .commit()
    }

    private fun setupRecyclerView() {
        // A fresh adapter is created on every showVideos call; its callbacks update or remove
        // single rows rather than reloading the whole list.
        fullWidthVideosAdapter = FullWidthVideosAdapter(
            onItemClick = { clickedVideo ->
                appNavigation.navigateToVideoDetails(requireActivity(), clickedVideo)
            },
            onMoreClick = { video ->
                dialogsNavigation.openVideoMoreOptionsBottomDialog(this, video,
                    onWatchProgressCleared = { updatedVideo, bottomSheetDialog ->
                        fullWidthVideosAdapter?.updateItem(updatedVideo)
                        bottomSheetDialog.dismissAllowingStateLoss()
                    },
                    onVideoMarkAsWatchedListener = { updatedVideo, _ ->
                        fullWidthVideosAdapter?.updateItem(updatedVideo)
                    },
                    onVideoAddedToWatchLaterListener = { updatedVideo, bottomSheetDialog ->
                        fullWidthVideosAdapter?.updateItem(updatedVideo)
                        bottomSheetDialog.dismissAllowingStateLoss()
                    },
                    onVideoRemovedFromWatchLaterListener = { updatedVideo, bottomSheetDialog ->
                        fullWidthVideosAdapter?.updateItem(updatedVideo)
                        bottomSheetDialog.dismissAllowingStateLoss()
                    },
                    customizeBlock = { dialog ->
                        val bottomSheetDialog = dialog as? VideoMoreOptionsBottomSheetDialog
                        bottomSheetDialog?.setupDownloadListeners(
                            onVideoDownloadingStarted = { updatedVideo, _ ->
                                fullWidthVideosAdapter?.updateItem(updatedVideo)
                            },
                            onVideoDownloadingCancelled = { _, bottomSheetDialog ->
                                bottomSheetDialog.dismissAllowingStateLoss()
                            },
                            onVideoDownloadRemoved = { updatedVideo, _ ->
                                fullWidthVideosAdapter?.removeItem(updatedVideo)
                                if (fullWidthVideosAdapter?.itemCount == 0) {
                                    // Runs only when the removed download was the last row; a null
                                    // adapter compares unequal to 0, so nothing changes then.
                                    showEmptyView()
                                }
                            }
                        )
                    }
                )
            }
        )
        // The layout manager is set before the adapter is attached.
        binding.downloadsRecyclerView.verticalOrGrid()
        binding.downloadsRecyclerView.adapter = fullWidthVideosAdapter
    }

    /*************************
     * DownloadsView - Methods
     ************************/

    override fun showEmptyView() {
        binding.downloadsEmptyLayout.visibility = View.VISIBLE
        binding.downloadsRecyclerView.visibility = View.GONE
        // The placeholder fragment is reinserted each time the empty view is shown.
        setupEmptyView()
    }

    /**
     * No loading indicator is shown; this and hideLoading are empty implementations.
     */
    override fun showLoading() {}

    override fun showVideos(videos: List<VideoDetail>) {
        binding.downloadsEmptyLayout.visibility = View.GONE
        binding.downloadsRecyclerView.visibility = View.VISIBLE

        // The order matters: the adapter must exist before trackers can call updateItem on it, and
        // indexId is set before replaceList hands the items over.
        setupRecyclerView()
        rearrangeList(videos)
        trackDownloadingVideos(videos)
        fullWidthVideosAdapter?.replaceList(videos)
    }

    override fun hideLoading() {}

    /*************************
     * Tracking Downloads
     ************************/

    private fun rearrangeList(videos: List<VideoDetail>) {
        // Writes each video's position into indexId, for example three videos get 0, 1 and 2,
        // mutating the objects passed in.
        videos.forEachIndexed { index, videoDetail -> videoDetail.indexId = index.toLong() }
    }

    private fun trackDownloadingVideos(videos: List<VideoDetail>) {
        // Only videos flagged as still downloading need live tracking; finished downloads are
        // already shown in their final state.
        val downloadingVideos = videos.filter { videoDetail -> videoDetail.isDownloading }
        for (video in downloadingVideos) {
            // The listener is keyed by videoUuid, which is also how it is found again when its
            // download ends.
            val listener = DownloadTrackerListener(video.videoUuid,
                onProgressChange = { _, _ ->
                    // Nothing to do
                },
                onProgressEnded = { isDownloaded, isRemoved ->
                    if (isDownloaded) {
                        // A copy with isDownloaded true and isDownloading false replaces the row,
                        // so it stops showing as in progress.
                        fullWidthVideosAdapter?.updateItem(video.copy(isDownloaded = true, isDownloading = false))
                    } else if (isRemoved) {
                        fullWidthVideosAdapter?.removeItem(video)
                    }
                    val downloadTrackerListener = downloadTrackersList.firstOrNull { listener ->
                        listener.videoId == video.videoUuid
                    }
                    downloadTrackerListener?.let {
                        // Once a download ends, its listener is looked up by video id,
                        // unregistered from the tracker and dropped from the list, so it is not
                        // removed again in onDestroy.
                        downloadTracker.removeListener(it)
                        downloadTrackersList.remove(downloadTrackerListener)
                    }
                }
            )
            // Each listener is both registered and recorded, keeping the tracker and
            // downloadTrackersList in step.
            downloadTracker.addListener(listener)
            downloadTrackersList.add(listener)
        }
    }

    override fun onDestroy() {
        // Unregisters every listener still pending before destruction, so the tracker holds no
        // callbacks into this fragment afterwards.
        downloadTrackersList.forEach(downloadTracker::removeListener)
        super.onDestroy()
    }

    /*************************
     * DownloadsInteractionView - Methods
     ************************/

    override fun onSuccessEnqueuedVideo(video: VideoDetail) {
        // A newly enqueued video changes the set of downloads, so the whole list is reloaded and
        // its trackers set up again.
        downloadsViewModel.loadDownloads()
    }
}
