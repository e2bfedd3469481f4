/*
 * Shows a bottom-sheet menu for one lesson, with actions to download it, cancel or remove a
 * download, clear watch progress, mark it watched and share it. A caller builds the sheet with
 * newInstance, passes callbacks through setListeners and shows it. When the view is created, the
 * sheet draws the menu, registers a download-progress listener with the tracker, observes the view
 * model and asks it to load the lesson. Lesson updates from the view model replace the lesson
 * field and redraw the menu. The subscribed and isFirstLesson flags decide which actions are
 * offered, and the tracker listeners are unregistered when the sheet is dismissed.
 */
package tv.standard.nebula.classes.dialogs.view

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
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.dialogs.viewmodels.LessonAction
import tv.standard.nebula.classes.dialogs.viewmodels.LessonMoreOptionsDialogViewModel
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeSlug
import tv.standard.nebula.content.featured.databinding.FragmentLessonMoreOptionsSheetLayoutBinding
import tv.standard.nebula.core.common.EventObserver
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.action
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.onDismissed
import tv.standard.ui.extensions.visible
import tv.standard.ui.extensions.visibilityBoolean

@AndroidEntryPoint
class LessonMoreOptionsBottomSheetDialog : Hilt_LessonMoreOptionsBottomSheetDialog() {

    /**
     * Scoped to this fragment, so it lives as long as the sheet and not the host screen.
     */
    private val viewModel: LessonMoreOptionsDialogViewModel by viewModels()

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    /**
     * Set in onCreateView; tracker callbacks can arrive at any time, so they check it for null
     * before use.
     */
    private var binding: FragmentLessonMoreOptionsSheetLayoutBinding? = null

    /**
     * Every listener this sheet adds to downloadTracker is kept here so that onDismiss can
     * unregister them.
     */
    private val downloadTrackersList = arrayListOf<DownloadTrackerListener>()

    /**
     * Caller callbacks start as no-ops, so an action with no callback set still works without
     * reporting anything.
     */
    private var onDownloadClickListener: (lesson: Lesson) -> Unit = {}
    private var onCancelDownloadClickListener: (lesson: Lesson) -> Unit = {}
    private var onRemoveDownloadClickListener: (lesson: Lesson) -> Unit = {}

    /**
     * These also receive the sheet, so the caller can act on it when an action completes.
     */
    private var onLessonWatchProgressCleared: (lesson: Lesson, dialog: DialogFragment) -> Unit = { _, _ -> }
    private var onLessonMarkAsWatchedListener: (lesson: Lesson, dialog: DialogFragment) -> Unit = { _, _ -> }

    /**
     * Set only by newInstance, the lesson observer and the mark methods; it is not saved in the
     * fragment's arguments or state.
     */
    private lateinit var lesson: Lesson

    /**
     * Shared by the cancel and remove snackbars; it is set by the Undo action and read when the
     * snackbar is dismissed.
     */
    private var undoPerformed = false

    /**
     * Registered in onCreate because the result API requires registration before the fragment is
     * started. The callback starts the download whatever the user answers.
     */
    private lateinit var downloadRequestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Until the resumed coroutine sets this, it is false, so the first menu draw shows the reduced
     * set of actions unless isFirstLesson is true.
     */
    private var subscribed = false

    private var isFirstLesson = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(
            STYLE_NO_TITLE,
            tv.standard.nebula.content.featured.R.style.Nebula_Widget_BottomSheetDialog_Form,
        )
        downloadRequestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) {
            viewModel.startDownloadingLesson()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLessonMoreOptionsSheetLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @Suppress("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.lockDragBehavior()
        // A sheet recreated by the system has no lesson, so it is closed instead of shown.
        if (!::lesson.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // setupViews reads the lesson, so it must run after the isInitialized check above.
        binding!!.setupViews()
        // Kept so lessons returned by updateLessonEvent get the same rail index before they are
        // passed to the caller.
        railIndex = lesson.railIndex
        setupDownloadProgressTrackListener(lesson)
        initObservations()
        // Waits until the fragment is resumed. subscribed is assigned before initLesson, so a menu
        // refresh caused by the loaded lesson already sees it.
        lifecycleScope.launchWhenResumed {
            subscribed = viewModel.isUserWithClasses()
            viewModel.initLesson(lesson)
        }
    }

    private fun initObservations() {
        // Only stores the flag; the menu shows the change at the next refreshMenu call.
        viewModel.firstLessonLiveData.observe(viewLifecycleOwner) {
            isFirstLesson = it
        }
        viewModel.lessonLiveData.observe(viewLifecycleOwner) {
            lesson = it
            binding!!.refreshMenu()
        }
        // For either action, the lesson from the event gets the saved rail index, goes to the
        // matching caller callback and then the sheet closes.
        viewModel.updateLessonEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val lesson = it.first
                lesson.railIndex = railIndex
                when (it.second) {
                    LessonAction.CLEARED_WATCH_PROGRESS -> {
                        onLessonWatchProgressCleared(lesson, this)
                        dismissAllowingStateLoss()
                    }

                    LessonAction.MARK_VIDEO_AS_WATCHED -> {
                        onLessonMarkAsWatchedListener(lesson, this)
                        dismissAllowingStateLoss()
                    }
                }
            },
        )
    }

    private fun FragmentLessonMoreOptionsSheetLayoutBinding.setupViews() {
        classThumnailLayout.renderLessonThumbnail(lesson)

        refreshMenu()

        // The permission check starts the download, either at once or after the permission prompt,
        // while the caller is told right away.
        txtDownload.setOnClickListener {
            checkNotificationsPermissionForDownloads()
            onDownloadClickListener(lesson)
        }

        txtCancelDownload.setOnClickListener {
            // The cancel is only temporary here; the snackbar's dismissal either commits it or
            // reverses it.
            viewModel.temporaryCancelDownloadingLesson(reverse = false)
            Snackbar
                .make(
                    contextMenuItemSnackbarHost,
                    getString(tv.standard.nebula.content.featured.R.string.download_cancelled_undo_str),
                    Snackbar.LENGTH_LONG,
                ).apply {
                    action(getString(tv.standard.nebula.content.featured.R.string.undo_str)) {
                        undoPerformed = true
                    }
                    // The snackbar's dismissal decides the outcome. Without undo, the cancel is
                    // committed and reported to the caller. After undo, the flag is reset so the
                    // next snackbar starts clean, and the temporary cancel is closed with
                    // reverse = true.
                    onDismissed {
                        if (!undoPerformed) {
                            viewModel.cancelDownloadingLesson()
                            onCancelDownloadClickListener(lesson)
                        } else {
                            undoPerformed = false
                            viewModel.temporaryCancelDownloadingLesson(reverse = true)
                        }
                    }
                    show()
                }
        }

        // Follows the cancel flow above: a temporary removal, then a commit or a reversal when the
        // snackbar is dismissed.
        txtRemoveDownload.setOnClickListener {
            viewModel.temporaryRemoveDownloadedLesson(reverse = false)
            Snackbar
                .make(
                    contextMenuItemSnackbarHost,
                    getString(tv.standard.nebula.content.featured.R.string.download_removed_undo_str),
                    Snackbar.LENGTH_LONG,
                ).apply {
                    action(getString(tv.standard.nebula.content.featured.R.string.undo_str)) {
                        undoPerformed = true
                    }
                    onDismissed {
                        if (!undoPerformed) {
                            viewModel.removeDownloadedLesson()
                            onRemoveDownloadClickListener(lesson)
                        } else {
                            undoPerformed = false
                            viewModel.temporaryRemoveDownloadedLesson(reverse = true)
                        }
                    }
                    show()
                }
        }

        txtClearWatchProgress.setOnClickListener {
            viewModel.removeLessonProgress(lesson)
        }

        txtMarkAsWatched.setOnClickListener {
            viewModel.markLessonAsWatched(lesson)
        }

        txtShare.setOnClickListener {
            // Plain-text send intent carrying the lesson's share URL, shown through a chooser
            // titled with the lesson title.
            val sendIntent: Intent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, lesson.shareUrl)
                    type = "text/plain"
                }
            val shareIntent = Intent.createChooser(sendIntent, lesson.title)
            startActivity(shareIntent)
        }
    }

    /**
     * Download callbacks are always replaced, even by the default no-op. For the two nullable
     * callbacks, null keeps the current one.
     */
    fun setListeners(
        onDownload: (lesson: Lesson) -> Unit = {},
        onCancelDownload: (lesson: Lesson) -> Unit = {},
        onRemoveDownload: (lesson: Lesson) -> Unit = {},
        onWatchProgressCleared: ((videoId: Lesson, dialog: DialogFragment) -> Unit)? = { _, _ -> },
        onMarkAsWatchedListener: ((videoId: Lesson, dialog: DialogFragment) -> Unit)? = { _, _ -> },
    ) {
        onDownloadClickListener = onDownload
        onCancelDownloadClickListener = onCancelDownload
        onRemoveDownloadClickListener = onRemoveDownload
        onMarkAsWatchedListener?.let { onLessonMarkAsWatchedListener = it }
        onWatchProgressCleared?.let { onLessonWatchProgressCleared = it }
    }

    private fun FragmentLessonMoreOptionsSheetLayoutBinding.refreshMenu() {
        // Tracker id: uuid and classUuid when the class uuid is non-empty, otherwise slug and
        // class slug.
        val lessonId =
            if (lesson.classUuid.isNotEmpty()) {
                getMergeLessonId(lesson.uuid, lesson.classUuid)
            } else {
                getMergeSlug(lesson.slug, lesson.classSlug)
            }

        // Shown as downloaded only when the lesson flag and the tracker both say so.
        val downloaded = lesson.isDownloaded && downloadTracker.isDownloadedId(lessonId)

        // With access, each action follows the lesson state. For example, progress 0 with
        // durationToComplete 300 hides Clear progress and shows Mark as watched. When neither
        // isDownloaded nor isDownloading is set, only Download is shown.
        if (subscribed || isFirstLesson) {
            txtDownload.visibilityBoolean(isVisible = !downloaded && !lesson.isDownloading)
            txtCancelDownload.visibilityBoolean(isVisible = lesson.isDownloading)
            txtRemoveDownload.visibilityBoolean(isVisible = downloaded)
            txtClearWatchProgress.visibilityBoolean(isVisible = lesson.progress > 0)
            txtMarkAsWatched.visibilityBoolean(isVisible = lesson.progress < lesson.durationToComplete)
        } else {
            // Without access, only Share is offered, plus Remove when a download already exists.
            txtDownload.gone()
            txtCancelDownload.gone()
            viewDownloadGap.gone()
            txtShare.visible()
            txtRemoveDownload.visibilityBoolean(isVisible = downloaded)
            txtClearWatchProgress.gone()
            txtMarkAsWatched.gone()
        }
    }

    private fun updateDownloadingProgress(progress: Int) {
        // Progress from the tracker is ignored while the sheet is not visible.
        if (isVisible) {
            binding?.apply {
                videoDownloadProgressBar.progress = progress
            }
        }
    }

    fun markLessonAsDownloaded() {
        if (isVisible && binding != null) {
            // A copy with the new flags makes refreshMenu show Remove in place of Cancel.
            lesson = lesson.copy(isDownloading = false, isDownloaded = true)
            binding!!.refreshMenu()
        }
    }

    private fun markLessonAsCancelled() {
        if (isVisible && binding != null) {
            lesson = lesson.copy(isDownloading = false, isDownloaded = false)
            binding!!.refreshMenu()
            // A cancel reported by the tracker is passed to the caller as well.
            onCancelDownloadClickListener(lesson)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unregisters every listener this sheet added; the list itself is not cleared.
        for (downloadTrackerListener in downloadTrackersList) {
            downloadTracker.removeListener(downloadTrackerListener)
        }
        super.onDismiss(dialog)
    }

    private fun setupDownloadProgressTrackListener(lesson: Lesson) {
        // This key always uses uuid and classUuid, even when refreshMenu would use the slug pair.
        val listener =
            DownloadTrackerListener(
                videoId =
                    getMergeLessonId(
                        lessonId = lesson.uuid,
                        classId = lesson.classUuid,
                    ),
                onProgressChange = { progress, _ ->
                    updateDownloadingProgress(progress)
                },
                onProgressEnded = { downloaded, cancelled ->
                    if (downloaded) {
                        markLessonAsDownloaded()
                    } else if (cancelled) {
                        markLessonAsCancelled()
                    }
                    val existingListener =
                        downloadTrackersList.find {
                            it.videoId ==
                                getMergeLessonId(
                                    lessonId = lesson.uuid,
                                    classId = lesson.classUuid,
                                )
                        }
                    if (existingListener != null) {
                        downloadTracker.removeListener(existingListener)
                    }
                },
            )
        downloadTracker.addListener(listener)
        downloadTrackersList.add(listener)
    }

    /**
     * Checks if the download notifications permission is granted at runtime.
     *
     * If it's not granted, the permission is requested; the download starts once the request returns.
     */
    private fun checkNotificationsPermissionForDownloads() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33 (Tiramisu). On older
        // versions the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                downloadRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                viewModel.startDownloadingLesson()
            }
        } else {
            viewModel.startDownloadingLesson()
        }
    }

    /**
     * Stays -1 until onViewCreated copies it from the lesson.
     */
    private var railIndex = -1

    companion object {
        /**
         * The lesson is set directly on the instance, not through arguments. A sheet recreated by
         * the system therefore has no lesson and closes itself in onViewCreated.
         */
        fun newInstance(selectedLesson: Lesson): LessonMoreOptionsBottomSheetDialog {
            return LessonMoreOptionsBottomSheetDialog().apply {
                this.lesson = selectedLesson
            }
        }
    }
}
