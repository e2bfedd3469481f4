/*
 * Builds a two-tab podcasts screen whose tabs are episodes and shows. The tabs are backed by
 * library or browse fragments, depending on whether the screen was opened from the library.
 * newInstance stores the title, category id and flags both in fields and in the arguments Bundle,
 * and onCreate reads them back from the Bundle. onViewCreated then creates the two child fragments
 * lazily from those values and binds them to the tab layout and view pager. It also opens the tab
 * chosen by showEpisodes.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPodcastsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

class PodcastsFragment : Fragment(R.layout.fragment_podcasts), FragmentDynamicNavigation {
    private val binding by FragmentViewBindingDelegate(FragmentPodcastsBinding::class.java, this)
    /**
     * The lazy block reads isFromLibrary and category, so it must first run after onCreate has
     * restored them; onViewCreated is its first use. The library episodes tab ignores the
     * category, but the library shows tab receives it.
     */
    private val podcastsEpisodesFragment by lazy { if (isFromLibrary) {
        PodcastsEpisodesLibraryFragment.newInstance()
    } else {
        PodcastsEpisodesAllFragment.newInstance(category)
    } }
    private val podcastsShowsFragment by lazy { if (isFromLibrary) {
        PodcastsShowsLibraryFragment.newInstance(category)
    } else {
        PodcastsShowsAllFragment.newInstance(category)
    } }
    private var tabsMediator: TabLayoutMediator? = null
    /**
     * Nullable because getString with a default can still return null for a key stored as null;
     * getTitle turns null into an empty string.
     */
    private var title: String? = ""
    private var category: String? = null
    private var isFromLibrary = false

    private var showEpisodes = true

    /**
     * Fields set in newInstance are lost when the fragment is recreated, so they are read again
     * from the arguments Bundle. The defaults match those of newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE, "")
            category = it.getString(ARG_CATEGORY)
            isFromLibrary = it.getBoolean(ARG_FROM_LIBRARY, false)
            showEpisodes = it.getBoolean(ARG_SHOW_EPISODES, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 is episodes and index 1 is shows. The tab text lookup and setCurrentItem below
        // both rely on this order.
        val fragment = arrayListOf<Fragment>(podcastsEpisodesFragment, podcastsShowsFragment)
        tabsMediator = TabLayoutMediator(
            binding.podcastsTabLayout,
            binding.podcastsViewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = (fragment[position] as FragmentDynamicNavigation)
                    .getTitle()
            }
        )
        binding.podcastsViewPager.horizontal(TabsAdapterFragment(this, fragment))
        // The mediator is attached after the pager has been given its adapter.
        tabsMediator?.attach()
        // Returns true, so every touch delivered to the pager view itself is consumed there.
        binding.podcastsViewPager.setOnTouchListener { _, _ -> true }

        binding.podcastsViewPager.post {
            // The page change is posted so that it runs after the current setup work. For example,
            // showEpisodes false selects page 1 (shows), and true selects page 0 (episodes).
            binding.podcastsViewPager.setCurrentItem(if (!showEpisodes) 1 else 0, true)
        }
    }

    override fun getTitle(): String {
        return title ?: ""
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CATEGORY = "arg_category"
        private const val ARG_FROM_LIBRARY = "arg_from_library"
        private const val ARG_SHOW_EPISODES = "arg_show_episodes"

        /**
         * Title: from the library it is the library string. Otherwise it is the category's title,
         * or the "everything" string when the category or its title is null. Only the category's
         * playListId is kept as category.
         */
        fun newInstance(category: CategoryUI?,
                        isFromLibrary: Boolean = false,
                        showEpisodes: Boolean = true) = PodcastsFragment().apply {
            title = if (isFromLibrary) {
                StringUtils.getString(R.string.title_fragment_library)
            } else {
                category?.title ?: StringUtils.getString(R.string.fr_browse_podcasts_everything)
            }
            this.category = category?.playListId
            this.isFromLibrary = isFromLibrary
            this.showEpisodes = showEpisodes
            // The same values also go into the arguments so that they survive recreation.
            arguments = Bundle().also {
                it.putString(ARG_TITLE, title)
                it.putString(ARG_CATEGORY, this.category)
                it.putBoolean(ARG_FROM_LIBRARY, isFromLibrary)
                it.putBoolean(ARG_SHOW_EPISODES, showEpisodes)
            }
        }
    }
}
