/*
 * Hosts a three-tab pager of library sections whose tab titles come from each page's getTitle. The
 * page fragments are created once per host and kept in a fixed order (videos, classes, podcasts).
 * That order drives tab positions, pager pages and the index switch in loadLibrary. setupTabs runs
 * after the view is created and builds the tab mediator and adapter only when the pager has none.
 * Callers route each page's browse button through setupBrowseListeners and refresh the visible tab
 * with loadLibrary.
 */
package tv.standard.nebula.content.mylibrary.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyLibraryBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class MyLibraryFragment :
    Hilt_MyLibraryFragment(R.layout.fragment_my_library),
    FragmentDynamicNavigation {

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    private val binding by FragmentViewBindingDelegate(FragmentMyLibraryBinding::class.java, this)

    private val videosFragment by lazy { MyLibraryVideosFragment() }
    private val podcastsFragment by lazy { MyLibraryPodcastsFragment() }
    private val classesFragment by lazy { MyLibraryClassesFragment() }

    /**
     * Reading the lazy delegates here creates all three pages when the host is constructed. List
     * order sets the tab order, so classes sits at position 1 and podcasts at position 2.
     */
    val fragmentsList: ArrayList<Fragment> = arrayListOf(
        videosFragment,
        classesFragment,
        podcastsFragment
    )

    private var tabsMediator: TabLayoutMediator? = null

    override fun getTitle(): String = StringUtils.getString(R.string.title_fragment_library)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.isUserInputEnabled = true
    }

    private fun setupTabs() {
        // Skips setup when the pager already has an adapter, so a repeated call does not build a
        // second mediator or adapter.
        if (binding.viewPager.adapter == null) {
            tabsMediator = TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // Every entry in fragmentsList must implement FragmentDynamicNavigation,
                        // otherwise this cast throws ClassCastException.
                        val fragment = fragmentsList[position] as FragmentDynamicNavigation
                        tab.setText(fragment.getTitle())
                    }
                }
            )

            binding.viewPager.horizontal(TabsAdapterFragment(this, fragmentsList))

            tabsMediator?.attach()
        }
    }

    /**
     * Each listener defaults to a no-op, so callers may pass only the ones they need.
     */
    fun setupBrowseListeners(
        videosBrowseListener: () -> Unit = {},
        podcastsBrowseListener: () -> Unit = {},
        classesBrowseListener: () -> Unit = {},
    ) {
        videosFragment.setOnBrowseClickListener(videosBrowseListener)
        podcastsFragment.setOnBrowseClickListener(podcastsBrowseListener)
        classesFragment.setOnBrowseClickListener(classesBrowseListener)
    }

    // Reloads only the tab currently shown, indexed as in fragmentsList
    fun loadLibrary() {
        // Does nothing unless the fragment is attached and resumed, so calls made before onResume
        // or after pausing are dropped.
        if (!isAdded || !isResumed) return

        // For example, currentItem 2 fetches podcast episodes, and any index outside 0 to 2
        // reloads nothing.
        when (binding.viewPager.currentItem) {
            0 -> videosFragment.loadVideos()
            1 -> classesFragment.loadInProgressClasses()
            2 -> podcastsFragment.fetchEpisodes()
        }
    }

    val viewPager2: ViewPager2 get() = binding.viewPager

    override fun showBigTitle(): Boolean = true

    override fun showBottomNavigation(): Boolean = true

    override fun showNebulaIcon(): Boolean = true

    override fun showSearchIcon(): Boolean = true

    override fun showSettingsIcon(): Boolean = true

    override fun showTitle(): Boolean = false

    companion object {
        fun newInstance() = MyLibraryFragment()
    }
}
