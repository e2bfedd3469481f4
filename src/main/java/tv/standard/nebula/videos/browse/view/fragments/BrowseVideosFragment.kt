/*
 * Shows a vertical list of categories and opens a playlist screen either for a tapped category or
 * for everything. The fragment registers itself with BrowseViewModel as its BrowseView, asks it to
 * load categories when the view is created and again on each resume, and receives the results
 * through showCategories, which swaps the adapter's list. Navigation goes through the host
 * activity cast to FragmentNavigation, so taps do nothing if the activity does not implement it.
 */
package tv.standard.nebula.videos.browse.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentBrowseVideosBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.nebula.videos.browse.view.adapters.CategoryRecyclerAdapter
import tv.standard.nebula.videos.browse.view.viewmodels.BrowseViewModel
import tv.standard.nebula.videos.browse.view.views.BrowseView
import tv.standard.nebula.videos.playlist.view.activities.PlaylistFragment
import tv.standard.ui.extensions.vertical
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.FragmentNavigation

@AndroidEntryPoint
class BrowseVideosFragment :
    Hilt_BrowseVideosFragment(R.layout.fragment_browse_videos),
    FragmentDynamicNavigation, BrowseView {

    private val browseViewModel: BrowseViewModel by viewModels()

    /**
     * Null until onViewCreated builds it, so showCategories drops any results that arrive before
     * then.
     */
    private var categoriesAdapter: CategoryRecyclerAdapter? = null

    private val binding: FragmentBrowseVideosBinding by FragmentViewBindingDelegate(
        FragmentBrowseVideosBinding::class.java, this
    )

    override fun getTitle(): String {
        return StringUtils.getString(R.string.title_activity_videos)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoriesAdapter = CategoryRecyclerAdapter(object : ItemClickListener<CategoryUI> {
            override fun onItemClick(item: CategoryUI) {
                handleClick(item)
            }
        })

        binding.browseRecyclerView.vertical()

        binding.browseRecyclerView.adapter = categoriesAdapter

        // Hands this fragment to the view model as the view before the first load is requested.
        browseViewModel.init(this)
        browseViewModel.loadCategories()
        binding.browseEverythingButton.setOnClickListener {
            (requireActivity() as? FragmentNavigation)?.navigateToFragment(
                PlaylistFragment.newInstance(
                    EVERYTHING_ID,
                    getString(R.string.item_browse_all_creators), categoryId = null
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the first display asks for categories twice: once here
        // and once in onViewCreated.
        browseViewModel.loadCategories()
    }

    fun loadPlaylists() {
        // Reloads only while the fragment is attached, so callers outside its lifecycle cannot
        // trigger a load on a detached fragment.
        if (isAdded && !isDetached) {
            browseViewModel.loadCategories()
        }
    }

    companion object {
        /**
         * Used as the playlist id for the browse-all button, which passes no category id.
         */
        const val EVERYTHING_ID = "everything"

        fun newInstance(): BrowseVideosFragment {
            return BrowseVideosFragment()
        }
    }

    /**
     * The playlist id picks the playlist, the title names the screen, and externalId goes in as
     * categoryId.
     */
    private fun handleClick(category: CategoryUI) {
        (requireActivity() as? FragmentNavigation)?.navigateToFragment(
            PlaylistFragment.newInstance(
                category.playListId, category.title, categoryId = category.externalId
            )
        )
    }

    override fun showCategories(playList: List<CategoryUI>) {
        categoriesAdapter?.replaceList(playList)
    }
}
