/*
 * Lists podcast categories vertically and opens a podcasts screen, either for a tapped category or
 * for no category through the "everything" header. The view model is handed this fragment as its
 * view and drives it through showLoading, showCategories, showLoadFailure and hideLoading. The
 * showEverything flag, set by newInstance or mustShowEverything, makes the fragment click its own
 * header once and then clear the flag. That click happens on resume, or at once if the fragment is
 * already added.
 */
package tv.standard.nebula.podcasts.browse.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentBrowsePodcastsBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.browse.view.viewmodels.BrowsePodcastsViewModel
import tv.standard.nebula.podcasts.browse.view.views.BrowsePodcastsView
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsFragment
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.nebula.videos.browse.view.adapters.CategoryRecyclerAdapter
import tv.standard.ui.extensions.vertical
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.FragmentNavigation

/**
 * This is the root page of Podcasts section
 * User can browse through podcast categories, or see all podcasts by selecting the header
 */
@AndroidEntryPoint
class BrowsePodcastsFragment : Hilt_BrowsePodcastsFragment(R.layout.fragment_browse_podcasts),
    FragmentDynamicNavigation, BrowsePodcastsView {

    private val binding by FragmentViewBindingDelegate(FragmentBrowsePodcastsBinding::class.java, this)
    private val browsePodcastsViewModel: BrowsePodcastsViewModel by viewModels()
    private var categoriesAdapter: CategoryRecyclerAdapter? = null
    @Inject
    lateinit var skeletonManager: SkeletonManager
    /**
     * Both flags are set directly on the instance by newInstance rather than through fragment
     * arguments.
     */
    private var showEverything = false
    private var showEpisodes = true

    companion object {
        fun newInstance(showEverything: Boolean = false, showEpisodes: Boolean = true): BrowsePodcastsFragment {
            val episodesFragment = BrowsePodcastsFragment()
            episodesFragment.showEverything = showEverything
            episodesFragment.showEpisodes = showEpisodes
            return episodesFragment
        }
    }

    override fun getTitle(): String = StringUtils.getString(R.string.fr_browse_podcasts_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built each time the view is created, and every row tap is routed to
        // handleClick.
        categoriesAdapter = CategoryRecyclerAdapter(object : ItemClickListener<CategoryUI> {
            override fun onItemClick(item: CategoryUI) {
                handleClick(item)
            }
        })
        binding.browsePodcastsRecyclerView.vertical()
        binding.browsePodcastsRecyclerView.adapter = categoriesAdapter
        // The view is passed to the view model before the first load is requested.
        browsePodcastsViewModel.initViewModel(this)
        browsePodcastsViewModel.loadCategories()
        binding.browsePodcastsEverythingLayout.setOnClickListener {
            (requireActivity() as? FragmentNavigation)?.navigateToFragment(
                PodcastsFragment.newInstance(category = null, showEpisodes = showEpisodes)
            )
            // Only the first header click uses the value given to newInstance. For example, with
            // newInstance(showEpisodes = false), the first click opens PodcastsFragment with false
            // and every later click with true.
            showEpisodes = true
        }
    }

    override fun onResume() {
        super.onResume()
        showAllContent()
    }

    private fun showAllContent() {
        if(showEverything) {
            // performClick runs the header listener and navigates to the all-podcasts screen.
            // Clearing the flag stops later resumes from navigating again.
            binding.browsePodcastsEverythingLayout.performClick()
            showEverything = false
        }
    }

    /**
     * Category taps leave showEpisodes at PodcastsFragment's default.
     */
    private fun handleClick(category: CategoryUI) {
        (requireActivity() as? FragmentNavigation)?.navigateToFragment(
            PodcastsFragment.newInstance(category = category)
        )
    }

    override fun showCategories(categories: List<CategoryUI>) {
        categoriesAdapter?.replaceList(categories)
    }

    override fun showLoadFailure() {
        Toast.makeText(requireContext(), R.string.fr_browse_podcasts_everything, Toast.LENGTH_SHORT).show()
    }

    fun loadShows() {
        // Skips the reload when the fragment is not attached to an activity.
        if (isAdded && !isDetached) {
            browsePodcastsViewModel.loadCategories()
        }
    }

    override fun showLoading() {
        skeletonManager.showSkeleton(
            binding.browsePodcastsRecyclerView,
            R.layout.fragment_browse_podcasts
        )
    }

    override fun hideLoading() {
        skeletonManager.hideSkeleton()
    }

    fun mustShowEverything(showEverything: Boolean) {
        this.showEverything = showEverything
        // If the fragment is not yet added, the flag waits and onResume acts on it.
        if (isAdded) showAllContent()
    }
}
