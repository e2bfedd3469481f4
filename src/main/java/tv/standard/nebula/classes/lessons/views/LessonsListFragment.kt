/*
 * Base fragment for a paged list of lessons; subclasses supply the fetch and the empty-state icon
 * and title. onViewCreated builds the adapter and wires scroll and swipe listeners. Each onResume
 * and each swipe clears the adapter, shows a skeleton, resets the view model and fetches again.
 * Scrolling to the last row asks for another page. invalidate renders the view model state: a
 * spinner while loading, the list or an empty placeholder on success, and a toast on failure.
 */
package tv.standard.nebula.classes.lessons.views

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.mocking.MockableMavericksView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.lessons.viewmodels.LessonsListViewModel
import tv.standard.nebula.commonUi.adapters.LessonRecyclerAdapter
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentLessonsListBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * Hilt entry point; the constructor flag picks between the big title and the regular toolbar
 * title.
 */
@AndroidEntryPoint
abstract class LessonsListFragment(
    private val showBigTitle: Boolean = false
) : Hilt_LessonsListFragment(R.layout.fragment_lessons_list), FragmentDynamicNavigation, MockableMavericksView {

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    /**
     * Created in setupListeners, so it is null until onViewCreated; every use goes through ?. and
     * does nothing before then.
     */
    private var lessonsAdapter: LessonRecyclerAdapter? = null

    /**
     * Drawable resource id for the empty placeholder image.
     */
    abstract val emptyViewIcon: Int

    /**
     * String resource id for the empty placeholder title.
     */
    abstract val emptyViewTitle: Int

    protected val binding by FragmentViewBindingDelegate(FragmentLessonsListBinding::class.java, this)
    protected val lessonsViewModel: LessonsListViewModel by fragmentViewModel()

    /**
     * Guards the scroll listener so that one arrival at the bottom requests one page, not one per
     * scroll event.
     */
    private var loadingMore = false
    private var emptyViewFragment: EmptyPlaceholderFragment? = null

    override fun getTitle(): String? {
        return StringUtils.getString(R.string.lessons_list_title)
    }

    override fun showTitle(): Boolean {
        // The regular title shows only when the big title is off.
        return !showBigTitle()
    }

    override fun showBigTitle(): Boolean {
        return showBigTitle
    }

    override fun showSettingsIcon(): Boolean {
        return false
    }

    override fun showNebulaIcon(): Boolean {
        return false
    }

    override fun showSearchIcon(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    protected fun scrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on setupListeners having installed a LinearLayoutManager.
                val layoutManager = binding.lessonsRecyclerView.layoutManager as LinearLayoutManager
                // With 20 rows, a last visible position of 19 equals 20 - 1 and triggers a load;
                // with no adapter the target position is -1.
                val lastItem = layoutManager.findLastVisibleItemPosition()
                // Load the next page once the last item becomes visible
                if (lastItem == (lessonsAdapter?.itemCount ?: 0) - 1) {
                    // A load fires only on the first scroll event that reaches the last row.
                    if (!loadingMore) {
                        getLessons()
                        // The flag is set after getLessons, so scroll events that follow while the
                        // last row is still visible are ignored.
                        loadingMore = true
                    }
                } else {
                    // Moving away from the last row re-arms the listener for the next time it is
                    // reached.
                    loadingMore = false
                }
            }
        }
    }

    /**
     * Implemented by subclasses to request lessons through lessonsViewModel; called for both a
     * reload and each next page.
     */
    abstract fun getLessons()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the first onResume, so the adapter exists when onResume clears it.
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the screen always reloads from scratch
        // rather than keeping the old list.
        lessonsAdapter?.clear()
        showSkeleton()
        refreshLessons()
    }

    /**
     * Mavericks calls this on each state change; the Uninitialized case falls through to the empty
     * branch.
     */
    override fun invalidate(): Unit = withState(lessonsViewModel) { state ->
        when (state.lessonsResponse) {
            is Loading -> {
                binding.lessonsSwipeToRefresh.isRefreshing = true
            }
            is Success -> {
                // The skeleton that showSkeleton placed in the recycler is removed once data
                // arrives.
                skeletonManager.hideSkeleton()
                binding.lessonsSwipeToRefresh.isRefreshing = false
                // An empty success shows the placeholder instead of an empty list.
                if (state.lessons.isEmpty()) {
                    setupEmptyView()
                } else {
                    hideEmptyView()
                    // The adapter receives the whole state list, not only the newest page.
                    lessonsAdapter?.replaceList(state.lessons)
                }
            }
            is Fail -> {
                // showErrorMessage also hides the skeleton, so the next call is a second hide.
                showErrorMessage(state.lessonsResponse.error)
                binding.lessonsSwipeToRefresh.isRefreshing = false
                skeletonManager.hideSkeleton()
            }
            else -> {}
        }
    }

    private fun setupListeners() {
        // Tap opens the lesson details; long press opens the options dialog.
        lessonsAdapter = LessonRecyclerAdapter(
            showLessonCount = false,
            onLessonClicked = object : ItemClickListener<Lesson> {
                override fun onItemClick(item: Lesson) {
                    appNavigation.navigateToLessonDetails(requireActivity(), item)
                }
            },
            onLessonLongClicked = object : ItemClickListener<Lesson> {
                override fun onItemClick(item: Lesson) {
                    openMoreOptionsDialogForLesson(item)
                }
            },
            trackerManager = downloadTracker
        )
        binding.lessonsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.lessonsRecyclerView.adapter = lessonsAdapter
        binding.lessonsRecyclerView.addOnScrollListener(scrollListener())
        // Swipe-to-refresh repeats the onResume reload steps.
        binding.lessonsSwipeToRefresh.setOnRefreshListener {
            lessonsAdapter?.clear()
            showSkeleton()
            refreshLessons()
        }
    }

    private fun openMoreOptionsDialogForLesson(lesson: Lesson) {
        // The download actions are passed as null.
        dialogsNavigation.openLessonMoreOptionsBottomDialog(
            childFragmentManager,
            lesson,
            onDownload = null,
            onCancelDownload = null,
            onRemoveDownload = null,
            onMarkedAsWatched = { lesson: Lesson, dialog: DialogFragment ->
                lessonsAdapter?.updateItem(lesson)
                dialog.dismissAllowingStateLoss()
            },
            onLessonProgressCleared = { lesson: Lesson, dialog: DialogFragment ->
                lessonsAdapter?.removeItem(lesson)
                dialog.dismissAllowingStateLoss()
            },
        )
    }

    private fun refreshLessons() {
        // The view model is prepared for a reload before getLessons, so the fetch starts from that
        // reset state and not from the next page.
        lessonsViewModel.prepareReloadLessons()
        getLessons()
    }

    protected fun showSkeleton() {
        skeletonManager.showSkeletonInRecycler(binding.lessonsRecyclerView, R.layout.layout_skeleton_class_list)
    }

    protected fun showErrorMessage(error: Throwable) {
        // The error itself is not shown; the user always sees the same fixed message.
        Toast.makeText(context, getString(R.string.my_library_lessons_error), Toast.LENGTH_LONG).show()
        skeletonManager.hideSkeleton()
    }

    private fun setupEmptyView() {
        // A new placeholder is built on each empty result and replaces the previous one in the
        // container.
        emptyViewFragment = EmptyPlaceholderFragment.Builder()
            .image(emptyViewIcon)
            .title(emptyViewTitle)
            .subtitleString("")
            .showBorders(false)
            .backgroundColor(R.color.systemFill)
            .create()
        emptyViewFragment?.setCallToAction(
            EmptyPlaceholderFragment.CTA(
                R.string.fr_browse_classes,
                object : EmptyPlaceholderFragment.CallToAction {
                    override fun call() {
                        appNavigation.navigateToClassesTab(requireActivity())
                    }
                }
            )
        )
        // The placeholder container is shown and the recycler is hidden before the fragment is
        // attached.
        binding.lessonsEmptyView.visible()
        binding.lessonsRecyclerView.gone()
        // commitAllowingStateLoss lets this run even after the host state is saved, accepting that
        // the change may be lost.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.lessonsEmptyView,
                emptyViewFragment!!,
                emptyViewFragment!!.javaClass.simpleName
            )
            .commitAllowingStateLoss()
    }

    private fun hideEmptyView() {
        binding.lessonsRecyclerView.visible()
        binding.lessonsEmptyView.gone()
        // Removal happens only if a placeholder was ever created; the reference is kept
        // afterwards.
        if (emptyViewFragment != null) {
            childFragmentManager
                .beginTransaction()
                .remove(emptyViewFragment!!)
                .commitAllowingStateLoss()
        }
    }
}
