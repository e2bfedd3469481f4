/*
 * Shows the user's in-progress classes as one horizontal rail inside the My Library pager, with
 * shortcuts to saved classes, lesson history and downloads. On view creation it wires the
 * listeners, subscribes to the view model's classesResponse, and then requests the in-progress
 * classes. The subscription switches between the empty view and the rail, while invalidate drives
 * the skeleton and the refresh spinner from the Loading state. Each non-empty result rebuilds the
 * rail through sectionsManager, and the rail's scroll listener hands swipe input back to the
 * parent MyLibraryFragment's viewPager2 once scrolling stops.
 */
package tv.standard.nebula.content.mylibrary.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.classes.home.viewmodels.ClassesState
import tv.standard.nebula.classes.home.viewmodels.ClassesViewModel
import tv.standard.nebula.classes.lessons.views.LessonsHistoryFragment
import tv.standard.nebula.commonUi.adapters.SectionRecyclerAdapter
import tv.standard.nebula.commonUi.adapters.SectionsAdapterManager
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyLibraryClassesBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ClassesFilter
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.downloads.classes.views.ClassesDownloadsFragment
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class MyLibraryClassesFragment :
    Hilt_MyLibraryClassesFragment(R.layout.fragment_my_library_classes),
    FragmentDynamicNavigation,
    MavericksView {

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager
    /**
     * Scoped to this fragment through fragmentViewModel, so its state is shared by the
     * subscription and invalidate and lives as long as the fragment.
     */
    private val viewModel: ClassesViewModel by fragmentViewModel()
    private val binding: FragmentMyLibraryClassesBinding by FragmentViewBindingDelegate(
        FragmentMyLibraryClassesBinding::class.java,
        this
    )
    /**
     * Holds the rail's section adapters; createClassesSection clears it before adding, so after
     * each render it holds exactly one section.
     */
    private var sectionsManager = SectionsAdapterManager()

    /**
     * Stays null until setOnBrowseClickListener is called; until then, taps on the empty view do
     * nothing.
     */
    private var browseClickListener: (() -> Unit)? = null

    override fun getTitle(): String {
        return StringUtils.getString(R.string.title_fragment_classes)
    }

    override fun showSettingsIcon() = true
    override fun showSearchIcon() = true
    override fun showBottomNavigation() = true

    /**
     * Listeners and the subscription are set up before the fetch starts, so the first
     * classesResponse change is already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initSubscriptions()
        loadInProgressClasses()
    }

    private fun setupViews() {
        // If the parent is not a MyLibraryFragment, the safe cast yields null and the rail gets no
        // host pager.
        binding.recyclerMyClasses.setHostViewPager((requireParentFragment() as? MyLibraryFragment)?.viewPager2)
        binding.recyclerMyClasses.horizontal()

        binding.emptyView.setOnClickListener {
            browseClickListener?.invoke()
        }

        binding.libraryClassesSwipeToRefresh.setOnRefreshListener {
            // The spinner is turned on by hand here; invalidate turns it off once classesResponse
            // leaves Loading.
            binding.libraryClassesSwipeToRefresh.isRefreshing = true
            loadInProgressClasses()
        }

        // The label's own text becomes the title of the all-classes screen opened with the
        // SAVED_ONLY filter.
        binding.txtSavedClasses.setOnClickListener {
            appNavigation.navigateToAllClasses(
                requireActivity(),
                ClassesFilter.SAVED_ONLY,
                binding.txtSavedClasses.text.toString()
            )
        }

        binding.txtLessonHistory.setOnClickListener {
            appNavigation.navigateTo(LessonsHistoryFragment(), requireActivity())
        }

        binding.txtDownloads.setOnClickListener {
            appNavigation.navigateTo(ClassesDownloadsFragment.newInstance(), requireActivity())
        }
    }

    /**
     * Public so the host can trigger a reload. The skeleton is shown at once rather than waiting
     * for invalidate to see Loading.
     */
    fun loadInProgressClasses(){
        skeletonManager.showSkeleton(
            binding.railContainer,
            R.layout.skeleton_my_library_classes_layout,
        )
        viewModel.fetchInProgressClasses(false)
    }

    private fun initSubscriptions() {
        // With uniqueOnly, each distinct response is delivered once, so a recreated view does not
        // replay an old result. Failures only show a toast.
        viewModel.onAsync(
            ClassesState::classesResponse,
            onFail = ::showErrorMessage,
            onSuccess = { classes: Pair<List<NebulaClass>, String?> ->
                if (classes.first.isEmpty()) {
                    binding.emptyView.visible()
                    binding.recyclerMyClasses.visibility = View.GONE
                } else {
                    binding.recyclerMyClasses.visible()
                    binding.emptyView.gone()
                    createClassesSection(classes.first)
                }
            },
            deliveryMode = uniqueOnly()
        )
    }

    /**
     * Runs on every state change. Loading shows the skeleton and spinner, and any other state
     * (including Fail) hides both, so a failed fetch clears the skeleton before the toast appears.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.classesResponse is Loading){
                binding.libraryClassesSwipeToRefresh.isRefreshing = true
                skeletonManager.showSkeleton(
                    binding.railContainer,
                    R.layout.skeleton_my_library_classes_layout,
                )
            }else{
                skeletonManager.hideSkeleton()
                binding.libraryClassesSwipeToRefresh.isRefreshing = false
            }
        }
    }

    private fun showErrorMessage(throwable: Throwable) {
        // The throwable is not inspected, so every failure shows the same message.
        Toast.makeText(context, getString(R.string.my_library_classes_error), Toast.LENGTH_LONG)
            .show()
    }

    private fun createClassesSection(list: List<NebulaClass>) {
        // The id is fixed at 0 and the cta is empty because this screen only ever builds this one
        // section.
        val sectionUI = SectionUI(
            id = 0,
            title = StringUtils.getString(R.string.fr_in_progress_classes),
            sectionType = SectionType.CLASS,
            nebulaClasses = list,
            cta = ""
        )
        // Clearing first keeps repeated successful results from stacking duplicate rails.
        sectionsManager.clearAllSectionAdapters()

        val sectionAdapter = SectionRecyclerAdapter(
            sectionUI,
            viewAllListener = object : ViewAllClickListener {
                override fun onViewAllClick(
                    url: String?,
                    model: SectionUI,
                ) {
                    // Opens the full list with the IN_PROGRESS filter, and orEmpty turns a null
                    // section title into an empty one.
                    appNavigation.navigateToAllClasses(
                        requireActivity(),
                        ClassesFilter.IN_PROGRESS,
                        model.title.orEmpty()
                    )
                }
            },
            classListener = object : ItemClickListener<NebulaClass> {
                override fun onItemClick(item: NebulaClass) {
                    appNavigation.navigateToClassDetails(
                        requireActivity(),
                        item
                    )
                }
            },
            classMoreOptionsListener = object : ItemClickListener<NebulaClass> {
                override fun onItemClick(item: NebulaClass) {
                    // The callback receives the opened dialog. When it is a
                    // ClassMoreOptionsBottomSheetDialog, a save toggle pushes a copy of the class
                    // with following set to the new value into sectionsManager, so the rail
                    // updates without a refetch.
                    dialogsNavigation.openClassMoreOptionsBottomDialog(
                        childFragmentManager,
                        item
                    ) { dialog ->
                        (dialog as? ClassMoreOptionsBottomSheetDialog)?.setSaveUnsaveListener { saved ->
                            sectionsManager.updateNebulaClass(
                                item.copy(following = saved)
                            )
                        }
                    }
                }
            },
            isLarge = false,
            downloadTracker = downloadTracker,
            onScrollListener = object : RecyclerView.OnScrollListener() {
                // Only delegates to the base class; the pager hand-back happens in
                // onScrollStateChanged.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Give swiping back to the host pager once the rail stops scrolling
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (requireParentFragment() as? MyLibraryFragment)?.viewPager2?.isUserInputEnabled =
                            true
                    }
                }
            }
        )

        // The adapter must be registered before renderView attaches the sections to the
        // RecyclerView.
        sectionsManager.addSectionAdapter(sectionAdapter)
        sectionsManager.renderView(binding.recyclerMyClasses)
    }

    /**
     * The field is read at click time, so the host can call this before or after the view is
     * created.
     */
    fun setOnBrowseClickListener(listener: () -> Unit) {
        browseClickListener = listener
    }
}
