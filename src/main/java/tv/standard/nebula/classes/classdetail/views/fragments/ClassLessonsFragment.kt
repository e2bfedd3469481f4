/*
 * Shows a class's lessons in a list with a lesson count, a progress bar or completed mark, and
 * watched time, and handles per-lesson and class-wide download, remove, cancel and watched
 * actions. On each resume the view model reloads the class; on success the adapter is built once,
 * filled, and a download listener is registered for every lesson still downloading. Each listener
 * added to the shared download tracker is also kept in downloadTrackersList so it can be found and
 * removed on reload, removal, cancel or destroy. Listener callbacks push progress and final states
 * into the adapter, the view model and any open class options dialog.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsState
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassSubscriptionViewModel
import tv.standard.nebula.classes.classdetail.views.adapters.ClassLessonsAdapter
import tv.standard.nebula.classes.classdetail.views.mocks.mocks
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassLessonsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.vertical
import tv.standard.ui.formatters.TimeFormatter

/**
 * Hilt injects the three lateinit managers when the fragment attaches, so they are ready before
 * onViewCreated and any click handler runs.
 */
@AndroidEntryPoint
class ClassLessonsFragment : Hilt_ClassLessonsFragment(R.layout.fragment_class_lessons), MockableMavericksView {

    companion object {
        /**
         * Stores the args in the arguments bundle, where the args() delegate and the Mavericks
         * view models read them.
         */
        fun newInstance(args: ClassLessonsArgs) =
            ClassLessonsFragment().apply { arguments = args.asMavericksArgs() }
    }

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var navigation: AppNavigation

    /**
     * Only created in the class response success callback, so any handler touching it needs a
     * successful load first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ClassLessonsAdapter
    /**
     * Holds the last class options dialog so download completion or cancel can refresh it; stays
     * null until opened or if the returned dialog is another type.
     */
    private var classMoreOptionsDialog: ClassMoreOptionsBottomSheetDialog? = null

    private val binding: FragmentClassLessonsBinding by FragmentViewBindingDelegate(FragmentClassLessonsBinding::class.java, this)
    val viewModel: ClassLessonsViewModel by fragmentViewModel()
    private val subscriptionViewModel: ClassSubscriptionViewModel by fragmentViewModel()

    private val args: ClassLessonsArgs by args()

    /**
     * Mirrors every listener this fragment has added to downloadTracker, since the tracker is
     * shared and must be told to drop each one individually.
     */
    private val downloadTrackersList: ArrayList<DownloadTrackerListener> = arrayListOf()

    override fun provideMocks(): MockBuilder<ClassLessonsFragment, ClassLessonsArgs> {
        return mocks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscriptionViewModel.loadSubscription()
        viewModel.onAsync(
            ClassLessonsState::classResponse,
            onSuccess = { nebulaClass ->
                nebulaClass?.lessons?.let { lessons ->
                    if (!::adapter.isInitialized) {
                        adapter = ClassLessonsAdapter(
                            ::handleLessonClick,
                            ::handleLessonMoreClick,
                            downloadTracker
                        )
                    }
                    binding.recyclerView.adapter = adapter
                    adapter.setItems(lessons)
                    // Passing true drops all earlier listeners first, so repeated reloads from
                    // onResume do not stack duplicate listeners for the same lesson.
                    setupDownloadProgressTrackListener(lessons, true)
                }
            }
        )
    }

    override fun onDestroy() {
        // Listeners are released on destroy, not on view destroy, so they keep updating the
        // adapter while the fragment sits on the back stack.
        removeDownloadTrackListeners()
        super.onDestroy()
    }

    private fun setupViews() {
        binding.recyclerView.apply {
            vertical()
        }
        binding.imgMore.setOnClickListener {
            handleClassMoreOptionsClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up watched or download changes made on the lesson
        // details screen.
        viewModel.loadClassLessons(args.classId)
    }

    fun refreshLessons() {
        viewModel.loadClassLessons(args.classId)
    }

    /**
     * Runs on every state change of either view model; subscribeState is not read here.
     */
    override fun invalidate() = withState(viewModel, subscriptionViewModel) { state, subscribeState ->
        binding.progressBarLessonsTab.isVisible = state.classResponse is Loading
        // Picks the plural form for the count, e.g. 1 gives the singular word, which is then
        // formatted with the number into the count label.
        val quantity = resources.getQuantityText(R.plurals.lessons_string, state.count)
        binding.countTextView.text = getString(R.string.fr_lessons_count_plural, state.count, quantity)
        // Progress is a percentage: 0 hides both views, 1 to 99 shows the bar at that value (45
        // shows a bar at 45), and 100 or more shows only the completed icon.
        when {
            state.progress == 0 -> {
                binding.progressBar.isVisible = false
                binding.completedImageView.isVisible = false
            }
            state.progress < 100 -> {
                binding.progressBar.progress = state.progress
                binding.progressBar.isVisible = true
                binding.completedImageView.isVisible = false
            }
            else -> {
                binding.progressBar.isVisible = false
                binding.completedImageView.isVisible = true
            }
        }

        binding.progressTextView.text = TimeFormatter.stringForTimeAbbr(state.progressTime)
    }

    internal fun handleLessonClick(lesson: Lesson) {
        navigation.navigateToLessonDetails(requireActivity(), lesson)
    }

    /**
     * Does nothing while the class has not loaded, because the dialog needs the class.
     */
    private fun handleClassMoreOptionsClick() = withState(viewModel) { state ->
        state.nebulaClass?.let { nebulaClass ->
            classMoreOptionsDialog = dialogsNavigation.openClassMoreOptionsBottomDialog(
                fragmentManager = childFragmentManager,
                nebulaClass = nebulaClass,
                customizeBlock = { dialog ->
                    (dialog as? ClassMoreOptionsBottomSheetDialog)?.setListeners(
                        onDownloadAll = { nebulaClass ->
                            val runningDownloads = nebulaClass.lessons
                                .filter { lesson -> !lesson.isDownloaded }
                                .map { lesson ->
                                    adapter.markLessonAsDownloading(lesson, 0)
                                    // Undownloaded lessons are copied with isDownloading set so
                                    // the filter in setupDownloadProgressTrackListener accepts
                                    // them; the adapter rows are set to 0 before listeners are
                                    // attached.
                                    lesson.copy(isDownloading = true)
                                }
                            setupDownloadProgressTrackListener(runningDownloads, true)
                        },
                        onRemoveAll = {
                            removeDownloadTrackListeners()
                            adapter.removeAllDownloads()
                            viewModel.removeAllLessonDownloads()
                        },
                        onCancelDownload = {
                            removeDownloadTrackListeners()
                            adapter.cancelAllDownloading()
                            viewModel.cancelAllDownloadingLessons()
                        },
                        onLessonDownloadStarted = { lesson ->
                            setupDownloadProgressTrackListener(
                                listOf(lesson.copy(isDownloading = true, isDownloaded = false)),
                                false
                            )
                            adapter.markLessonAsDownloading(lesson, 0)
                        }
                    )
                    (dialog as? ClassMoreOptionsBottomSheetDialog)?.setSaveUnsaveListener { isSaved ->
                        (parentFragment as? ClassSaveUnsaveCallback)?.classSavedUnsaved(isSaved)
                    }
                }
            ) as? ClassMoreOptionsBottomSheetDialog
        }
    }

    internal fun handleLessonMoreClick(lesson: Lesson) {
        // Per-lesson downloads pass false so listeners for other lessons keep running; the lesson
        // is only tracked if it already arrives with isDownloading true.
        dialogsNavigation.openLessonMoreOptionsBottomDialog(
            fragmentManager = childFragmentManager,
            lesson = lesson,
            onDownload = { lesson, dialog ->
                setupDownloadProgressTrackListener(listOf(lesson), false)
                adapter.markLessonAsDownloading(lesson, 0, false)
            },
            onRemoveDownload = { lesson, dialog ->
                downloadTrackersList.firstOrNull {
                    // Listeners are matched by the merged lesson and class id, the same key used
                    // when registering them; only the first match is removed.
                    it.videoId == getMergeLessonId(
                        lessonId = lesson.uuid,
                        classId = lesson.classUuid
                    )
                }?.let {
                    downloadTracker.removeListener(it)
                    downloadTrackersList.remove(it)
                }
                adapter.cancelDownload(lesson)
            },
            onCancelDownload = { lesson, dialog ->
                downloadTrackersList.firstOrNull {
                    // Same lookup as for removal, so cancelling stops progress updates for this
                    // lesson before the adapter row is reset.
                    it.videoId == getMergeLessonId(
                        lessonId = lesson.uuid,
                        classId = lesson.classUuid
                    )
                }?.let {
                    downloadTracker.removeListener(it)
                    downloadTrackersList.remove(it)
                }
                adapter.cancelDownload(lesson)
            },
            onMarkedAsWatched = { lesson, dialog ->
                adapter.updateLesson(lesson, false)
                viewModel.markLessonAsWatchedOrCleared(lesson)
            },
            onLessonProgressCleared = { lesson, dialog ->
                adapter.updateLesson(lesson, false)
                viewModel.markLessonAsWatchedOrCleared(lesson)
            }
        )
    }

    /**
     * With clearList false the new listeners are added next to existing ones; with true all
     * current ones are removed first.
     */
    private fun setupDownloadProgressTrackListener(
        lessons: List<Lesson>,
        clearList: Boolean = false
    ) {
        if (clearList) {
            removeDownloadTrackListeners()
        }
        // Lessons not flagged as downloading get no listener. The first callback shows progress,
        // the second handles the final state and ignores a result that is neither downloaded nor
        // cancelled, and the third resets the row to 0.
        lessons.filter { it.isDownloading }.forEach { lesson ->
            val downloadListener = DownloadTrackerListener(
                getMergeLessonId(
                    lessonId = lesson.uuid,
                    classId = lesson.classUuid
                ),
                { progress, _ ->
                    adapter.markLessonAsDownloading(lesson, progress, false)
                },
                { isDownloaded, isCanceled ->
                    when {
                        isDownloaded -> markLessonAsDownloaded(lesson)
                        isCanceled -> markLessonAsCancelled(lesson)
                    }
                },
                {
                    adapter.markLessonAsDownloading(lesson, 0, false)
                }
            )
            // Registering with the tracker and recording in the list together keeps the two in
            // step for later removal.
            downloadTracker.addListener(downloadListener)
            downloadTrackersList.add(downloadListener)
        }
    }

    private fun removeDownloadTrackListeners() {
        // Every recorded listener is unregistered before the list is cleared, so none stays
        // attached to the tracker.
        downloadTrackersList.forEach { downloadTracker.removeListener(it) }
        downloadTrackersList.clear()
    }

    /**
     * The adapter, view model and open dialog are all updated so the row, stored state and
     * dialog's download option agree.
     */
    private fun markLessonAsDownloaded(lesson: Lesson) {
        adapter.markLessonAsDownloaded(lesson)
        viewModel.markLessonAsDownloaded(lesson)
        classMoreOptionsDialog?.updateDownloadState()
    }

    /**
     * Mirrors markLessonAsDownloaded for a cancelled download, resetting the row and stored state
     * and refreshing the dialog if open.
     */
    private fun markLessonAsCancelled(lesson: Lesson) {
        adapter.cancelDownload(lesson)
        viewModel.markLessonAsCancelled(lesson)
        classMoreOptionsDialog?.updateDownloadState()
    }
}
