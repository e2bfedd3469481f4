/*
 * Lists classes that match the search query and pages through them, driven by a Mavericks view
 * model scoped to this fragment. searchContent clears the adapter and starts a search. Each state
 * change then reaches invalidate, which shows a skeleton, fills or replaces the list, or puts up
 * the empty placeholder. The scroll listener reads the next-page token held in the latest response
 * and asks the view model for that page. The query comes from searchContent or from the
 * activity-scoped SearchViewModel, and a null query there fires the empty callback.
 */
package tv.standard.nebula.content.search.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.commonUi.adapters.ClassRecyclerAdapter
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassesSearchResultBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.search.view.viewmodels.SearchClassesViewModel
import tv.standard.nebula.content.search.view.viewmodels.SearchViewModel
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.vertical
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.adapters.PaginationScrollListener
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * The classes tab of search: one list of classes for the query, paged on scroll.
 */
@AndroidEntryPoint
class SearchClassesFragment : Hilt_SearchClassesFragment(R.layout.fragment_classes_search_result),
    FragmentDynamicNavigation, MavericksView {

    companion object {
        fun newInstance() = SearchClassesFragment()
    }

    override fun getTitle(): String? = StringUtils.getString(R.string.title_fragment_classes)

    private val binding by FragmentViewBindingDelegate(FragmentClassesSearchResultBinding::class.java, this)

    val viewModel: SearchClassesViewModel by fragmentViewModel()

    /**
     * Scoped to the activity, so every fragment of that activity asking for SearchViewModel shares
     * this instance and its query.
     */
    private val parentViewModel by activityViewModels<SearchViewModel>()

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    /**
     * Runs when the placeholder is shown or the shared query turns null; set by
     * setupEmptyCallback.
     */
    private var callback: (() -> Unit)? = null
    private var query: String = ""
    /**
     * Pairs showLoading with hideLoading, so only one skeleton is put up and it is hidden only if
     * it was shown.
     */
    private var loading: Boolean = false
    /** The response last put in the list; invalidate can run again for the same state. */
    private var shownResponse: Any? = null

    /**
     * Built with the fragment, before injection, but the click listeners read navigation and
     * dialogsNavigation only when a class is tapped, by which time they are set.
     */
    private val classesAdapter = ClassRecyclerAdapter(
        isLarge = true,
        onClassClicked = object : ItemClickListener<NebulaClass> {
            override fun onItemClick(item: NebulaClass) {
                navigation.navigateToClassDetails(requireActivity(), item)
            }
        },
        onClassMoreOptionsClicked = object : ItemClickListener<NebulaClass> {
            override fun onItemClick(item: NebulaClass) {
                dialogsNavigation.openClassMoreOptionsBottomDialog(childFragmentManager, item)
            }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerResults.vertical()
        binding.recyclerResults.adapter = classesAdapter
        // The !! throws unless the recycler already has a layout manager at this point.
        binding.recyclerResults.addOnScrollListener(
            object : PaginationScrollListener(binding.recyclerResults.layoutManager!!) {
                override fun loadMoreItems() {
                    // Does nothing when the latest response has no next page.
                    nextPage()?.let { viewModel.searchClassesNextPage(it) }
                }

                // For example, a response whose pair holds a null second element makes this true,
                // and no further page is asked for.
                override fun isLastPage(): Boolean = nextPage() == null

                override fun isLoading(): Boolean = withState(viewModel) { it.searchClassesResponse is Loading }
            },
        )
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again with the next view.
        parentViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            if (query == null) {
                callback?.invoke()
            } else {
                this.query = query
            }
        }
        // Searches the query stored before the view existed; an empty query leaves the list as it
        // is.
        searchContent(query)
    }

    /** The next page of the latest response, or null on the last page. */
    private fun nextPage(): String? = withState(viewModel) { it.searchClassesResponse()?.second }

    override fun invalidate() = withState(viewModel) { state ->
        when (state.searchClassesResponse) {
            // Only a new search covers the list; a next page loads under the classes shown.
            is Loading -> if (classesAdapter.itemCount == 0) showLoading()
            is Success -> {
                hideLoading()
                // For example, after a next page succeeds, a second invalidate with the same
                // Success object returns here, so its classes are not added under the list a
                // second time.
                if (shownResponse === state.searchClassesResponse) return@withState
                shownResponse = state.searchClassesResponse
                // A next page adds its classes under the ones shown; a new query replaces them.
                if (state.isNextPage == true) {
                    classesAdapter.submitList(state.classesList)
                } else {
                    classesAdapter.replaceList(state.classesList)
                }
                showEmptyView()
            }
            is Fail -> {
                hideLoading()
                if (shownResponse === state.searchClassesResponse) return@withState
                shownResponse = state.searchClassesResponse
                // The classes already listed stay; the placeholder shows only if there are none.
                showEmptyView()
            }
            else -> Unit
        }
    }

    /**
     * Callback invoked when no content is found.
     */
    fun setupEmptyCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * Before the fragment is added this only stores the query, which onViewCreated then searches.
     */
    fun searchContent(query: String) {
        this.query = query
        if (isAdded && query.isNotEmpty()) {
            // Clearing first leaves itemCount at zero, so the Loading state that follows shows the
            // skeleton.
            classesAdapter.clear()
            viewModel.searchClasses(query)
        }
    }

    /**
     * Has no effect while the fragment is not added.
     */
    fun clear() {
        if (isAdded) {
            classesAdapter.clear()
        }
    }

    private fun showEmptyView() {
        if (classesAdapter.itemCount == 0) {
            // Runs on each empty result, not once per search.
            callback?.invoke()
            val emptyViewFragment = EmptyPlaceholderFragment.Builder()
                .image(R.drawable.img_search)
                .title(R.string.fr_search_empty_title)
                .subtitleString(getString(R.string.for_string, query))
                .showBorders(false)
                .backgroundColor(R.color.systemGroupedBackgroundFrom)
                .create()
            binding.layoutEmptyView.visible()
            // commitAllowingStateLoss lets the placeholder be swapped in even after the state has
            // been saved, where commit would throw.
            childFragmentManager.beginTransaction().replace(
                R.id.layoutEmptyView,
                emptyViewFragment,
                emptyViewFragment.javaClass.simpleName
            ).commitAllowingStateLoss()
        } else {
            binding.layoutEmptyView.gone()
        }
    }

    private fun showLoading() {
        if (isAdded && !loading) {
            loading = true
            // Hides the placeholder so an earlier empty result does not stay visible while
            // loading.
            binding.layoutEmptyView.gone()
            skeletonManager.showSkeleton(binding.recyclerResults, R.layout.layout_skeleton_class_list)
        }
    }

    private fun hideLoading() {
        if (isAdded && loading) {
            skeletonManager.hideSkeleton()
            loading = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so it is not held past the fragment's life.
        callback = null
    }
}
