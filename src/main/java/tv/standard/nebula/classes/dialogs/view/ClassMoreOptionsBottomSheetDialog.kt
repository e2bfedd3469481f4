/*
 * Shows a bottom sheet of actions for one class: download all lessons, cancel or remove downloads,
 * share, and save or unsave. The class is handed over in a plain field by newInstance, and callers
 * set their callbacks with setListeners and setSaveUnsaveListener before showing the sheet. Once
 * the view is resumed, the sheet observes the view model, reads the subscription state and loads
 * the class. Each class update then replaces the held class and redraws the menu. Download tracker
 * listeners call reloadClass on every download event, and the reload comes back through the same
 * observer. Cancel and remove are held behind an undo snackbar, with the undoPerformed flag shared
 * between the snackbar callbacks and onDismiss.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.dialogs.viewmodels.ClassMoreOptionsDialogViewModel
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassMoreOptionsSheetLayoutBinding
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.extensions.isWhatPercentOf
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.action
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.onDismissed
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.extensions.visible

@AndroidEntryPoint
class ClassMoreOptionsBottomSheetDialog : Hilt_ClassMoreOptionsBottomSheetDialog() {

    private val viewModel: ClassMoreOptionsDialogViewModel by viewModels()

    private var _binding: FragmentClassMoreOptionsSheetLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment reaches the started state.
     */
    private lateinit var downloadRequestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Default no-ops let a caller set only some callbacks; they live in fields, so they are not
     * kept when the system recreates the fragment.
     */
    private var onDownloadAllClickListener: (NebulaClass) -> Unit = {}
    private var onRemoveAllClickListener: (NebulaClass) -> Unit = {}
    private var onCancelDownloadClickListener: (NebulaClass) -> Unit = {}
    private var onLessonDownloadedStarted: (Lesson) -> Unit = {}
    private var onClassSavedUnsavedListener: (Boolean) -> Unit = {}

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager
    /**
     * Holds every listener added to the injected tracker so that each one can be removed again
     * from that shared object.
     */
    private val downloadTrackersList = ArrayList<DownloadTrackerListener>()

    /**
     * Set by a snackbar's Undo action and read when that snackbar is dismissed, where it picks
     * between restoring the buttons and committing the action.
     */
    private var undoPerformed = false

    private lateinit var nebulaClass: NebulaClass
    /**
     * Stays false until the resumed block reads it, so the first refreshMenu from setupViews
     * always hides Download all and Cancel.
     */
    private var subscribed: Boolean = false

    companion object {
        fun newInstance(selectedClass: NebulaClass) = ClassMoreOptionsBottomSheetDialog().apply {
            nebulaClass = selectedClass
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.Nebula_Widget_BottomSheetDialog_Form
        )

        downloadRequestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // The grant result is ignored, so downloads start whether the user allows or
                // denies notifications.
                viewModel.downloadAllLessons()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClassMoreOptionsSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.lockDragBehavior()
        // A sheet recreated by the system has no class, so it is closed instead of shown.
        if (!::nebulaClass.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        setupViews()
        // subscribed is set before initClass so that the menu redraw after the class loads uses
        // the subscriber branch when it applies.
        lifecycleScope.launchWhenResumed {
            initObservations()
            subscribed = viewModel.isUserWithClasses()
            viewModel.initClass(nebulaClass)
        }
    }

    private fun initObservations() = with(viewModel) {
        classLiveData.observe(viewLifecycleOwner) { nebulaClass ->
            if (nebulaClass != null) {
                this@ClassMoreOptionsBottomSheetDialog.nebulaClass = nebulaClass
                // Trackers are registered only on the first non-null class. Later emissions come
                // from reloads that the trackers themselves trigger, and registering again on each
                // one would pile up duplicate listeners.
                if (downloadTrackersList.isEmpty()) {
                    setupDownloadProgressTrackListener(nebulaClass.lessons, true)
                }
            }
            // Runs even on a null emission and then redraws from the class already held.
            refreshMenu()
        }
        lessonLiveData.observe(viewLifecycleOwner) { lesson ->
            if (lesson != null) {
                onLessonDownloadedStarted(lesson)
            }
        }
    }

    private fun setupViews() {
        binding.classThumnailLayout.renderClassThumbnail(nebulaClass)
        refreshMenu()
        binding.txtDownloadAll.setOnClickListener {
            // Both the permission path, which starts the download, and the caller's callback run
            // on each tap.
            checkNotificationsPermissionForDownloads()
            onDownloadAllClickListener(nebulaClass)
        }

        binding.txtCancel.setOnClickListener {
            // The UI changes right away while the real cancel waits for the snackbar to close;
            // Download all stays disabled until then so it can't be tapped mid-decision.
            binding.txtCancel.gone()
            binding.txtDownloadAll.visible()
            binding.txtDownloadAll.isEnabled = false
            val snackbar = Snackbar.make(binding.contextMenuItemSnackbarHost, getString(R.string.download_cancelled_undo_str), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.undo_str)) {
                undoPerformed = true
            }
            // Fires on timeout, on swipe, or after the Undo action. Without Undo, downloads are
            // cancelled and the sheet closes; with Undo, the flag is reset and Cancel reappears.
            snackbar.onDismissed {
                if (!undoPerformed) {
                    viewModel.cancelDownloadingLessons()
                    onCancelDownloadClickListener(nebulaClass)
                    dismissAllowingStateLoss()
                } else {
                    undoPerformed = false
                    binding.txtCancel.visible()
                    binding.txtDownloadAll.gone()
                }
                binding.txtDownloadAll.isEnabled = true
            }
            snackbar.show()
        }

        var txtCancelVisibility = binding.txtCancel.visibility
        var txtDownloadAllVisibility = binding.txtDownloadAll.visibility

        binding.txtRemoveAllDownloads.setOnClickListener {
            binding.txtRemoveAllDownloads.gone()
            binding.txtCancel.gone()
            txtCancelVisibility = binding.txtCancel.visibility
            // Records Download all's visibility before it is forced visible, so Undo can put it
            // back as it was.
            txtDownloadAllVisibility = binding.txtDownloadAll.visibility
            binding.txtDownloadAll.visible()
            binding.txtDownloadAll.isEnabled = false
            val snackbar = Snackbar.make(binding.contextMenuItemSnackbarHost, getString(R.string.download_removed_undo_str), Snackbar.LENGTH_LONG)
            snackbar.action(getString(R.string.undo_str)) {
                undoPerformed = true
            }
            snackbar.onDismissed {
                if (!undoPerformed) {
                    // The removal runs only here, after the undo window closes without Undo.
                    viewModel.removeDownloadedLessons()
                    onRemoveAllClickListener(nebulaClass)
                    dismissAllowingStateLoss()
                } else {
                    undoPerformed = false
                    binding.txtRemoveAllDownloads.visible()
                    binding.txtDownloadAll.visibility = txtDownloadAllVisibility
                    binding.txtCancel.visibility = txtCancelVisibility
                }
                binding.txtDownloadAll.isEnabled = true
            }
            snackbar.show()
        }

        binding.txtShare.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The class share URL goes out as plain text, and the chooser is titled with the class
            // title.
            intent.putExtra(Intent.EXTRA_TEXT, nebulaClass.shareUrl)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, nebulaClass.title))
            dismissAllowingStateLoss()
        }

        binding.txtSave.setOnClickListener {
            // The view model's boolean result goes to the caller's listener, and then the sheet
            // closes.
            viewModel.saveClass(nebulaClass.id) { result ->
                onClassSavedUnsavedListener(result)
                dismissAllowingStateLoss()
            }
        }

        binding.txtUnsave.setOnClickListener {
            viewModel.unsaveClass(nebulaClass.id) { result ->
                onClassSavedUnsavedListener(result)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Replaces all four callbacks at once; any argument left out resets that callback to a no-op.
     */
    fun setListeners(
        onDownloadAll: (NebulaClass) -> Unit = {},
        onRemoveAll: (NebulaClass) -> Unit = {},
        onCancelDownload: (NebulaClass) -> Unit = {},
        onLessonDownloadStarted: (Lesson) -> Unit = {}
    ) {
        this.onDownloadAllClickListener = onDownloadAll
        this.onRemoveAllClickListener = onRemoveAll
        this.onCancelDownloadClickListener = onCancelDownload
        this.onLessonDownloadedStarted = onLessonDownloadStarted
    }

    fun setSaveUnsaveListener(onSavedUnsaved: (Boolean) -> Unit) {
        this.onClassSavedUnsavedListener = onSavedUnsaved
    }

    /**
     * Watches only lessons not yet downloaded. The id is built by getMergeLessonId from the lesson
     * and class uuids, so it must match the id the tracker reports. Every start, progress or end
     * event reloads the class.
     */
    private fun setupDownloadProgressTrackListener(lessons: List<Lesson>, clearList: Boolean = false) {

        if (clearList)
            removeDownloadTrackListeners()

        lessons.filter { !it.isDownloaded }
            .forEach { currentLesson ->
                val listener = DownloadTrackerListener(
                    videoId = getMergeLessonId(currentLesson.uuid, currentLesson.classUuid),
                    onProgressEnded = { _,_ ->
                        updateDownloadState()
                    },
                    onProgressChange = { _,_ ->
                        updateDownloadState()
                    },
                    onDownloadingStarted = {
                        updateDownloadState()
                    }
                )
                downloadTracker.addListener(listener)
                downloadTrackersList.add(listener)
            }
    }

    /**
     * Called from onDestroyView so the shared tracker holds no listeners for a destroyed view;
     * clearing the list lets a later registration start fresh.
     */
    private fun removeDownloadTrackListeners() {
        downloadTrackersList.forEach {
            downloadTracker.removeListener(it)
        }
        downloadTrackersList.clear()
    }

    /**
     * Non-subscribers never see Download all or Cancel, but still see Remove when lessons are
     * downloaded. For a subscriber with 10 lessons, 3 downloaded and no download running, Download
     * all and Remove show and Cancel hides; with 10 of 10 downloaded, Download all hides.
     */
    private fun refreshMenu() = with(binding) {

        if (!subscribed) {
            txtCancel.gone()
            txtDownloadAll.gone()
            txtRemoveAllDownloads.visibilityBoolean(nebulaClass.downloadedLessonsCount > 0)
        } else {
            txtDownloadAll.visibilityBoolean(!nebulaClass.isDownloading && nebulaClass.downloadedLessonsCount < nebulaClass.lessons.size)
            txtCancel.visibilityBoolean(nebulaClass.isDownloading)
            txtRemoveAllDownloads.visibilityBoolean(nebulaClass.downloadedLessonsCount > 0)
            updateDownloadingProgress(
                nebulaClass.downloadedLessonsCount.isWhatPercentOf(
                    nebulaClass.lessons.size
                )
            )
        }
        txtUnsave.visibilityBoolean(nebulaClass.following)
        txtSave.visibilityBoolean(!nebulaClass.following)
    }

    /**
     * Public, and also the target of every tracker callback; the reload comes back through
     * classLiveData and so redraws the menu.
     */
    fun updateDownloadState() {
        viewModel.reloadClass()
    }

    private fun updateDownloadingProgress(progress: Int) {
        // Skips the update while the fragment is not visible.
        if (isVisible) {
            binding.videoDownloadProgressBar.progress = progress
        }
    }

    private fun checkNotificationsPermissionForDownloads() {
        // Before Android 13 there is no need to check the notifications permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            viewModel.downloadAllLessons()
            return
        }

        val permissionCheckResult = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        )

        // Only an explicit denial opens the system prompt; otherwise downloads start at once.
        if (permissionCheckResult == PackageManager.PERMISSION_DENIED) {
            downloadRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            viewModel.downloadAllLessons()
        }
    }

    override fun onDestroyView() {
        // Listeners come off the tracker before the view is torn down, and the binding is cleared
        // last.
        removeDownloadTrackListeners()
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Resets the flag so a later showing of the same instance does not start in the undo
        // state.
        undoPerformed = false
        super.onDismiss(dialog)
    }
}
