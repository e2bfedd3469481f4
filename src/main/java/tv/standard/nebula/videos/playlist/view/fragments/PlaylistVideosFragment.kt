/*
 * Shows a category's videos in a scrolling list, loading pages through VideosViewModel, which
 * calls back into showVideos to fill the adapter. onViewCreated reads the category ids from the
 * arguments, builds the adapter with its click, channel and download handlers, attaches it with
 * the scroll listener, and then starts the first load. Scrolling asks the view model for more
 * pages. A tap opens the video details tagged with the category, and the more-options sheet
 * refreshes the tapped row through adapter.updateVideo. The adapter is released again in
 * onDestroyView.
 */
package tv.standard.nebula.videos.playlist.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPlaylistVideosBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel
import tv.standard.nebula.videos.playlist.view.adapters.VideoSelectedListener
import tv.standard.nebula.videos.playlist.view.adapters.VideosAdapter
import tv.standard.nebula.videos.playlist.view.viewmodels.VideosViewModel
import tv.standard.nebula.videos.playlist.view.views.VideosView
import tv.standard.ui.extensions.verticalOrGrid
import tv.standard.ui.view.adapters.MarginItemDecoration
import tv.standard.ui.view.fragments.navigation.FragmentAccessibilityNavigation
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class PlaylistVideosFragment :
    Hilt_PlaylistVideosFragment(R.layout.fragment_playlist_videos),
    FragmentDynamicNavigation,
    VideoSelectedListener,
    VideosView {

    companion object {
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_EXTERNAL_ID = "EXTRA_EXTERNAL_ID"

        /**
         * Both ids may be null. They are stored under the keys above and read back in
         * onViewCreated, where a missing key also yields null.
         */
        fun newInstance(id: String?, externalId: String?) = PlaylistVideosFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CATEGORY_ID, id)
                putString(EXTRA_EXTERNAL_ID, externalId)
            }
        }
    }

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    private val binding: FragmentPlaylistVideosBinding by FragmentViewBindingDelegate(FragmentPlaylistVideosBinding::class.java, this)
    private val videosViewModel: VideosViewModel by viewModels()
    private val downloadViewModel: DownloadsViewModel by viewModels()

    /**
     * Lateinit and built in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException. The scroll listener, setVideos and the sheet callbacks
     * all rely on the view having been created.
     */
    lateinit var adapter: VideosAdapter
    private var categoryId: String? = null
    private var categoryExternalId: String? = null
    private var fragmentAccessibilityNavigation: FragmentAccessibilityNavigation? = null

    /**
     * Built once per fragment instance, so it outlives view recreation. Each of its three
     * callbacks passes the tapped video to the matching DownloadsViewModel call.
     */
    private val downloadLayoutView = DownloadLayoutView(
        onDownloadClick = { videoUI -> handleDownloadClick(videoUI) },
        onStopDownloadClick = { videoUI -> handleStopDownloadClick(videoUI) },
        onDeleteDownloadClick = { videoUI -> handleDeleteDownloadClick(videoUI) }
    )

    override fun getTitle(): String = StringUtils.getString(R.string.title_fragment_playlist_videos)

    private fun handleDownloadClick(videoUI: VideoDetail) {
        downloadViewModel.download(videoUI)
    }

    private fun handleStopDownloadClick(videoUI: VideoDetail) {
        downloadViewModel.stopDownload(videoUI)
    }

    private fun handleDeleteDownloadClick(videoUI: VideoDetail) {
        downloadViewModel.deleteDownload(videoUI)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps on a row go to this fragment's onVideoSelected, while the second listener handles
        // the row's more-options action. The list starts empty and is filled through showVideos.
        adapter = VideosAdapter(
            arrayListOf(),
            this,
            object : VideoSelectedListener {
                override fun onVideoSelected(video: VideoDetail) {
                    openMoreOptionsDialogForVideo(video)
                }
            },
            onChannelClick = { video ->
                appNavigation.navigateToChannelDetails(
                    requireActivity(),
                    video.channelId,
                    video.channelName
                )
            },
            downloadLayoutView = downloadLayoutView,
            exoDownloadTracker = downloadTracker
        )

        binding.playlistVideosRecyclerView.verticalOrGrid()

        categoryId = arguments?.getString(EXTRA_CATEGORY_ID)
        categoryExternalId = arguments?.getString(EXTRA_EXTERNAL_ID)
        // Values from a saved state take precedence over the arguments. getString with a default
        // keeps the argument value when the key is absent, so a bundle without these keys changes
        // nothing.
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getString(EXTRA_CATEGORY_ID, categoryId)
            categoryExternalId = savedInstanceState.getString(EXTRA_EXTERNAL_ID, categoryExternalId)
        }
        // The adapter is already assigned at this point, so a showVideos callback that arrives
        // during init or loadVideos can update it.
        videosViewModel.init(view = this, categoryId = categoryId)

        binding.playlistVideosRecyclerView.addItemDecoration(
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.marginNormal)
            )
        )
        binding.playlistVideosRecyclerView.adapter = adapter
        binding.playlistVideosRecyclerView.addOnScrollListener(scrollListener)

        videosViewModel.loadVideos()
    }

    override fun onVideoSelected(video: VideoDetail) {
        handleClick(video)
    }

    override fun onDestroyView() {
        // Lets the adapter go, so it unregisters its download listeners before the view is gone.
        binding.playlistVideosRecyclerView.adapter = null
        super.onDestroyView()
    }

    // Requests the next page of videos as the list is scrolled
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The cast holds for LinearLayoutManager and its subclasses such as GridLayoutManager.
            // Any other layout manager, or none at all, throws here.
            val lastVisiblePosition = with(binding.playlistVideosRecyclerView.layoutManager!!) {
                (this as LinearLayoutManager).findLastVisibleItemPosition()
            }
            val itemCount = adapter.itemCount
            // Runs on every scroll event, including the zero-delta one after a layout pass. For
            // example, with 20 items and the last visible row at position 18, the view model
            // receives (18, 20) and decides whether to fetch the next page.
            videosViewModel.loadMoreVideos(lastVisiblePosition, itemCount)
        }
    }

    private fun handleClick(video: VideoDetail) {
        // Hides this screen and its children from accessibility services while the details screen
        // is shown. markAsImportantForAccessibility reverses this.
        binding.root.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        fragmentAccessibilityNavigation?.hideForAccessibility()

        // The context is written onto the video object itself, replacing any earlier value. It
        // uses the external id, which may be null, rather than the category id used for loading.
        video.contentContext = ContentContext(
            contentId = categoryExternalId,
            contentView = ContentContextView.Category
        )

        appNavigation.navigateToVideoDetails(requireActivity(), video)
    }

    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        // Each of these four callbacks writes the changed video back into its list row and closes
        // the sheet. dismissAllowingStateLoss avoids an exception if the fragment state was
        // already saved.
        val onDownloadButtonClick = { updatedVideo: VideoDetail, dialogFragment: DialogFragment ->
            adapter.updateVideo(updatedVideo)
            dialogFragment.dismissAllowingStateLoss()
        }

        val onWatchLaterButtonClick = { updatedVideo: VideoDetail, dialogFragment: DialogFragment ->
            adapter.updateVideo(updatedVideo)
            dialogFragment.dismissAllowingStateLoss()
        }

        val onShareButtonClick = { updatedVideo: VideoDetail, dialogFragment: DialogFragment ->
            adapter.updateVideo(updatedVideo)
            dialogFragment.dismissAllowingStateLoss()
        }

        val onAddToMyListButtonClick = { updatedVideo: VideoDetail, dialogFragment: DialogFragment ->
            adapter.updateVideo(updatedVideo)
            dialogFragment.dismissAllowingStateLoss()
        }

        // A finished download refreshes the row but leaves the dialog open. The same callback also
        // handles the start of a download.
        val onDownloadUpdated = { video: VideoDetail, dialogFragment: DialogFragment ->
            adapter.updateVideo(video)
        }

        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            from = this,
            video = video,
            onWatchProgressCleared = onDownloadButtonClick,
            onVideoMarkAsWatchedListener = onWatchLaterButtonClick,
            onVideoAddedToWatchLaterListener = onShareButtonClick,
            onVideoRemovedFromWatchLaterListener = onAddToMyListButtonClick,
            customizeBlock = { dialogFragment ->
                if (dialogFragment is VideoMoreOptionsBottomSheetDialog) {
                    dialogFragment.setupDownloadListeners(
                        onVideoDownloaded = onDownloadUpdated,
                        onVideoDownloadingStarted = onDownloadUpdated
                    )
                }
            }
        )
    }

    fun markAsImportantForAccessibility() {
        binding.root.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Stored as nullable. Until it is set, handleClick skips hiding the host navigation.
     */
    fun setAccessibilityNavigation(navigation: FragmentAccessibilityNavigation) {
        fragmentAccessibilityNavigation = navigation
    }

    private fun setVideos(videos: List<VideoDetail>) {
        adapter.update(videos)
    }

    /**
     * Called back by the view model with the list to show, which is handed to the adapter
     * unchanged.
     */
    override fun showVideos(videos: List<VideoDetail>) {
        setVideos(videos)
    }
}
