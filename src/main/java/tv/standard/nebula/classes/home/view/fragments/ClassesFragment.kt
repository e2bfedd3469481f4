/*
 * Shows a paged, vertical list of classes chosen by a filter passed in as arguments. On view
 * creation it builds the adapter and scroll listener, subscribes to the view model's async class
 * response, and then starts the first load. Each successful result either replaces the list or is
 * added to it, depending on the addItems flag that the scroll listener sets. The same flag decides
 * whether invalidate shows a loading skeleton, and an empty adapter swaps in a placeholder child
 * fragment. Item menus can save or unsave a class, which updates or removes that row in place.
 */
package tv.standard.nebula.classes.home.view.fragments

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.classes.home.viewmodels.ClassesState
import tv.standard.nebula.classes.home.viewmodels.ClassesViewModel
import tv.standard.nebula.commonUi.adapters.ClassRecyclerAdapter
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassesBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ClassesFilter
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.ui.extensions.vertical
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.adapters.PaginationScrollListener
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class ClassesFragment : Hilt_ClassesFragment(R.layout.fragment_classes), FragmentDynamicNavigation, MavericksView {

    companion object {
        /**
         * Packs the arguments as Mavericks args so that the args delegate below can read them
         * back.
         */
        fun newInstance(classesArgs: ClassesArgs) = ClassesFragment().apply {
            arguments = classesArgs.asMavericksArgs()
        }
    }

    private val args: ClassesArgs by args()
    private val binding: FragmentClassesBinding by FragmentViewBindingDelegate(FragmentClassesBinding::class.java, this)
    private val viewModel: ClassesViewModel by fragmentViewModel()

    private var classesAdapter: ClassRecyclerAdapter? = null
    private var emptyViewFragment: EmptyPlaceholderFragment? = null
    /**
     * Set to true only by the pagination listener. After that, results go through submitList
     * rather than replaceList, and the skeleton stays hidden while loading.
     */
    private var addItems: Boolean = false
    /**
     * Read by the scroll listener's isLastPage so that it stops asking for pages once a response
     * comes back without pagination.
     */
    private var lastPageReached: Boolean = false

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    override fun getTitle(): String =
        args.title

    /**
     * The adapter and listener must exist before the subscription delivers results, so setup runs
     * first and the initial load comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initSubscriptions()
        viewModel.loadClasses(args.classesFilter)
    }

    /**
     * The skeleton covers only a first-page load. Later page loads leave the existing rows
     * visible.
     */
    override fun invalidate() = withState(viewModel) {
        if (it.classesResponse is Loading && !addItems) {
            skeletonManager.showSkeleton(binding.recyclerView, R.layout.layout_skeleton_class_list)
        } else {
            skeletonManager.hideSkeleton()
        }
    }

    private fun initSubscriptions() {
        // uniqueOnly() makes this fire once per distinct success value, so a re-emitted state does
        // not resubmit the same page.
        viewModel.onAsync(
            ClassesState::classesResponse,
            uniqueOnly(),
            onSuccess = { result ->
                val (list, pagination) = result
                if (addItems) {
                    classesAdapter?.submitList(list)
                } else {
                    classesAdapter?.replaceList(list)
                }
                // No next page token means the last page was loaded.
                lastPageReached = pagination == null
                if (classesAdapter?.itemCount == 0) {
                    setupEmptyView()
                } else {
                    hideEmptyView()
                }
            },
        )
    }

    /**
     * Item clicks open the class details. The more-options click opens a bottom sheet whose save
     * toggle edits the adapter directly instead of reloading.
     */
    private fun setupViews() {
        classesAdapter = ClassRecyclerAdapter(
            isLarge = true,
            onClassClicked = object : ItemClickListener<NebulaClass> {
                override fun onItemClick(item: NebulaClass) {
                    navigation.navigateToClassDetails(requireActivity(), item)
                }
            },
            onClassMoreOptionsClicked = object : ItemClickListener<NebulaClass> {
                override fun onItemClick(item: NebulaClass) {
                    dialogsNavigation.openClassMoreOptionsBottomDialog(
                        childFragmentManager,
                        item,
                    ) {
                        (it as? ClassMoreOptionsBottomSheetDialog)?.setSaveUnsaveListener { saved ->
                            if (!saved && args.classesFilter == ClassesFilter.SAVED_ONLY) {
                                classesAdapter?.removeItem(item)
                                if (classesAdapter?.itemCount == 0) {
                                    setupEmptyView()
                                }
                            } else {
                                classesAdapter?.updateItem(
                                    item.copy(following = saved),
                                )
                            }
                            // Dismissing with state loss allowed keeps the callback from failing
                            // if the fragment state was already saved.
                            it.dismissAllowingStateLoss()
                        }
                    }
                }
            },
        )
        binding.recyclerView.vertical()
        binding.recyclerView.addOnScrollListener(
            object : PaginationScrollListener(binding.recyclerView.layoutManager!!) {
                override fun loadMoreItems() {
                    addItems = true
                    viewModel.loadClasses(args.classesFilter)
                }

                override fun isLastPage(): Boolean = lastPageReached
                // Reading the current state here blocks a new page request while one is still in
                // flight.
                override fun isLoading(): Boolean = withState(viewModel) { it.classesResponse is Loading }
            },
        )
        binding.recyclerView.adapter = classesAdapter
    }

    /**
     * Builds the generic empty placeholder, and the saved-only filter swaps in its own image and
     * title.
     */
    private fun setupEmptyView() {
        val builder = EmptyPlaceholderFragment.Builder()
            .title(R.string.fr_classes_empty_title)
            .subtitleString("")
            .showBorders(false)
            .backgroundColor(R.color.systemGroupedBackgroundFrom)
        if (args.classesFilter == ClassesFilter.SAVED_ONLY) {
            builder.image(R.drawable.img_watch_later_empty).title(R.string.fr_classes_saved_empty_title)
        }

        emptyViewFragment = builder.create()

        emptyViewFragment?.setCallToAction(
            EmptyPlaceholderFragment.CTA(
                R.string.fr_downloads_classes_empty_cta,
                object : EmptyPlaceholderFragment.CallToAction {
                    override fun call() {
                        navigation.navigateToClassesTab(requireActivity())
                    }
                },
            ),
        )
        // replace() on the emptyView container drops any placeholder already there, so repeated
        // calls never stack fragments.
        childFragmentManager.beginTransaction()
            .replace(R.id.emptyView, emptyViewFragment!!, emptyViewFragment!!.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Removes only the placeholder most recently created here, and does nothing if none was ever
     * shown.
     */
    private fun hideEmptyView() {
        emptyViewFragment?.also { frag ->
            childFragmentManager.beginTransaction().remove(frag).commitAllowingStateLoss()
        }
    }

    /**
     * These flags tell the dynamic navigation host which toolbar and bottom bar elements to show
     * for this screen.
     */
    override fun showNebulaIcon() = false
    override fun showBigTitle() = true
    override fun showSearchIcon() = true
    override fun showSettingsIcon() = false
    override fun showTitle() = false
    override fun showBottomNavigation() = true
}
