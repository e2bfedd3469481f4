/*
 * Shows the class lesson screen next to the player: class title, author, current lesson, lesson
 * list, watch progress and a subscription banner. Its LessonDetailArgs arrive through
 * handleMediaId, and onViewCreated requires them before it loads lessons through
 * ClassLessonsViewModel. An onAsync subscription applies the loaded class to the adapter and
 * header, and invalidate renders count, progress, completion and banner from both view models.
 * Download progress comes from DownloadTrackerListener objects registered with
 * ExoDownloadTrackerManager; each one is kept in downloadTrackersList so it can be unregistered
 * later. Player skip calls set a flag, so the next invalidate opens the new current lesson.
 */
package tv.standard.nebula.classes.lessondetail.views

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.view.MediaProgressViewUpdateHelper
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsState
import tv.standard.nebula.classes.classdetail.viewmodels.ClassLessonsViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassSubscriptionViewModel
import tv.standard.nebula.classes.classdetail.views.adapters.ClassLessonsAdapter
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.classes.lessondetail.views.mocks.mocks
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentLessonDetailBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.navigation.AuthNavigation
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.network.NetworkStatus
import tv.standard.nebula.core.network.NetworkStatusHelper
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.vertical
import tv.standard.ui.formatters.TimeFormatter
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.FragmentNavigation
import tv.standard.ui.view.navigation.PlayerDetailsFragmentNavigation

/**
 * Passed as both interval arguments of MediaProgressViewUpdateHelper: 15000 ms, which is 15
 * seconds.
 */
private const val RECORD_LESSON_PROGRESS_TIME_IN_MS = 15000

@AndroidEntryPoint
class LessonDetailFragment : Hilt_LessonDetailFragment(R.layout.fragment_lesson_detail), FragmentDynamicNavigation,
    MockableMavericksView, PlayerDetailsFragmentNavigation {

    val viewModel: ClassLessonsViewModel by fragmentViewModel()

    val subscriptionViewModel: ClassSubscriptionViewModel by fragmentViewModel()

    /**
     * Set to true once the first class response has been applied; until then invalidate keeps the
     * subscription banner hidden.
     */
    private var lessonsRendered = false

    /**
     * Only handleMediaId assigns this, so it stays null until the player hands over extras.
     */
    private var args: LessonDetailArgs? = null

    private val binding: FragmentLessonDetailBinding by FragmentViewBindingDelegate(
        FragmentLessonDetailBinding::class.java,
        this,
    )

    /**
     * The class options dialog opened most recently, kept so that download completion and
     * cancellation can refresh its download state. It is null if no dialog was opened or the
     * returned dialog was of another type.
     */
    private var classMoreOptionsDialog: ClassMoreOptionsBottomSheetDialog? = null

    /**
     * Every listener added to downloadTracker is also added here; this list is the only way to
     * unregister those listeners later.
     */
    private var downloadTrackersList: ArrayList<DownloadTrackerListener> = ArrayList<DownloadTrackerListener>()

    /**
     * Set by skipToNext and skipToPrev, and cleared by the first invalidate that finds a current
     * lesson.
     */
    private var triggeredByPlayerNextPrev = false

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    private lateinit var adapter: ClassLessonsAdapter

    /**
     * While true, invalidate returns before rendering anything.
     */
    private var fullScreen = false

    override fun getTitle(): String =
        ""

    override fun showTitle() = false

    override fun showSearchIcon() = false

    override fun showToolbar() = false

    override fun showBottomNavigation() = false

    /**
     * The adapter must exist before setupViews attaches it and before the subscriptions or
     * download listeners call it. checkNotNull throws IllegalStateException if handleMediaId has
     * not supplied LessonDetailArgs by this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ClassLessonsAdapter(
            listener = { handleLessonClick(it) },
            moreClickListener = { handleLessonMoreClick(it) },
            trackerManager = downloadTracker,
        )
        progressViewUpdateHelper = MediaProgressViewUpdateHelper(
            this,
            RECORD_LESSON_PROGRESS_TIME_IN_MS,
            RECORD_LESSON_PROGRESS_TIME_IN_MS,
        )
        setupViews()
        initSubscriptions()
        val args = checkNotNull(args) { "No LessonDetailArgs supplied" }
        viewModel.loadClassLessons(
            classId = args.classId,
            lessonId = args.lessonId,
        )
    }

    /**
     * Stops progress updates and unregisters all download listeners, so the tracker stops calling
     * into this fragment's adapter.
     */
    override fun onDestroy() {
        progressViewUpdateHelper.stop()
        removeDownloadTrackListeners()
        super.onDestroy()
    }

    private fun setupViews() {
        binding.recyclerView.vertical()
        binding.recyclerView.adapter = adapter

        binding.imgMore.setOnClickListener {
            handleClassMoreOptionsClick()
        }

        // Observed for the view lifecycle; every time the network reports Available, the
        // subscription state reloads.
        NetworkStatusHelper(requireContext()).observe(viewLifecycleOwner) { status ->
            if (status == NetworkStatus.Available) {
                subscriptionViewModel.loadSubscription()
            }
        }
    }

    /**
     * Registers one listener for each lesson flagged isDownloading and skips the rest; clearList
     * first drops every existing listener. The tracker matches downloads by the merged id built
     * from the lesson and class uuids. When progress ends, success marks the lesson downloaded and
     * cancellation marks it cancelled; an outcome that is neither leaves the row unchanged. For
     * example, three lessons with one of them downloading produce one listener.
     */
    private fun setupDownloadProgressTrackListener(lessons: List<Lesson>, clearList: Boolean = false) {
        if (clearList) removeDownloadTrackListeners()

        lessons.filter { it.isDownloading }.forEach { lesson ->
            val videoId = getMergeLessonId(lesson.uuid, lesson.classUuid)
            val listener = DownloadTrackerListener(
                videoId = videoId,
                onProgressChange = { progress, _ ->
                    adapter.markLessonAsDownloading(lesson, progress, false)
                },
                onProgressEnded = { isSuccess, isCancelled ->
                    if (isSuccess) {
                        markLessonAsDownloaded(lesson)
                    } else if (isCancelled) {
                        markLessonAsCancelled(lesson)
                    }
                },
                onDownloadingStarted = { adapter.markLessonAsDownloading(lesson, 0, false) },
            )
            downloadTracker.addListener(listener)
            downloadTrackersList += listener
        }
    }

    /**
     * Unregisters each tracked listener from the tracker, then empties the list so a later removal
     * does not repeat the work.
     */
    private fun removeDownloadTrackListeners() {
        downloadTrackersList.forEach { downloadTracker.removeListener(it) }
        downloadTrackersList.clear()
    }

    /**
     * Updates the adapter row, the view model and any open class dialog, so all three agree on the
     * lesson's download state.
     */
    private fun markLessonAsDownloaded(lesson: Lesson) {
        adapter.markLessonAsDownloaded(lesson)
        viewModel.markLessonAsDownloaded(lesson)
        classMoreOptionsDialog?.updateDownloadState()
    }

    private fun markLessonAsCancelled(lesson: Lesson) {
        adapter.cancelDownload(lesson)
        viewModel.markLessonAsCancelled(lesson)
        classMoreOptionsDialog?.updateDownloadState()
    }

    /**
     * Reloads the subscription on every resume, in addition to each time the network becomes
     * available again.
     */
    override fun onResume() {
        super.onResume()
        subscriptionViewModel.loadSubscription()
    }

    /**
     * When the class result arrives, its lessons replace the adapter items and all download
     * listeners (clearList), so the listeners match the new list. A null result or null lessons
     * skips that step, but the header is still filled from the latest state. Setting
     * lessonsRendered here lets invalidate show the subscription banner.
     */
    private fun initSubscriptions() {
        viewModel.onAsync(ClassLessonsState::classResponse) { classResponse ->
            classResponse?.lessons?.let {
                adapter.setItems(it)
                setupDownloadProgressTrackListener(it, clearList = true)
            }
            withState(viewModel) { state ->
                binding.txtClassTitle.text = state.classResponse()?.title
                binding.txtAuthor.text = getString(R.string.by_creator_str, state.classResponse()?.creator)

                val currentLesson = state.currentLesson
                if (currentLesson != null) {
                    binding.txtLessonTitle.text = getString(
                        R.string.number_title_str,
                        currentLesson.order.toString(),
                        currentLesson.title,
                    )
                    adapter.updateLesson(currentLesson)
                }
                lessonsRendered = true
            }
        }
    }

    /**
     * Mavericks calls this whenever the state of either view model changes.
     */
    override fun invalidate() {
        // Nothing is rendered while in full screen
        if (fullScreen) return

        withState(subscriptionViewModel, viewModel) { subscriptionState, state ->
            val lessonCount = resources.getQuantityText(R.plurals.lessons_string, state.count)
            binding.countTextView.text = getString(
                R.string.fr_lessons_count_plural,
                state.count,
                lessonCount,
            )

            updateProgressBarVisibility(state.progress)

            state.currentLesson?.let { currentLesson ->
                binding.txtLessonTitle.text = getString(
                    R.string.number_title_str,
                    currentLesson.order.toString(),
                    currentLesson.title,
                )
                // The flag is cleared before handleLessonClick, so the state change that click
                // causes does not navigate a second time. Only a player skip triggers navigation
                // from here.
                if (triggeredByPlayerNextPrev) {
                    triggeredByPlayerNextPrev = false
                    handleLessonClick(currentLesson)
                }
            }

            binding.progressTextView.text = TimeFormatter.stringForTimeAbbr(state.progressTime)

            // A value of -1 means there is no completed lesson to mark.
            if (state.lastCompletedLessonPosition != -1) {
                adapter.markLessonAsComplete(position = state.lastCompletedLessonPosition)
            }

            // Shown only after lessons have been rendered and only when the user is not
            // subscribed.
            binding.subscriptionBannerLayout.isVisible = lessonsRendered && !state.isSubscribed

            binding.subscriptionBannerLayout.handleState(subscriptionState, requireActivity() as FragmentNavigation)
        }
    }

    /**
     * Maps a percentage onto the bar. For example, 0 draws the bar at 1 and keeps it visible, 42
     * draws the bar at 42, and 100 or more hides the bar and shows the completed icon instead.
     */
    private fun updateProgressBarVisibility(progress: Int) {
        when {
            progress == 0 -> {
                binding.progressBar.progress = 1
                binding.progressBar.isVisible = true
                binding.completedImageView.isGone = true
            }
            progress < 100 -> {
                binding.progressBar.progress = progress
                binding.progressBar.isVisible = true
                binding.completedImageView.isGone = true
            }
            else -> {
                binding.progressBar.progress = 100
                binding.progressBar.isGone = true
                binding.completedImageView.isVisible = true
            }
        }
    }

    /**
     * Opens the lesson in the player, highlights its row, and tells the view model which lesson
     * uuid is now selected.
     */
    private fun handleLessonClick(lesson: Lesson) {
        navigation.navigateToLessonDetails(
            from = requireActivity(),
            lesson = lesson,
        )
        adapter.updateLesson(lesson)
        viewModel.handleSelectedLesson(lesson.uuid)
    }

    /**
     * Opens the options for one lesson. Starting a download adds one listener without clearing the
     * others. Cancelling or removing a download finds the listener by merged id, unregisters it,
     * drops it from the list and resets the row. Marking the lesson watched or clearing its
     * progress updates the row without a highlight and records the change in the view model.
     */
    private fun handleLessonMoreClick(lesson: Lesson) {
        dialogsNavigation.openLessonMoreOptionsBottomDialog(
            fragmentManager = childFragmentManager,
            lesson = lesson,
            onDownload = { item, _ ->
                setupDownloadProgressTrackListener(listOf(item), clearList = false)
                adapter.markLessonAsDownloading(item, 0, false)
            },
            onCancelDownload = { item, _ ->
                downloadTrackersList.find {
                    it.videoId == getMergeLessonId(item.uuid, item.classUuid)
                }?.let { downloadTracker.removeListener(it); downloadTrackersList.remove(it) }
                adapter.cancelDownload(item)
            },
            onRemoveDownload = { item, _ ->
                downloadTrackersList.find {
                    it.videoId == getMergeLessonId(item.uuid, item.classUuid)
                }?.let { downloadTracker.removeListener(it); downloadTrackersList.remove(it) }
                adapter.cancelDownload(item)
            },
            onMarkedAsWatched = { item, _ ->
                adapter.updateLesson(item, highlight = false)
                viewModel.markLessonAsWatchedOrCleared(item)
            },
            onLessonProgressCleared = { item, _ ->
                adapter.updateLesson(item, highlight = false)
                viewModel.markLessonAsWatchedOrCleared(item)
            },
        )
    }

    private fun handleClassMoreOptionsClick() {
        withState(viewModel) { state ->
            val nebulaClass = state.nebulaClass
            if (nebulaClass != null) {
                // Does nothing until the state holds nebulaClass. Removing all or cancelling all
                // downloads first unregisters every listener, then resets the adapter and the view
                // model. A single started download adds a listener for a copy flagged as
                // downloading and not downloaded.
                classMoreOptionsDialog = dialogsNavigation.openClassMoreOptionsBottomDialog(
                    fragmentManager = childFragmentManager,
                    nebulaClass = nebulaClass,
                    customizeBlock = { listener ->
                        (listener as? ClassMoreOptionsBottomSheetDialog)?.setListeners(
                            onDownloadAll = {
                                val list = nebulaClass.lessons
                                    .filterNot { downloadTracker.isDownloadedId(getMergeLessonId(it.uuid, it.classUuid)) }
                                    .map {
                                        // apply marks the adapter row and returns the same lesson.
                                        // The copy sets isDownloading so that
                                        // setupDownloadProgressTrackListener's filter keeps it.
                                        // Lessons the tracker already reports as downloaded were
                                        // filtered out before this step.
                                        it.apply { adapter.markLessonAsDownloading(lesson = it, progress = 0) }
                                            .copy(isDownloading = true)
                                    }
                                setupDownloadProgressTrackListener(list, clearList = true)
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
                            onLessonDownloadStarted = { item ->
                                setupDownloadProgressTrackListener(
                                    listOf(item.copy(isDownloading = true, isDownloaded = false)),
                                    clearList = false,
                                )
                                adapter.markLessonAsDownloading(lesson = item, progress = 0)
                            },
                        )
                    },
                ) as? ClassMoreOptionsBottomSheetDialog
            }
        }
    }

    override fun skipToNext() {
        // Read by the next invalidate, which then opens the lesson the view model moved to.
        triggeredByPlayerNextPrev = true
        viewModel.skipToNextVideo()
    }

    override fun skipToPrev() {
        triggeredByPlayerNextPrev = true
        viewModel.skipToPreviousVideo()
    }

    /**
     * Extras that are not LessonDetailArgs set args to null. If the view already exists, lessons
     * reload immediately; otherwise onViewCreated loads them from args.
     */
    override fun handleMediaId(mediaId: String, extras: Parcelable?) {
        args = extras as? LessonDetailArgs
        if (view != null) {
            viewModel.loadClassLessons(
                classId = args?.classId,
                lessonId = args?.lessonId,
            )
        }
    }

    /**
     * Records progress only while the fragment is added and visible and the player is playing.
     * Integer division turns milliseconds into whole seconds, so 15999 ms becomes 15.
     */
    override fun onUpdateProgressViews(progress: Int, total: Int) {
        if (isAdded && isVisible && MediaPlayerRemote.isPlaying) {
            viewModel.updateLocalProgressOfCurrentLesson(progress / 1000) // convert from ms to seconds
        }
    }

    override fun provideMocks(): MockBuilder<LessonDetailFragment, LessonDetailArgs> = mocks()

    override fun setPlayer(controllerFuture: ListenableFuture<MediaController>) {
    }

    override fun setPlayerEventListener(listener: Player.Listener) {
    }

    companion object {

        fun newInstance() = LessonDetailFragment()
    }
}
