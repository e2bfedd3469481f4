/*
 * A bottom-sheet menu of actions for one video: watch progress, watch-later, download and share.
 * The video comes from newInstance and is handed to VideoMoreOptionsViewModel, whose video
 * LiveData feeds back into selectedVideo and re-runs refreshMenu so the sheet always shows the
 * rows that fit the latest state. Button taps go to the view model, and its update events are
 * passed to callbacks the caller sets with setupListeners and setupDownloadListeners. A
 * DownloadTrackerListener from ExoDownloadTrackerManager drives the progress bar and is removed
 * when the download ends or the sheet is dismissed.
 */
package tv.standard.nebula.content.dialogs.views

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.dialogs.viewmodel.VideoAction
import tv.standard.nebula.content.dialogs.viewmodel.VideoMoreOptionsViewModel
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.VideoMoreOptionsSheetLayoutBinding
import tv.standard.nebula.core.common.EventObserver
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageType
import tv.standard.ui.view.navigation.ShareSheetOpener
import java.net.UnknownHostException
import javax.inject.Inject

@AndroidEntryPoint
class VideoMoreOptionsBottomSheetDialog : Hilt_VideoMoreOptionsBottomSheetDialog() {

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    /**
     * Set in onCreateView; the !! uses elsewhere rely on the view already existing.
     */
    private var binding: VideoMoreOptionsSheetLayoutBinding? = null
    /**
     * Set only by newInstance and then replaced by each value from videoLiveData, so click
     * handlers always act on the latest copy.
     */
    private lateinit var selectedVideo: VideoDetail

    private lateinit var downloadRequestPermissionLauncher: ActivityResultLauncher<String>

    private val viewModel: VideoMoreOptionsViewModel by viewModels()

    /**
     * Keeps every listener registered with downloadTracker so they can be removed when the
     * download ends or in onDismiss.
     */
    private val downloadTrackersList = ArrayList<DownloadTrackerListener>()

    /**
     * Each callback receives the affected video and this dialog, and defaults to a no-op until the
     * caller replaces it.
     */
    private var onWatchProgressCleared: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }
    private var onVideoMarkAsWatchedListener: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }
    private var onVideoRemovedFromWatchLaterListener: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }
    private var onVideoAddedToWatchLaterListener: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }

    private var onVideoDownloaded: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }
    private var onVideoDownloadingStarted: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }
    private var onVideoDownloadingCancelled: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }
    private var onVideoDownloadRemoved: ((VideoDetail, DialogFragment) -> Unit) = { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.Nebula_Widget_BottomSheetDialog_Form,
        )
        // The download starts whether or not the notification permission was granted
        downloadRequestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) {
            // The permission result can arrive after the fragment is recreated, when newInstance
            // never ran and selectedVideo is unset.
            if (::selectedVideo.isInitialized) {
                viewModel.startDownloadingVideo(selectedVideo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = VideoMoreOptionsSheetLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectedVideo lives only in a field, so a fragment recreated by the framework has no
        // video and closes itself instead of failing on the lateinit.
        if (!::selectedVideo.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.lockDragBehavior()
        setupViews()
        setupDownloadProgressTrackListener()
        // Observers are attached first, then initVideo passes the video to the view model.
        lifecycleScope.launchWhenResumed {
            delay(20L)
            initObservations()
            viewModel.initVideo(selectedVideo)
        }
    }

    private fun setupViews() {
        binding!!.run {
            videoThumbnailLayout.renderVideoThumbnail(videoDetail = selectedVideo)
            refreshMenu()
            // The download row goes through the notification permission check instead of starting
            // the download directly.
            txtDownload.setOnClickListener { checkNotificationsPermissionForDownloads() }
            txtRemoveDownload.setOnClickListener { viewModel.removeDownloadedVideo(selectedVideo) }
            txtCancelDownload.setOnClickListener { viewModel.cancelDownloadinVideo(selectedVideo) }
            txtClearWatchProgress.setOnClickListener { viewModel.clearWatchProgress(selectedVideo) }
            txtMarkAsWatched.setOnClickListener { viewModel.markVideoAsWatched(selectedVideo) }
            txtAddToWatchLater.setOnClickListener { viewModel.addVideoToWatchLater(selectedVideo) }
            txtRemoveFromWatchLater.setOnClickListener {
                viewModel.removeVideoFromWatchLater(
                    selectedVideo,
                )
            }
            txtShare.setOnClickListener {
                // A null shareUrl makes the share row do nothing; otherwise the host activity's
                // share sheet is used if it implements ShareSheetOpener, else a plain-text
                // ACTION_SEND chooser titled with the video.
                selectedVideo.shareUrl?.let { url ->
                    if (requireActivity() is ShareSheetOpener) (requireActivity() as? ShareSheetOpener)?.openShareIntentForUrl(
                        url = url,
                        title = selectedVideo.title,
                    ) else {
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, url)
                            type = "text/plain"
                        }
                        startActivity(Intent.createChooser(intent, selectedVideo.title))
                    }
                }
            }
        }
    }

    /**
     * Replaces all four callbacks at once, so any argument left out resets that callback to a
     * no-op.
     */
    fun setupListeners(
        onProgressCleared: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
        onMarkedAsWatchedListener: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
        onVideoAddedToWatchLaterListener: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
        onVideoRemovedFromWatchLaterListener: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
    ) {
        this.onWatchProgressCleared = onProgressCleared
        this.onVideoMarkAsWatchedListener = onMarkedAsWatchedListener
        this.onVideoAddedToWatchLaterListener = onVideoAddedToWatchLaterListener
        this.onVideoRemovedFromWatchLaterListener = onVideoRemovedFromWatchLaterListener
    }

    /**
     * Works like setupListeners for the download callbacks; those events do not dismiss the sheet,
     * apart from DOWNLOAD_REMOVED.
     */
    fun setupDownloadListeners(
        onVideoDownloaded: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
        onVideoDownloadingStarted: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
        onVideoDownloadingCancelled: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
        onVideoDownloadRemoved: (VideoDetail, DialogFragment) -> Unit = { _, _ -> },
    ) {
        this.onVideoDownloaded = onVideoDownloaded
        this.onVideoDownloadingStarted = onVideoDownloadingStarted
        this.onVideoDownloadingCancelled = onVideoDownloadingCancelled
        this.onVideoDownloadRemoved = onVideoDownloadRemoved
    }

    /**
     * Shows only the rows that fit the current state, shown and hidden in pairs. With playTime 30
     * and durationToComplete 100, both Clear progress and Mark as watched show. With playTime 0,
     * only Mark as watched shows.
     */
    private fun refreshMenu() {
        binding!!.run {
            // A video counts as downloaded only if both the tracker knows its download id and the
            // model flag says so; otherwise the Download row stays available.
            val isDownloaded = downloadTracker.isDownloadedId(selectedVideo.possibleDownloadId())
                && selectedVideo.isDownloaded
            txtClearWatchProgress.visibilityBoolean(selectedVideo.playTime > 0)
            txtMarkAsWatched.visibilityBoolean(selectedVideo.playTime < selectedVideo.durationToComplete)
            txtAddToWatchLater.visibilityBoolean(!selectedVideo.watchLater)
            txtRemoveFromWatchLater.visibilityBoolean(selectedVideo.watchLater)
            txtDownload.visibilityBoolean(!isDownloaded && !selectedVideo.isDownloading)
            txtCancelDownload.visibilityBoolean(selectedVideo.isDownloading)
            txtRemoveDownload.visibilityBoolean(isDownloaded)
        }
    }

    /**
     * Listens for this video's uuid only. Each progress tick updates the bar and tells the view
     * model the video is downloading.
     */
    private fun setupDownloadProgressTrackListener() {
        val downloadTrackerListener = DownloadTrackerListener(
            selectedVideo.videoUuid,
            onProgressChange = { progress, _ ->
                updateDownloadingProgress(progress)
                viewModel.markVideoAsDownloading(null)
            },
            onProgressEnded = { success, canceled ->
                if (success) {
                    viewModel.markVideoAsDownloaded()
                } else if (canceled) {
                    viewModel.markVideoAsCancelled()
                }
                downloadTrackersList.firstOrNull { it.videoId == selectedVideo.videoUuid }
                    .apply {
                        this?.let {
                            downloadTracker.removeListener(it)
                            downloadTrackersList.remove(it)
                        }
                    }
            },
        )
        downloadTracker.addListener(downloadTrackerListener)
        downloadTrackersList.add(downloadTrackerListener)
    }

    private fun initObservations() {
        // Each new video value replaces selectedVideo and recomputes the visible rows.
        viewModel.videoLiveData.observe(viewLifecycleOwner) {
            selectedVideo = it
            refreshMenu()
        }

        // removeVideoEvent is forwarded to onWatchProgressCleared, and the sheet stays open.
        viewModel.removeVideoEvent.observe(viewLifecycleOwner, EventObserver {
            onWatchProgressCleared(it, this)
        })

        viewModel.errorVideoEvent.observe(viewLifecycleOwner, EventObserver {
            showErrorMessage(it)
        })

        viewModel.updateVideoEvent.observe(viewLifecycleOwner, EventObserver {
            // Watched, watch-later and download-removed actions notify the caller and close the
            // sheet. Downloaded, cancelled and started only notify, so the progress bar stays
            // visible.
            when (it.second) {
                VideoAction.MARK_VIDEO_AS_WATCHED -> {
                    onVideoMarkAsWatchedListener(it.first, this)
                    dismissAllowingStateLoss()
                }
                VideoAction.ADDED_TO_WATCH_LATER -> {
                    onVideoAddedToWatchLaterListener(it.first, this)
                    dismissAllowingStateLoss()
                }
                VideoAction.REMOVED_FROM_WATCH_LATER -> {
                    onVideoRemovedFromWatchLaterListener(it.first, this)
                    dismissAllowingStateLoss()
                }
                VideoAction.DOWNLOADED -> onVideoDownloaded(it.first, this)
                VideoAction.DOWNLOAD_CANCELLED -> onVideoDownloadingCancelled(it.first, this)
                VideoAction.DOWNLOAD_STARTED -> onVideoDownloadingStarted(it.first, this)
                VideoAction.DOWNLOAD_REMOVED -> {
                    onVideoDownloadRemoved(it.first, this)
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        })
    }

    private fun showErrorMessage(throwable: Throwable) {
        // An UnknownHostException shows the stock offline message. Any other error reuses that
        // message type with the exception's localized text, and nothing is shown if the builder
        // returns null.
        if (throwable is UnknownHostException) {
            messagesManager.showMessageByType(
                context = requireContext(),
                messageType = MessageType.NETWORK_OFFLINE_DOWNLOAD,
            )
        } else {
            messagesManager.buildMessageByType(
                context = requireContext(),
                messageType = MessageType.NETWORK_OFFLINE_DOWNLOAD,
            )?.setMessage(throwable.localizedMessage)?.show()
        }
    }

    private fun updateDownloadingProgress(progress: Int) {
        // Progress ticks can arrive while the sheet is hidden or after the view is gone; the
        // visibility check and the safe calls skip them.
        if (isVisible) {
            binding?.videoDownloadProgressBar?.progress = progress
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unregisters any tracker listener still pending so that later progress callbacks do not
        // reach this dismissed dialog.
        downloadTrackersList.forEach { downloadTracker.removeListener(it) }
        super.onDismiss(dialog)
    }

    private fun checkNotificationsPermissionForDownloads() {
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so the download starts at
        // once. On newer versions a denied permission is requested first, and the launcher
        // callback from onCreate then starts the download.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            viewModel.startDownloadingVideo(selectedVideo)
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            downloadRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            viewModel.startDownloadingVideo(selectedVideo)
        }
    }

    companion object {
        /**
         * Stores the video directly in the instance field rather than in fragment arguments;
         * onViewCreated relies on this field being set.
         */
        fun newInstance(video: VideoDetail): VideoMoreOptionsBottomSheetDialog {
            val videoMoreOptionsBottomSheetDialog = VideoMoreOptionsBottomSheetDialog()
            videoMoreOptionsBottomSheetDialog.selectedVideo = video
            return videoMoreOptionsBottomSheetDialog
        }
    }
}
