package tv.standard.nebula.videos.channel.view.fragments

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
import tv.standard.nebula.commonUi.adapters.VideoRecyclerAdapter
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentVideosBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.channel.view.viewmodels.VideosViewModel
import tv.standard.nebula.videos.channel.view.views.VideosView
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel
import tv.standard.nebula.videos.shared.view.models.VideoType
import tv.standard.ui.extensions.verticalOrGrid
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * The videos tab of a channel: its videos page by page, newest first, each with a download
 * button.
 */
@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment(R.layout.fragment_videos), FragmentDynamicNavigation, VideosView {

    companion object {
        private const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"

        fun newInstance(channelId: String) = VideosFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_CHANNEL_ID, channelId)
            }
        }
    }

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    private val binding by FragmentViewBindingDelegate(FragmentVideosBinding::class.java, this)
    private val videosViewModel: VideosViewModel by viewModels()
    private val downloadsViewModel: DownloadsViewModel by viewModels()
    private var videosAdapter: VideoRecyclerAdapter? = null

    private val downloadLayoutView = DownloadLayoutView(
        onDownloadClick = { video -> downloadsViewModel.download(video) },
        onStopDownloadClick = { video -> downloadsViewModel.stopDownload(video) },
        onDeleteDownloadClick = { video -> downloadsViewModel.deleteDownload(video) },
    )

    override fun getTitle(): String = StringUtils.getString(R.string.title_fragment_videos)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videosAdapter = VideoRecyclerAdapter(
            videoType = VideoType.LARGE,
            downloadLayoutView = downloadLayoutView,
            onVideoClicked = object : ItemClickListener<VideoDetail> {
                override fun onItemClick(item: VideoDetail) {
                    binding.root.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    appNavigation.navigateToVideoDetails(requireActivity(), item)
                }
            },
            onVideoMoreOptionsClicked = object : ItemClickListener<VideoDetail> {
                override fun onItemClick(item: VideoDetail) {
                    openMoreOptionsDialogForVideo(item)
                }
            },
            downloadTracker = downloadTracker,
        )
        binding.videosRecyclerView.verticalOrGrid()
        binding.videosRecyclerView.adapter = videosAdapter
        binding.videosRecyclerView.addOnScrollListener(scrollListener)

        videosViewModel.init(this, arguments?.getString(EXTRA_CHANNEL_ID))
        videosViewModel.loadVideos()
    }

    override fun onDestroyView() {
        // Lets the adapter go, so it unregisters its download listeners before the view is gone.
        binding.videosRecyclerView.adapter = null
        super.onDestroyView()
    }

    // Asks for the next page once the last row is on screen
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            videosViewModel.loadMoreVideos(
                layoutManager.findLastVisibleItemPosition() + 1,
                videosAdapter?.itemCount ?: 0
            )
        }
    }

    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        val onVideoUpdated = { updatedVideo: VideoDetail, dialogFragment: DialogFragment ->
            videosAdapter?.updateItem(updatedVideo)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            this,
            video,
            onVideoUpdated,
            onVideoUpdated,
            onVideoUpdated,
            onVideoUpdated,
        )
    }

    override fun onSuccessLoadedVideos(videos: List<VideoDetail>) {
        videosAdapter?.submitList(videos)
    }

    /**
     * The view model has already logged the failure; the rows loaded so far stay.
     */
    override fun onLoadVideosError() = Unit

    /**
     * Undoes the hiding from screen readers done when a video was opened.
     */
    fun markAsImportantForAccessibility() {
        binding.root.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
