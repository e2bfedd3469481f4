/*
 * Hosts a pager of download lists for videos, classes and podcasts that cannot be swiped, shown
 * inside the app's dynamic navigation. Tab titles and child fragments sit in two parallel lists
 * whose positions must match, and onViewCreated wires them to the pager and the tab mediator. The
 * host's refresh and listener calls are passed on to the child fragments. TalkBack focus is
 * switched by changing the container's accessibility importance.
 */
package tv.standard.nebula.downloads.browsedownloads.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentBrowseDownloadsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.downloads.classes.views.ClassesDownloadsFragment
import tv.standard.nebula.podcasts.download.view.fragments.PodcastDownloadsFragment
import tv.standard.nebula.videos.download.view.fragments.DownloadsFragment
import tv.standard.nebula.videos.download.view.fragments.DownloadsListener
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment

class BrowseDownloadsFragment : Fragment(R.layout.fragment_browse_downloads),
    FragmentDynamicNavigation,
    TalkbackFocusableFragment {

    companion object {
        fun newInstance(): BrowseDownloadsFragment {
            return BrowseDownloadsFragment()
        }
    }

    override fun showSearchIcon(): Boolean = true
    override fun showBottomNavigation(): Boolean = true
    override fun showSettingsIcon(): Boolean = true

    private val binding by FragmentViewBindingDelegate(FragmentBrowseDownloadsBinding::class.java, this)
    private var tabsMediator: TabLayoutMediator? = null

    override fun getTitle(): String =
        StringUtils.getString(R.string.title_activity_downloads)

    /**
     * The fragments list below reads these lazy children, so all three are created when this
     * fragment is constructed, and refresh and the listener setters always find existing
     * instances.
     */
    private val videosFragment by lazy { DownloadsFragment.newInstance() }
    private val podcastsFragment by lazy { PodcastDownloadsFragment.newInstance() }
    private val classDownloadsFragment by lazy { ClassesDownloadsFragment.newInstance() }

    /**
     * The index order must match the fragments list (0 videos, 1 classes, 2 podcasts), because
     * onConfigureTab looks up a title by the same position that selects a page.
     */
    private val tabTitles = arrayListOf(
        StringUtils.getString(R.string.title_fragment_videos),
        StringUtils.getString(R.string.title_fragment_classes),
        StringUtils.getString(R.string.fr_browse_podcasts_title)
    )

    private val fragments = arrayListOf<Fragment>(
        videosFragment,
        classDownloadsFragment,
        podcastsFragment
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabLayout = binding.browseDownloadsTabLayout
        val viewPager = binding.browseDownloadsViewPager

        val strategy = object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = tabTitles[position]
            }
        }

        tabsMediator = TabLayoutMediator(tabLayout, viewPager, strategy)

        // The adapter gets the shared fragments list, so its page order is the same as the tab
        // order above.
        viewPager.horizontal(TabsAdapterFragment(this, fragments))
        tabsMediator?.attach()

        // Consume all touches so the pager can't be swiped
        binding.browseDownloadsViewPager.setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * Reloads the content of all three tabs, whether or not each one is visible.
     */
    fun refresh() {
        videosFragment.loadDownloads()
        podcastsFragment.refresh()
        classDownloadsFragment.refresh()
    }

    /**
     * Only the videos and podcasts children receive the listener; the classes tab gets none.
     */
    fun setupBrowseListener(listener: DownloadsListener) {
        videosFragment.listener = listener
        podcastsFragment.downloadsListener = listener
    }

    /**
     * Clears the same two references that setupBrowseListener sets, so the children stop holding
     * the listener.
     */
    fun destroyListener() {
        videosFragment.listener = null
        podcastsFragment.downloadsListener = null
    }

    override fun toggleTalkbackFocus(isEnabled: Boolean) {
        if (isEnabled) {
            // YES exposes the container to TalkBack, while the else branch's NO_HIDE_DESCENDANTS
            // also hides every child view, including the tabs and the pager content.
            binding.browseDownloadsContainerLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            binding.browseDownloadsContainerLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}
