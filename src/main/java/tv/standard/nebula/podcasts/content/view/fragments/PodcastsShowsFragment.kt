/*
 * Shows a paged list of podcast shows from a Mavericks view model, while subclasses supply the
 * fetch and the empty-state icon and title. Each resume or swipe-to-refresh clears the adapter,
 * shows a skeleton, calls prepareReloadShows, then calls the subclass's getShows. Mavericks calls
 * invalidate on every state change, and it maps the shows response to the refresh spinner, the
 * adapter contents, an empty-placeholder child fragment or an error toast. A scroll listener calls
 * getShows again when the last row comes into view, and the constructor flag chooses a big or a
 * regular title.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPodcastsShowsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.podcasts.content.view.adapters.PodcastInteractionListener
import tv.standard.nebula.podcasts.content.view.adapters.ShowsAdapter
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastsViewModel
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import com.airbnb.mvrx.mocking.MockableMavericksView

@AndroidEntryPoint
abstract class PodcastsShowsFragment(private val showBigTitle: Boolean = false) :
    Hilt_PodcastsShowsFragment(R.layout.fragment_podcasts_shows), FragmentDynamicNavigation,
    PodcastInteractionListener, MockableMavericksView {

    private val binding: FragmentPodcastsShowsBinding by FragmentViewBindingDelegate(
        FragmentPodcastsShowsBinding::class.java,
        this
    )

    /**
     * Scoped to this fragment, so each subclass instance gets its own view model, and invalidate
     * reads its state.
     */
    protected val podcastsViewModel: PodcastsViewModel by fragmentViewModel()

    @Inject
    lateinit var skeletonManager: SkeletonManager

    /**
     * Built with this fragment as listener, so row taps reach openPodcast. It is created once per
     * fragment instance and attached to the RecyclerView in onViewCreated.
     */
    protected val adapter = ShowsAdapter(this)

    override fun getTitle(): String =
        StringUtils.getString(R.string.fr_podcasts_shows_title)

    /**
     * These two are always opposite, so the host shows exactly one kind of title.
     */
    override fun showBigTitle(): Boolean = showBigTitle

    override fun showTitle(): Boolean = !showBigTitle

    override fun showBottomNavigation(): Boolean = true

    override fun showNebulaIcon(): Boolean = false

    override fun showSearchIcon(): Boolean = true

    override fun showSettingsIcon(): Boolean = false

    /**
     * Set true after the scroll listener requests shows at the list's end. It is cleared only when
     * the last row scrolls out of view, not when a response arrives.
     */
    private var loadingMore = false
    /**
     * Holds the latest placeholder so hideEmptyView can remove it. setupEmptyView builds a new one
     * each time.
     */
    private var emptyViewFragment: EmptyPlaceholderFragment? = null

    @Inject
    lateinit var appNavigation: AppNavigation

    protected var category: String? = null

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.podcastsShowsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.podcastsShowsRecyclerView.adapter = adapter
        setupListeners()
    }

    /**
     * Reloads on every resume, so coming back from a detail screen fetches again. Clearing first
     * makes the skeleton fill an empty list until Success repopulates it.
     */
    override fun onResume() {
        super.onResume()
        adapter.clear()
        showSkeleton()
        refreshShows()
    }

    private fun setupListeners() {
        binding.podcastsShowsRecyclerView.addOnScrollListener(scrollListener)
        // Repeats the resume sequence: clear, skeleton, full reload.
        binding.podcastsShowsSwipeToRefresh.setOnRefreshListener {
            adapter.clear()
            showSkeleton()
            refreshShows()
        }
    }

    override fun openPodcast(podcast: Podcast) {
        navigateTo(PodcastDetailFragment.newInstance(podcast))
    }

    private fun refreshShows() {
        // Full reloads call prepareReloadShows before getShows, while the scroll listener calls
        // getShows alone. This call is the only difference between a reload and a next-page
        // request.
        podcastsViewModel.prepareReloadShows()
        getShows()
    }

    private fun showSkeleton() {
        skeletonManager.showSkeletonInRecycler(
            binding.podcastsShowsRecyclerView,
            R.layout.layout_skeleton_show_list
        )
    }

    /**
     * Also hides the skeleton, so a failed load does not leave placeholder rows on screen.
     */
    private fun showErrorMessage(error: Throwable) {
        Toast.makeText(context, getString(R.string.my_library_podcasts_error), Toast.LENGTH_LONG)
            .show()
        skeletonManager.hideSkeleton()
    }

    /**
     * Loading turns the spinner on. Success either swaps in the placeholder or replaces the whole
     * adapter list with state.shows, so the complete list lives in state. Fail shows a toast. An
     * uninitialized response changes nothing.
     */
    override fun invalidate() {
        withState(podcastsViewModel) { state ->
            when (val response = state.showsResponse) {
                is Loading -> {
                    binding.podcastsShowsSwipeToRefresh.isRefreshing = true
                }
                is Success -> {
                    skeletonManager.hideSkeleton()
                    binding.podcastsShowsSwipeToRefresh.isRefreshing = false
                    if (state.shows.isEmpty()) {
                        setupEmptyView()
                    } else {
                        hideEmptyView()
                        adapter.replaceList(state.shows)
                    }
                }
                is Fail -> {
                    showErrorMessage(response.error)
                    binding.podcastsShowsSwipeToRefresh.isRefreshing = false
                    skeletonManager.hideSkeleton()
                }
                else -> Unit
            }
        }
    }

    /**
     * Subclasses start the request that fills showsResponse and shows in the view model state.
     */
    abstract fun getShows()

    /**
     * Returns a resource id for the placeholder image, and getEmptyViewTitle returns one for its
     * title.
     */
    abstract fun getEmptyViewIcon(): Int

    abstract fun getEmptyViewTitle(): Int

    private fun setupEmptyView() {
        emptyViewFragment = EmptyPlaceholderFragment.Builder()
            .image(getEmptyViewIcon())
            .title(getEmptyViewTitle())
            .subtitleString("")
            .showBorders(false)
            .backgroundColor(R.color.systemFill)
            .create()
        emptyViewFragment?.setCallToAction(
            EmptyPlaceholderFragment.CTA(
                R.string.my_library_podcasts_empty_browse,
                object : EmptyPlaceholderFragment.CallToAction {
                    // Opens the browse-podcasts screen from the host activity.
                    override fun call() {
                        appNavigation.navigateToBrowsePodcasts(requireActivity())
                    }
                }
            )
        )
        binding.podcastsShowsEmptyView.visible()
        binding.podcastsShowsRecyclerView.gone()
        // Replacing into the same container, rather than adding, keeps repeated empty results from
        // stacking placeholders. commitAllowingStateLoss lets the transaction run even when
        // invalidate fires after the state is saved.
        val fragment = emptyViewFragment!!
        childFragmentManager.beginTransaction()
            .replace(R.id.podcastsShowsEmptyView, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun hideEmptyView() {
        binding.podcastsShowsRecyclerView.visible()
        binding.podcastsShowsEmptyView.gone()
        // A no-op when no placeholder was ever shown.
        emptyViewFragment?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }

    // Loads the next page once the last item becomes visible
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.podcastsShowsRecyclerView.layoutManager
            // With 20 items, the last visible position 19 equals 19, so one page request is made.
            // Scrolling back to 18 resets the flag, and reaching 19 again asks for more.
            if ((layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition() == (adapter.itemCount - 1)) {
                if (!loadingMore) {
                    getShows()
                    loadingMore = true
                }
            } else {
                loadingMore = false
            }
        }
    }
}
