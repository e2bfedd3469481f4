/*
 * Shows one video's detail page: its metadata, badge, watch-later and share buttons, a download
 * control and a paged "up next" list. The video id and content context come from handleMediaId or
 * the saved state. videoViewModel receives this fragment as its view and loads the video;
 * onSuccessLoadedVideo then fills the page through updateView and attaches a download tracker
 * listener. updateView starts channelViewModel, which leads to onSuccessLoadedChannel. Up-next
 * data flows from VideoViewModelV2's state into invalidate, and scrolling to the bottom requests
 * more. The tracker listener and network callback are replaced on each load and released in
 * onDestroy.
 */
package tv.standard.nebula.videos.channel.view.fragments

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaPlayerRemote
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentVideoDetailsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.viewmodel.collectOnCreate
import tv.standard.nebula.core.viewmodel.withState
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelViewModel
import tv.standard.nebula.videos.channel.view.viewmodels.VideoState
import tv.standard.nebula.videos.channel.view.viewmodels.VideoViewModel
import tv.standard.nebula.videos.channel.view.viewmodels.VideoViewModelV2
import tv.standard.nebula.videos.channel.view.views.ChannelView
import tv.standard.nebula.videos.channel.view.views.VideoView
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.nebula.videos.download.view.viewmodels.DownloadsViewModel
import tv.standard.nebula.videos.download.view.views.DownloadsInteractionView
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.parse
import tv.standard.ui.extensions.toggleExpandCollapse
import tv.standard.ui.extensions.vertical
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.utils.dpToPx
import tv.standard.ui.view.adapters.FullWidthVideosAdapter
import tv.standard.ui.view.custom.NestedScrollViewWithRecyclerView
import tv.standard.ui.view.navigation.PlayerDetailsFragmentNavigation
import tv.standard.ui.view.navigation.ShareSheetOpener

/**
 * Implements several view interfaces so the view models and the player navigation can call back
 * into this one fragment.
 */
@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(R.layout.fragment_video_details), DownloadsInteractionView, VideoView,
    ChannelView, PlayerDetailsFragmentNavigation {

    /**
     * The shared download tracker; initTracker adds at most one listener to it at a time, and
     * onDestroy removes it.
     */
    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var navigation: AppNavigation

    /**
     * Supplies the connectivity callback registered in updateView and the hasInternetConnection
     * checks that set the buttons' starting state.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Holds the up-next paging state that invalidate renders; like the other viewModels()
     * properties, it is scoped to this fragment.
     */
    private val viewModel: VideoViewModelV2 by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    private val channelViewModel: ChannelViewModel by viewModels()
    private val followingViewModel: FollowingViewModel by viewModels()

    private val binding by FragmentViewBindingDelegate(FragmentVideoDetailsBinding::class.java, this)

    private val formatter = DateAndDurationFormatter()

    /**
     * Id of the video on screen: set by handleMediaId, written in onSaveInstanceState and read
     * back in onViewCreated.
     */
    private var videoUuid: String? = null

    private var channel: Channel? = null
    /**
     * Passed to every upNext request; it is not put in the saved Bundle, so after recreation
     * upNext gets null until handleMediaId sets it again.
     */
    private var contentContext: ContentContext? = null

    private var upNextInteractionView: DownloadsInteractionView? = null
    /**
     * Copy of the last loaded video's isDownloaded flag; finish() shows the error toast only when
     * it is false.
     */
    private var isDownloaded: Boolean = false
    /**
     * At most one callback is registered at a time, because updateView unregisters the previous
     * one before storing a new one.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private var downloadTrackerListener: DownloadTrackerListener? = null

    private var upNextVideosAdapter: FullWidthVideosAdapter? = null

    private val downloadsViewModel: DownloadsViewModel by viewModels()
    /**
     * Built with the fragment rather than with the view, so it already exists when the first video
     * arrives. Its three callbacks map the button's download, stop and delete actions to
     * handleDownload.
     */
    private val downloadLayoutView = DownloadLayoutView(
        { video -> handleDownload(video, DownloadActionType.DOWNLOAD) },
        { video -> handleDownload(video, DownloadActionType.STOP) },
        { video -> handleDownload(video, DownloadActionType.DELETE) }
    )

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started; the result is ignored, and the launcher is only handed to the following
     * view.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            // No-op
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the id only on recreation; on a first launch videoUuid keeps whatever
        // handleMediaId set, possibly null.
        savedInstanceState?.let { saved ->
            this.videoUuid = saved.getString(EXTRA_VIDEO_UUID)
        }

        // Up Next
        binding.videoUpNextRecyclerView.vertical()
        // The adapter must be attached before collecting state, because invalidate reads
        // adapter!!.itemCount.
        initAdapter()
        upNextInteractionView = object : DownloadsInteractionView {
            override fun onSuccessEnqueuedVideo(video: VideoDetail) {
                upNextVideosAdapter?.updateItem(video)
            }
        }
        // The cast relies on vertical() having set a LinearLayoutManager; any other layout manager
        // would throw here.
        binding.nestedScrollView.setLinearLayoutManager(binding.videoUpNextRecyclerView.layoutManager as LinearLayoutManager)
        binding.nestedScrollView.setIsBottomOfList(object : NestedScrollViewWithRecyclerView.IsBottomOfList {
            override fun isBottomOfList(isBottom: Boolean) {
                // Each time the scroll view reports the list bottom, the next page is requested
                // with the same content context.
                if (isBottom) {
                    viewModel.upNext(contentContext)
                }
            }
        })
        // At scrollY 0 the meta layout lies flat; any other offset gives it 2dp of elevation so it
        // stands out from the list scrolling beneath.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) { // scroll to initial separate view from background
                binding.layoutVideoMeta.elevation = 0f
            } else {
                binding.layoutVideoMeta.elevation = 2.dpToPx().toFloat()
            }
        }
        // End Up Next

        videoViewModel.init(this, videoUuid)
        videoViewModel.loadVideo()

        // Every state emission from VideoViewModelV2 is routed to invalidate for as long as this
        // collection stays active.
        collectOnCreate(viewModel.state, ::invalidate)
        // With no id yet, nothing is requested here; handleMediaId makes the same calls once it
        // runs with a view present.
        if (videoUuid != null) {
            viewModel.setVideoId(videoUuid!!)
            viewModel.upNext(contentContext)
        }
    }

    /**
     * The header and list stay visible while the state asks for up next or the adapter already has
     * rows. For example, a state with showUpNext() false still shows three loaded rows.
     */
    private fun invalidate(state: VideoState) {
        binding.videoUpNextTextView.visibility =
            if (state.showUpNext() || binding.videoUpNextRecyclerView.adapter!!.itemCount > 0) View.VISIBLE else View.GONE
        binding.videoUpNextRecyclerView.visibility =
            if (state.showUpNext() || binding.videoUpNextRecyclerView.adapter!!.itemCount > 0) View.VISIBLE else View.GONE

        // A reset replaces the whole list; otherwise the list is submitted while keeping the
        // scroll position. After either path the view model is told the list was submitted.
        state.upNextVideos?.let { upNextList ->
            if (state.resetAdapter) {
                upNextVideosAdapter?.replaceList(upNextList)
            } else {
                upNextVideosAdapter?.submitListWithScrollState(upNextList)
            }
            viewModel.upNextSubmitted()
        }
    }

    /**
     * Tapping a row opens that video's details, and its second action opens the more-options sheet
     * for that row.
     */
    private fun initAdapter() {
        upNextVideosAdapter = FullWidthVideosAdapter(
            {
                navigation.navigateToVideoDetails(requireActivity(), it)
            },
            { video ->
                openMoreOptionsDialogForVideo(video)
            }
        )
        binding.videoUpNextRecyclerView.adapter = upNextVideosAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the id lets onViewCreated reload the same video after recreation.
        outState.putString(EXTRA_VIDEO_UUID, videoUuid)
    }


    /**
     * Releases the tracker listener and the network callback and clears both fields, so nothing
     * still points at this fragment after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadTrackerListener?.let { downloadTracker.removeListener(it) }
        networkCallback?.let { networkManager.unregisterNetworkCallback(it) }
        networkCallback = null
        downloadTrackerListener = null
    }

    // DownloadsInteractionView

    override fun onSuccessEnqueuedVideo(video: VideoDetail) {
        // Redraws the main video's download button and progress bar from the enqueued video's
        // state.
        downloadLayoutView.handle(
            video,
            binding.videoDownloadImageView,
            binding.videoDownloadProgressBar,
            downloadTracker
        )
    }

    override fun onUpdateProgressViews(progress: Int, total: Int) {
    }

    override fun onErrorLoadingVideo() {
    }

    override fun setPlayer(controllerFuture: ListenableFuture<MediaController>) {
    }

    override fun setPlayerEventListener(listener: Player.Listener) {
    }

    // VideoView

    override fun onSuccessLoadedVideo(video: VideoDetail) {
        // Draws the page first, then attaches a tracker listener for this video so later progress
        // updates reach the same views.
        updateView(video)
        initTracker(video)
    }

    /**
     * Reads the current up-next state; if no next video is set, nothing happens.
     */
    override fun skipToNext() {
        withState(viewModel) { state ->
            state.upNextVideo?.let {
                navigation.navigateToVideoDetails(requireActivity(), it)
            }
        }
    }

    override fun skipToPrev() {
        MediaPlayerRemote.restart()
    }

    /**
     * Always hides the follow button; the toast appears only when the loaded video was not
     * downloaded.
     */
    override fun finish() {
        binding.videoFollowingView.hideFollowButton()
        if (!isDownloaded) {
            Toast.makeText(requireContext(), R.string.act_video_channel_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Binds one video to the page and can run again for a new video, so every listener and
     * callback it sets replaces the previous one.
     */
    private fun updateView(videoUI: VideoDetail) {
        val goToChannel = View.OnClickListener {
            navigation.navigateToChannelDetails(requireActivity(), videoUI.channelId, videoUI.channelName)
        }

        binding.run {
            videoProfileImageView.setOnClickListener(goToChannel)
            videoChannelTitleTextView.setOnClickListener(goToChannel)
            videoChannelSubtitleTextView.setOnClickListener(goToChannel)
            videoTitleTextView.text = videoUI.title
            videoDateTextView.text = formatter.date(videoUI.publishedAt)
            videoDescriptionTextView.parse(videoUI.fullDescription)
            videoChannelTitleTextView.text = videoUI.channelName
            videoChannelSubtitleTextView.text = videoUI.categoryName
            // The avatar loads only when channelIcon is non-null; otherwise the view keeps its
            // previous image.
            videoUI.channelIcon?.let { videoProfileImageView.download(it, NebulaCornerType.Circle) }

        }

        // Download
        downloadLayoutView.handle(
            videoUI,
            binding.videoDownloadImageView,
            binding.videoDownloadProgressBar,
            downloadTracker
        )
        setupContentDescriptions(videoUI)

        // Only one badge is shown, with original ranked above plus and plus above first. For
        // example, a video that is both plus and first gets the plus badge.
        if (videoUI.isOriginal || videoUI.isPlus || videoUI.isNebulaFirst) {
            binding.videoBadge.visibility = View.VISIBLE
            if (videoUI.isOriginal) {
                binding.videoBadge.setImageResource(R.drawable.badge_original)
            } else if (videoUI.isPlus) {
                binding.videoBadge.setImageResource(R.drawable.badge_nebula_plus)
            } else {
                binding.videoBadge.setImageResource(R.drawable.badge_nebula_first)
            }
        } else {
            binding.videoBadge.visibility = View.GONE
        }

        // Unregistering first keeps repeated loads from stacking callbacks on the network manager.
        networkCallback?.let { networkManager.unregisterNetworkCallback(it) }
        // The callback posts to the main looper, so these view updates run on the UI thread
        // whatever thread the listener is invoked on.
        val handler = Handler(Looper.getMainLooper())
        // Captured once, so the callback updates this binding instance instead of going through
        // the delegate later.
        val currentBinding = binding
        networkCallback = networkManager.registerNetworkListener { isAvailable ->
            // Update UI based on availability
            handler.post {
                // Update watch later button state
                currentBinding.imgWatchLater.isEnabled = isAvailable

                // Update share button state
                currentBinding.imgShare.isEnabled = isAvailable

                currentBinding.videoFollowingView.updateConnectionState(isAvailable)
            }
        }

        // Update initial state
        binding.imgWatchLater.isEnabled = networkManager.hasInternetConnection()
        binding.imgShare.isEnabled = networkManager.hasInternetConnection()
        binding.videoFollowingView.updateConnectionState(networkManager.hasInternetConnection())

        binding.imgWatchLater.setImageResource(
            if (videoUI.watchLater) {
                R.drawable.ic_remove_watch_later_filled
            } else {
                R.drawable.ic_add_watch_later_button
            }
        )
        // The click decides add or remove from the watchLater value bound here; both that choice
        // and the icon change only when updateView runs again with a new model.
        binding.imgWatchLater.setOnClickListener {
            if (videoUI.watchLater) {
                videoViewModel.removeVideoFromWatchLater(videoUI)
            } else {
                videoViewModel.addVideoToWatchLater(videoUI)
            }
        }
        binding.imgShare.setOnClickListener {
            // Sharing needs a non-null shareUrl and an activity that implements ShareSheetOpener;
            // otherwise the tap does nothing.
            videoUI.shareUrl?.let {
                (requireActivity() as? ShareSheetOpener)?.openShareIntentForUrl(it, videoUI.title)
            }
        }
        binding.txtMoreLess.setOnClickListener { toggleExpandCollapseDescription() }

        // Kept for finish(), which runs after this binding.
        isDownloaded = videoUI.isDownloaded

        // Starts the channel load for this video's channel, which leads to onSuccessLoadedChannel.
        channelViewModel.init(this, videoUI.channelId)
    }

    private fun toggleExpandCollapseDescription() {
        binding.run {
            // toggleExpandCollapse returns the new expanded state, which picks the "less" or
            // "more" label.
            val isExpanded = videoDescriptionTextView.toggleExpandCollapse(MAXIMUM_LINES_FOR_DESCRIPTION)
            txtMoreLess.text = getString(if (isExpanded) R.string.less else R.string.more)
        }
    }

    /**
     * Every callback refreshes the affected up-next row. The four progress and watch-later
     * callbacks also close the sheet with dismissAllowingStateLoss, while the download callbacks
     * leave it open.
     */
    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            this,
            video,
            onWatchProgressCleared = { video, dialog ->
                upNextVideosAdapter?.updateItem(video)
                dialog.dismissAllowingStateLoss()
            },
            onVideoMarkAsWatchedListener = { video, dialog ->
                upNextVideosAdapter?.updateItem(video)
                dialog.dismissAllowingStateLoss()
            },
            onVideoAddedToWatchLaterListener = { video, dialog ->
                upNextVideosAdapter?.updateItem(video)
                dialog.dismissAllowingStateLoss()
            },
            onVideoRemovedFromWatchLaterListener = { video, dialog ->
                upNextVideosAdapter?.updateItem(video)
                dialog.dismissAllowingStateLoss()
            },
            customizeBlock = { fragment ->
                (fragment as? VideoMoreOptionsBottomSheetDialog)?.setupDownloadListeners(
                    onVideoDownloaded = { video, _ ->
                        upNextVideosAdapter?.updateItem(video)
                    },
                    onVideoDownloadRemoved = { video, _ ->
                        upNextVideosAdapter?.updateItem(video)
                    }
                )
            },
        )
    }

    /**
     * Stores the channel from the view model, not the parameter, while the following view is set
     * up with the parameter.
     */
    override fun onSuccessLoadedChannel(channel: ChannelUI) {
        this.channel = channelViewModel.channel
        binding.apply {
            // Channel
            videoFollowingView.setupChannel(
                followingViewModel,
                channel,
                followingUpdatedListener = null,
                requestPermissionLauncher = requestPermissionLauncher,
            )
        }
    }

    /**
     * The title's description joins the title, channel name, formatted date and a spoken duration
     * into one string for accessibility services.
     */
    private fun setupContentDescriptions(model: VideoDetail) {
        binding.run {
            videoProfileImageView.contentDescription = getString(R.string.profile_image_content_description)

            videoTitleTextView.contentDescription =
                getString(
                    R.string.channel_title_layout_view_content_description,
                    model.title,
                    model.channelName,
                    formatter.date(model.publishedAt),
                    formatter.durationContentDescription(model.duration)
                )

            setupDownloadContentDescription(model)
        }
    }

    private fun setupDownloadContentDescription(model: VideoDetail) {
        // getString needs an attached fragment, and this runs from dialog and tracker callbacks
        // that can fire after detachment.
        if (!this.isAdded) return
        binding.videoDownloadImageView.contentDescription =
            if (model.isDownloaded) {
                getString(R.string.videos_downloaded_button)
            } else if (model.isDownloading) {
                getString(R.string.videos_downloading_button)
            } else {
                getString(R.string.videos_download_button)
            }
    }

    private enum class DownloadActionType {
        DOWNLOAD,
        DELETE,
        STOP
    }

    /**
     * The download layout callbacks pass no isUpNext, so it is false for them and the tracker and
     * description follow the main video.
     */
    private fun handleDownload(videoUI: VideoDetail, actionType: DownloadActionType, isUpNext: Boolean = false) {
        when (actionType) {
            DownloadActionType.DOWNLOAD -> {
                downloadsViewModel.download(videoUI)
                if (!isUpNext) {
                    // Attaching the tracker right after enqueueing lets progress show on the main
                    // button.
                    initTracker(videoUI)
                }
            }

            DownloadActionType.DELETE -> {
                showRemoveDownloadConfirmDialog(videoUI, isUpNext)
            }

            DownloadActionType.STOP -> {
                showCancelDownloadConfirmDialog(videoUI)
            }
        }
    }

    private fun showRemoveDownloadConfirmDialog(videoUI: VideoDetail, isUpNext: Boolean = false) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.remove_from_downloads_class)
            .setMessage(R.string.remove_video_subtitle)
            .setPositiveButton(R.string.dialog_action_remove) { dialog, _ ->
                downloadsViewModel.deleteDownload(videoUI)
                // The description is refreshed from videoUI as it is, because nothing here changes
                // its flags after deleting.
                if (!isUpNext) {
                    setupDownloadContentDescription(videoUI)
                }
            }
            .setNegativeButton(R.string.dialog_action_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The positive button only asks the view model to stop; the button state is left to the
     * tracker callbacks.
     */
    private fun showCancelDownloadConfirmDialog(videoUI: VideoDetail) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cancel_video_from_downloading)
            .setMessage(R.string.cancel_video_subtitle)
            .setPositiveButton(R.string.dialog_action_cancel_download) { dialog, _ ->
                downloadsViewModel.stopDownload(videoUI)
            }
            .setNegativeButton(R.string.dialog_action_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Replaces any earlier listener so only one video is tracked. The callbacks change the model's
     * flags in place before redrawing. For example, a progress of 40 sets isDownloading true and
     * the bar to 40; a later finished end sets isDownloaded true and isDownloading false.
     */
    private fun initTracker(model: VideoDetail) {
        downloadTrackerListener?.let { downloadTracker.removeListener(it) }
        downloadTrackerListener = DownloadTrackerListener(
            model.videoUuid,
            onProgressChange = { progress, isIndeterminate ->
                if (!isResumed) return@DownloadTrackerListener
                model.isDownloaded = false
                model.isDownloading = true
                downloadLayoutView.handle(
                    model,
                    binding.videoDownloadImageView,
                    binding.videoDownloadProgressBar,
                    downloadTracker
                )
                binding.videoDownloadProgressBar.progress = progress
                binding.videoDownloadProgressBar.isIndeterminate = isIndeterminate
                setupDownloadContentDescription(model)
            },
            onProgressEnded = { isFinished, hasError ->
                if (isFinished && isAdded) {
                    // Runs only when the fragment is still added, since the binding and the
                    // resources are needed.
                    model.isDownloaded = true
                    model.isDownloading = false
                    downloadLayoutView.handle(
                        model,
                        binding.videoDownloadImageView,
                        binding.videoDownloadProgressBar,
                        downloadTracker
                    )
                } else if (hasError && isAdded) {
                    // An error end resets both flags, so the button shows the downloadable state
                    // again.
                    model.isDownloaded = false
                    model.isDownloading = false
                    downloadLayoutView.handle(
                        model,
                        binding.videoDownloadImageView,
                        binding.videoDownloadProgressBar,
                        downloadTracker
                    )
                }
                setupDownloadContentDescription(model)
            },
        )
        // The tracker holds this listener until the next initTracker call or onDestroy removes it.
        downloadTracker.addListener(downloadTrackerListener!!)
    }

    /**
     * Can arrive before the view exists; then it only stores the id and context, and onViewCreated
     * starts the load with them.
     */
    override fun handleMediaId(mediaId: String, extras: Parcelable?) {
        videoUuid = mediaId
        contentContext = (extras as? VideoDetail)?.contentContext

        if (view != null) {
            videoViewModel.init(this, videoUuid)
            videoViewModel.loadVideo()
            viewModel.setVideoId(mediaId)
            viewModel.upNext(contentContext)
        }
    }

    companion object {
        /**
         * Tag string for this fragment.
         */
        const val TAG = "VideoFragment"
        /**
         * Bundle key for the video id in onSaveInstanceState and onViewCreated.
         */
        private const val EXTRA_VIDEO_UUID = "EXTRA_VIDEO_UUID"
        /**
         * Collapsed line count for the description toggle.
         */
        private const val MAXIMUM_LINES_FOR_DESCRIPTION = 5

        /**
         * Takes no arguments; the video comes in later through handleMediaId.
         */
        fun newInstance() = VideoFragment()
    }
}
