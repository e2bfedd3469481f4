/*
 * Shows the library's videos in a vertical list, sorted by publishedAt descending, with download
 * state and download controls on each row. The library view model is given this fragment as its
 * view and reports back through the LibraryVideosView methods. Each new library list is stored and
 * triggers a downloads load, and the downloads live data then drives showVideos, which copies
 * download flags into the stored list and hands it to the adapter. Row download buttons go through
 * downloadLayoutView to the downloads view model, scrolling asks the library view model for more
 * content, and an empty library is reported to whoever registered with setupCallback.
 */
package tv.standard.nebula.content.myShows.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyVideosBinding
import tv.standard.nebula.content.myShows.view.adapters.LibraryVideosAdapter
import tv.standard.nebula.content.myShows.view.viewmodels.LibraryViewModel
import tv.standard.nebula.content.myShows.view.views.LibraryVideosView
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel
import tv.standard.nebula.videos.download.view.views.DownloadsView
import tv.standard.ui.extensions.vertical
import tv.standard.ui.view.adapters.MarginItemDecoration
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class MyVideosFragment :
    Hilt_MyVideosFragment(R.layout.fragment_my_videos),
    FragmentDynamicNavigation,
    LibraryVideosView,
    (VideoDetail) -> Unit,
    DownloadsView {

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    private val binding by FragmentViewBindingDelegate(FragmentMyVideosBinding::class.java, this)

    private val libraryViewModel: LibraryViewModel by viewModels()

    private val downloadsViewModel: DownloadsViewModel by viewModels()

    /**
     * Set by setupCallback and run when the library is empty; cleared in onDestroy so the fragment
     * stops holding the caller's lambda once it is gone.
     */
    private var callback: (() -> Unit)? = null

    private var videosAdapter: LibraryVideosAdapter? = null

    /**
     * The last library list, already sorted; starts empty, showVideos changes its items' download
     * flags in place, and showEmptyView shows it as it stands.
     */
    private var videos: List<VideoDetail> = emptyList()

    /**
     * Built when the fragment is constructed; the bound references reach downloadsViewModel only
     * when a row button is pressed.
     */
    private val downloadLayoutView: DownloadLayoutView = DownloadLayoutView(
        this::handleDownload,
        this::handleStopDownload,
        this::handleDeleteDownload,
    )

    override fun showTitle(): Boolean = false

    override fun showBigTitle(): Boolean = true

    override fun getTitle(): String = StringUtils.getString(R.string.fr_library_my_videos)

    override fun onResume() {
        super.onResume()
        // The library is reloaded from its first page on every resume, not only when the view is
        // first created.
        libraryViewModel.reloadVideos()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.vertical()

        // Registers this fragment as the view that receives the library results; the second
        // argument is passed as null.
        libraryViewModel.init(this, null)

        // The fragment is passed first; it is also a (VideoDetail) -> Unit whose invoke opens the
        // video's details.
        videosAdapter = LibraryVideosAdapter(
            this,
            {
                openMoreOptionsDialogForVideo(it)
            },
            {
                appNavigation.navigateToChannelDetails(requireActivity(), it.channelId, it.channelName)
            },
            downloadLayoutView,
            downloadTracker,
        )

        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.marginNormal),
            ),
        )

        binding.recyclerView.adapter = videosAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)

        initObservations()
    }

    private fun initObservations() {
        // Tied to viewLifecycleOwner, so emissions stop reaching showVideos once the view is
        // destroyed.
        downloadsViewModel.videoListLiveData.observe(viewLifecycleOwner) {
                newList ->
            showVideos(newList)
        }
    }

    private fun handleDeleteDownload(video: VideoDetail) {
        downloadsViewModel.deleteDownload(video)
    }

    private fun handleStopDownload(video: VideoDetail) {
        downloadsViewModel.stopDownload(video)
    }

    private fun handleDownload(video: VideoDetail) {
        downloadsViewModel.download(video)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Example: last visible position 9 with 20 items in the adapter calls
            // loadMoreContent(10, 20, "CONTENT_TYPE_VIDEOS"); the call runs on every scroll event,
            // so repeated calls with the same numbers are left to the view model.
            val lastVisibleItem =
                (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            val pageSize = videosAdapter?.itemCount ?: 0
            libraryViewModel.loadMoreContent(
                lastVisibleItem + 1,
                pageSize,
                "CONTENT_TYPE_VIDEOS",
            )
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showLibraryVideos(videos: List<VideoDetail>) {
        // Nothing is shown yet; the list reaches the adapter only after the downloads load emits
        // and showVideos runs.
        this.videos = videos.sortedByDescending { it.publishedAt }

        downloadsViewModel.loadDownloads()
    }

    override fun showEmptyLibrary() {
        callback?.invoke()
    }

    override fun showEmptyView() {
        videosAdapter?.update(videos)
    }

    // Copies the download state of matching videos onto the library list before showing it.
    override fun showVideos(videos: List<VideoDetail>) {
        // A library video takes the flags of any download entry with the same videoUuid or the
        // same videoId, and its scan stops at the first entry whose videoUuid matches; an empty
        // downloads list leaves every flag unchanged.
        val filteredVideos = this.videos.mapNotNull { video ->
            if (videos.isNotEmpty()) {
                for (apiVideo in videos) {
                    if ((video.videoUuid == apiVideo.videoUuid) || (video.videoId == apiVideo.videoId)) {
                        video.isDownloading = apiVideo.isDownloading
                        video.isDownloaded = apiVideo.isDownloaded
                    }
                    if (video.videoUuid == apiVideo.videoUuid) {
                        return@mapNotNull video
                    }
                }
            }
            null
        }

        // The whole stored list is shown, so videos with no matching download entry keep the flags
        // they already had.
        videosAdapter?.update(this.videos)
    }

    fun setupCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    override fun invoke(video: VideoDetail) {
        // The video object itself is changed in place, so the details screen sees it came from the
        // library.
        video.contentContext = ContentContext(contentView = ContentContextView.MyLibrary)
        appNavigation.navigateToVideoDetails(requireActivity(), video)
    }

    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        // The first, third and fourth handlers update the row and close the dialog, while the
        // second only updates the row and leaves the dialog open.
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            this,
            video,
            { updatedVideo, dialog ->
                videosAdapter?.update(updatedVideo)
                dialog.dismissAllowingStateLoss()
            },
            { updatedVideo, dialog ->
                videosAdapter?.update(updatedVideo)
            },
            { updatedVideo, dialog ->
                videosAdapter?.update(updatedVideo)
                dialog.dismissAllowingStateLoss()
            },
            { updatedVideo, dialog ->
                videosAdapter?.update(updatedVideo)
                dialog.dismissAllowingStateLoss()
            },
            {
                (it as? VideoMoreOptionsBottomSheetDialog)?.setupDownloadListeners(
                    onVideoDownloaded = { updatedVideo, dialog ->
                        videosAdapter?.update(updatedVideo)
                    },
                    onVideoDownloadRemoved = { updatedVideo, dialog ->
                        videosAdapter?.update(updatedVideo)
                    },
                )
            },
        )
    }

    companion object {
        /**
         * Takes no arguments; all state is set up later in onViewCreated or through setupCallback.
         */
        fun newInstance(): MyVideosFragment {
            return MyVideosFragment()
        }
    }
}
