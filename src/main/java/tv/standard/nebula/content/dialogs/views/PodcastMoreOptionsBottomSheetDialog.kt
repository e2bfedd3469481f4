/*
 * Shows a bottom sheet of actions for one podcast episode: start, cancel or remove a download,
 * share, save or unsave, clear progress and mark as played. newInstance sets the episode before
 * the sheet is shown. onViewCreated then fills the menu, registers a download progress listener
 * with the injected tracker, starts observing the view model and hands it the episode. Each click
 * calls the view model, whose LiveData sends back the updated episode with the action taken. The
 * observer stores that episode, redraws which rows are visible and forwards the action to the
 * optional listener, and onDismiss unregisters every tracker listener kept in the list.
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
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.dialogs.viewmodel.EpisodeAction
import tv.standard.nebula.content.dialogs.viewmodel.PodcastMoreOptionsViewModel
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.VideoMoreOptionsSheetLayoutBinding
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.visibilityBoolean

@AndroidEntryPoint
class PodcastMoreOptionsBottomSheetDialog : Hilt_PodcastMoreOptionsBottomSheetDialog() {

    private lateinit var binding: VideoMoreOptionsSheetLayoutBinding
    private val viewModel by viewModels<PodcastMoreOptionsViewModel>()

    /**
     * Each LiveData emission replaces this episode, and the click lambdas read the property when
     * they run, so handlers set once in setupViews always act on the latest episode.
     */
    private lateinit var selectedEpisode: Episode

    private lateinit var downloadRequestPermissionLauncher: ActivityResultLauncher<String>
    private var episodeDialogActionsListener: EpisodeDialogActionsListener? = null

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager
    private val downloadTrackersList = ArrayList<DownloadTrackerListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Nebula_Widget_BottomSheetDialog_Form)
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started. The callback ignores the result, so the download starts whether the
        // permission was granted or denied.
        downloadRequestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (::selectedEpisode.isInitialized) {
                    viewModel.startDownloadingEpisode(selectedEpisode)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VideoMoreOptionsSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.lockDragBehavior()

        // A sheet rebuilt by the system has no episode, so it closes instead.
        if (!::selectedEpisode.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        // Views and the progress listener must be ready before the view model receives the
        // episode, because every emission redraws the menu through binding.
        setupViews()
        setupDownloadProgressTrackListener()
        initObservations()
        viewModel.initEpisode(selectedEpisode)
    }

    private fun setupViews(){
        binding.videoThumbnailLayout.renderEpisodeThumbnail(selectedEpisode)

        // The layout's rows are relabelled with podcast wording before refreshMenu decides which
        // of them to show.
        binding.txtAddToWatchLater.text = getString(R.string.podcast_save)
        binding.txtRemoveFromWatchLater.text = getString(R.string.fr_class_detail_unsave)
        binding.txtMarkAsWatched.text = getString(R.string.mark_as_played_str)
        binding.txtClearWatchProgress.text = getString(R.string.clear_played_progress)

        refreshMenu()

        binding.txtDownload.setOnClickListener {
            checkNotificationsPermissionForDownloads()
        }
        binding.txtRemoveDownload.setOnClickListener {
            viewModel.removeDownloadedEpisode(selectedEpisode)
        }
        binding.txtCancelDownload.setOnClickListener {
            viewModel.cancelDownloadingEpisode(selectedEpisode)
        }
        binding.txtShare.setOnClickListener {
            launchShareIntent(
                selectedEpisode.title,
                selectedEpisode.shareUrl
            )
            // Share closes the sheet at once. The other actions pass the dismiss to the view model
            // as a callback, so when the sheet closes depends on that call.
            dismissAllowingStateLoss()
        }

        binding.txtAddToWatchLater.setOnClickListener {
            viewModel.addEpisodeToSavedEpisodes(selectedEpisode) {
                dismissAllowingStateLoss()
            }
        }

        binding.txtRemoveFromWatchLater.setOnClickListener {
            viewModel.removeEpisodeFromSavedEpisodes(selectedEpisode) { dismissAllowingStateLoss() }
        }

        binding.txtClearWatchProgress.setOnClickListener {
            viewModel.clearListenProgress(selectedEpisode) { dismissAllowingStateLoss() }
        }

        binding.txtMarkAsWatched.setOnClickListener {
            viewModel.markEpisodeAsListened(selectedEpisode) { dismissAllowingStateLoss() }
        }
    }

    private fun launchShareIntent(title: String, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The shared text is "Watch: " plus the title, then the URL on a new line. The title also
        // becomes the chooser's heading.
        intent.putExtra(Intent.EXTRA_TEXT, "Watch: $title \n$url")
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, title))
    }

    private fun refreshMenu() {
        // The episode counts as downloaded only when its own flag is set and the tracker also
        // knows its id or its slug. If the flag is true but the tracker knows neither, Download
        // shows instead of Remove.
        val isDownloaded = if (selectedEpisode.isDownloaded) {
            downloadTracker.isDownloadedId(selectedEpisode.id) || downloadTracker.isDownloadedId(
                selectedEpisode.slug
            )
        } else false
        // Clear progress shows only once something has been played, for example playedTime 1.
        binding.txtClearWatchProgress.visibilityBoolean(selectedEpisode.playedTime > 0L)

        // Mark as played hides once playedTime reaches durationToComplete. For example, 1800
        // against 1800 hides it, while 1799 keeps it.
        binding.txtMarkAsWatched.visibilityBoolean(selectedEpisode.playedTime < selectedEpisode.durationToComplete)
        binding.txtAddToWatchLater.visibilityBoolean(!selectedEpisode.saved)
        binding.txtRemoveFromWatchLater.visibilityBoolean(selectedEpisode.saved)

        // Download shows only when the episode is neither downloaded nor downloading. If both
        // flags are true, Cancel and Remove show together.
        binding.txtDownload.visibilityBoolean(!isDownloaded && !selectedEpisode.isDownloading)
        binding.txtCancelDownload.visibilityBoolean(selectedEpisode.isDownloading)
        binding.txtRemoveDownload.visibilityBoolean(isDownloaded)
    }

    private fun initObservations() {
        // The pair holds the updated episode and the action that produced it. The observer is
        // bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.episodeLiveData.observe(viewLifecycleOwner) {
            selectedEpisode = it.first
            refreshMenu()
            when (it.second) {
                EpisodeAction.DOWNLOADED -> episodeDialogActionsListener?.onDownloaded(selectedEpisode)
                EpisodeAction.DOWNLOAD_REMOVED ->
                    episodeDialogActionsListener?.onDownloadRemoved(selectedEpisode, this)

                EpisodeAction.DOWNLOAD_CANCELLED ->
                    episodeDialogActionsListener?.onDownloadingCancelled(selectedEpisode)

                EpisodeAction.DOWNLOAD_STARTED ->
                    episodeDialogActionsListener?.onDownloadingStarted(selectedEpisode)

                EpisodeAction.SAVED -> episodeDialogActionsListener?.onSaved(selectedEpisode)
                EpisodeAction.UNSAVED -> episodeDialogActionsListener?.onUnSaved(
                    selectedEpisode,
                    this
                )

                EpisodeAction.LISTEN_CLEARED -> episodeDialogActionsListener?.onListenCleared(
                    selectedEpisode,
                    this
                )

                EpisodeAction.MARK_LISTENED -> episodeDialogActionsListener?.onMarkedListened(
                    selectedEpisode
                )

                else -> {}
            }
        }
    }

    private fun setupDownloadProgressTrackListener() {
        // The listener matches downloads by episode id only, not by slug. Every progress tick
        // updates the bar and marks the episode as downloading, and the isQueued flag is not used.
        val downloadTrackerListener = DownloadTrackerListener(selectedEpisode.id,
            onProgressChange = { progress, isQueued ->
                updateDownloadingProgress(progress)
                viewModel.markEpisodeAsDownloading(null)
            },
            onProgressEnded = { isDownloaded, isCancelled ->
                if (isDownloaded) {
                    viewModel.markEpisodeAsDownloaded()
                } else if (isCancelled) {
                    // If the download ended neither completed nor cancelled, the episode state is
                    // left unchanged, but the listener is still removed below.
                    viewModel.markEpisodeAsCancelled()
                }
                downloadTrackersList.firstOrNull { it.videoId == selectedEpisode.id }
                    ?.let { downloadTracker.removeListener(it) }
            })
        downloadTracker.addListener(downloadTrackerListener)
        downloadTrackersList.add(downloadTrackerListener)
    }

    private fun updateDownloadingProgress(progress: Int) {
        // Progress can arrive before the view has been inflated
        if (isVisible && ::binding.isInitialized) {
            binding.videoDownloadProgressBar.progress = progress
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every tracker listener is removed before the dialog is torn down, so later progress
        // events no longer reach this sheet or its view model.
        downloadTrackersList.forEach(downloadTracker::removeListener)
        super.onDismiss(dialog)
    }

    private fun checkNotificationsPermissionForDownloads() {
        // Three cases. Below API 33 there is no runtime notification permission, so the download
        // starts at once. If the permission is denied, the launcher asks for it and its callback
        // starts the download. If it is granted, the download starts directly.
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                viewModel.startDownloadingEpisode(selectedEpisode)
            }

            ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED -> {
                downloadRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            else -> {
                viewModel.startDownloadingEpisode(selectedEpisode)
            }
        }
    }

    /**
     * The listener sits in a plain field and is not saved with the fragment state. Passing null
     * stops all action callbacks.
     */
    fun setupListener(listener: EpisodeDialogActionsListener?) {
        this.episodeDialogActionsListener = listener
    }

    companion object {
        /**
         * Use this factory: selectedEpisode is lateinit and is read in onViewCreated and in the
         * permission callback, so a dialog created any other way closes itself.
         */
        fun newInstance(episode: Episode) =
            PodcastMoreOptionsBottomSheetDialog().apply {
                selectedEpisode = episode
            }
    }
}
