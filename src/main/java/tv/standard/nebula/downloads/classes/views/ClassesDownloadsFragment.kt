/*
 * Shows the user's downloaded and still-downloading class lessons in a vertical list, driven by a
 * Mavericks view model. Each resume asks the view model to reload; when the async lesson list
 * succeeds, the adapter's contents are replaced and the screen either shows an empty placeholder
 * or registers progress listeners on the shared download tracker for lessons still downloading.
 * While the list is Loading, invalidate covers the recycler with a skeleton. Registered listeners
 * are kept in a local list so they can be detached on reload, on an empty result and when the view
 * is destroyed.
 */
package tv.standard.nebula.downloads.classes.views

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.downloads.data.local.entities.getMergeLessonId
import tv.standard.nebula.commonUi.adapters.LessonRecyclerAdapter
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassDownloadsBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.downloads.classes.viewmodels.ClassDownloadsState
import tv.standard.nebula.downloads.classes.viewmodels.ClassDownloadsViewModel
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.ui.extensions.vertical
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment

@AndroidEntryPoint
class ClassesDownloadsFragment: Hilt_ClassesDownloadsFragment(R.layout.fragment_class_downloads),
    FragmentDynamicNavigation, TalkbackFocusableFragment, MockableMavericksView {

    private val binding: FragmentClassDownloadsBinding by FragmentViewBindingDelegate(FragmentClassDownloadsBinding::class.java, this)

    private val viewModel: ClassDownloadsViewModel by fragmentViewModel()

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var navigation: AppNavigation

    /**
     * Created in setupViews; every use goes through ?. so calls made before setup do nothing.
     */
    private var lessonsAdapter: LessonRecyclerAdapter? = null

    /**
     * Holds exactly the listeners this fragment added to downloadTracker, so
     * removeDownloadTrackListeners can detach them and no others.
     */
    private val downloadTrackersList = arrayListOf<DownloadTrackerListener>()

    /**
     * Keeps the last placeholder built by setupEmptyView; it is not cleared after hideEmptyView
     * removes it.
     */
    private var emptyViewFragment: EmptyPlaceholderFragment? = null

    override fun getTitle(): String {
        return StringUtils.getString(R.string.title_activity_downloads)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before subscribing, otherwise a result arriving first would be
        // dropped by the ?. calls.
        setupViews()
        initSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that deletions or finished downloads are shown when the user
        // returns.
        viewModel.loadDownloadedLessons()
    }

    override fun onDestroyView() {
        // The listeners capture binding and lessonsAdapter, so they are detached before the view
        // goes away.
        removeDownloadTrackListeners()
        super.onDestroyView()
    }

    override fun showSearchIcon(): Boolean {
        return true
    }

    override fun showBigTitle() = true

    override fun showBottomNavigation() = true

    override fun showSettingsIcon() = false

    override fun showNebulaIcon() = false

    override fun showTitle() = false

    private fun initSubscriptions() {
        viewModel.onAsync(
            ClassDownloadsState::lessonsList,
            onFail = {
                it.printStackTrace()
            },
            onSuccess = {
                if (it.isEmpty()) {
                    lessonsAdapter?.replaceList(it)
                    // An empty list has nothing downloading, so listeners from the previous load
                    // are dropped before the placeholder is shown.
                    removeDownloadTrackListeners()
                    setupEmptyView()
                } else {
                    lessonsAdapter?.replaceList(it)
                    // Passing true clears the previous load's listeners first; otherwise each
                    // reload would add another listener for the same downloading lesson.
                    setupDownloadProgressTrackListener(it, true)
                    hideEmptyView()
                }
            }
        )
    }

    private fun setupViews() {
        lessonsAdapter = LessonRecyclerAdapter(
            DateAndDurationFormatter(),
            true,
            false,
            true,
            true,
            object : ItemClickListener<Lesson> {
                override fun onItemClick(item: Lesson) {
                    navigation.navigateToLessonDetails(requireActivity(), item)
                }

            },
            null,
            {
                viewModel.removeDownloadedLesson(it)
            },
            {
                viewModel.cancelDownloadingLesson(it)
            },
            downloadTracker
        )

        binding.recyclerDownloads.vertical()
        binding.recyclerDownloads.adapter = lessonsAdapter
    }

    fun refresh() {
        // Only reloads while the fragment is attached to its host.
        if(isAdded && !isDetached) {
            viewModel.loadDownloadedLessons()
        }
    }

    override fun invalidate() {
        // Runs on each state change: the skeleton shows only while lessonsList is Loading, and any
        // other async state hides it.
        withState(viewModel) { state ->
            if(state.lessonsList is Loading) {
                skeletonManager.showSkeleton(
                    binding.recyclerDownloads,
                    R.layout.layout_skeleton_class_list)
            } else {
                skeletonManager.hideSkeleton()
            }
        }
    }

    /**
     * For each lesson with isDownloading set, registers one listener keyed by the id merged from
     * the lesson uuid and its class uuid; for three lessons with one downloading, exactly one
     * listener is added.
     */
    private fun setupDownloadProgressTrackListener(lessons: List<Lesson>, clearList: Boolean = false) {
        if(clearList) {
            removeDownloadTrackListeners()
        }

        lessons.filter {
            it.isDownloading
        }.forEach { lesson ->
            val mergId = getMergeLessonId(lesson.uuid, lesson.classUuid)
            val listener = DownloadTrackerListener(
                videoId = mergId,
                onProgressChange = { progress, _ ->
                    lessonsAdapter?.updateItem(lesson.copy(downloadProgress = progress))
                    binding.recyclerDownloads.stopScroll()
                },
                onProgressEnded = { isSuccess, isAlreadyDownloaded ->
                    if(isSuccess) {
                        lessonsAdapter?.updateItem(lesson.copy(
                            isDownloading = false,
                            isDownloaded = true
                        ))
                        binding.recyclerDownloads.stopScroll()
                    }
                },
                onDownloadingStarted = {}
            )

            // Added to the tracker and to the local list together, so removal later finds every
            // registered listener.
            downloadTracker.addListener(listener)
            downloadTrackersList.add(listener)
        }
    }

    private fun removeDownloadTrackListeners() {
        downloadTrackersList.forEach {
            downloadTracker.removeListener(it)
        }
        // Cleared after detaching, so a second call does nothing.
        downloadTrackersList.clear()
    }

    private fun setupEmptyView() {
        // Each call builds a fresh placeholder; replace in layoutEmptyView with the class-name tag
        // swaps out any placeholder already shown.
        emptyViewFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_downloads)
            .title(R.string.no_class_downloads_title)
            .subtitle(R.string.no_class_downloads_subtitle)
            .showBorders(false)
            .create()

        emptyViewFragment?.setCallToAction(EmptyPlaceholderFragment.CTA(R.string.fr_downloads_classes_empty_cta, object : EmptyPlaceholderFragment.CallToAction {
            override fun call() {
               // The call-to-action sends the user to the classes tab to find something to
               // download.
               navigation.navigateToClassesTab(requireActivity())
            }
        }))

        // commitAllowingStateLoss lets the transaction run even after the fragment's state has
        // been saved, at the cost of not restoring it.
        childFragmentManager.beginTransaction()
            .replace(R.id.layoutEmptyView, emptyViewFragment!!, emptyViewFragment!!.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun hideEmptyView() {
        // Does nothing if no placeholder was ever built.
        emptyViewFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }

    override fun toggleTalkbackFocus(isEnabled: Boolean) {
        // When disabled, the whole layout and its children are hidden from accessibility services.
        binding.rootLayout.importantForAccessibility = if (isEnabled)
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    companion object {

        /**
         * Takes no arguments, so no argument bundle is set.
         */
        fun newInstance(): ClassesDownloadsFragment {
            val fragment = ClassesDownloadsFragment()
            return fragment
        }
    }
}
