/*
 * Shows a videos page and a podcasts page in a tabbed view pager, with each tab's label taken from
 * its child fragment's title. Swiping the pager is turned off, so the visible page changes through
 * the tabs or through showVideos and showPodcasts. Those methods record the wanted page in
 * currentItem, and setCurrentItem applies it after the pager's next layout pass.
 */
package tv.standard.nebula.podcasts.browse.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentBrowseBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.browse.view.fragments.BrowseVideosFragment
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment

@AndroidEntryPoint
class BrowseFragment :
    Hilt_BrowseFragment(R.layout.fragment_browse),
    FragmentDynamicNavigation,
    TalkbackFocusableFragment {

    companion object {
        fun newInstance() = BrowseFragment()
    }

    /**
     * Both child fragments are created lazily but are forced at construction by the fragments list
     * below, so these delegates must be declared before it.
     */
    private val browseVideosFragment: BrowseVideosFragment by lazy { BrowseVideosFragment.newInstance() }
    private val browsePodcastsFragment: BrowsePodcastsFragment by lazy { BrowsePodcastsFragment.newInstance() }
    private val binding: FragmentBrowseBinding by FragmentViewBindingDelegate(FragmentBrowseBinding::class.java, this)
    /**
     * List order fixes the page positions: 0 is videos and 1 is podcasts, the indices used by
     * showVideos and showPodcasts.
     */
    private val fragments = arrayListOf<Fragment>(
        browseVideosFragment,
        browsePodcastsFragment
    )

    private var tabsMediator: TabLayoutMediator? = null
    /**
     * Page index waiting to be applied after the next layout; null means no request is pending.
     */
    private var currentItem: Int? = null

    override fun getTitle(): String = StringUtils.getString(R.string.title_activity_browse)

    /**
     * Reloads both children, not only the page currently shown.
     */
    fun refresh() {
        browseVideosFragment.loadPlaylists()
        browsePodcastsFragment.loadShows()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tabsMediator = TabLayoutMediator(
                browseTabLayout,
                browseViewPager,
                configurationStrategy = object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // Every entry in fragments must implement FragmentDynamicNavigation, or
                        // this cast throws a ClassCastException.
                        tab.text = (fragments[position] as FragmentDynamicNavigation).getTitle()
                    }
                }
            )
            binding.browseViewPager.horizontal(TabsAdapterFragment(this@BrowseFragment, fragments))
            tabsMediator?.attach()
            binding.browseViewPager.setOnTouchListener { _, _ -> true } // disable swipe gestures
            // Applies a page requested before the view was built.
            setCurrentItem()
        }
    }

    fun showPodcasts(showEverything: Boolean) {
        // The flag is passed to the podcasts page before switching to it.
        browsePodcastsFragment.mustShowEverything(showEverything)
        currentItem = 1
        setCurrentItem()
    }

    fun showVideos() {
        currentItem = 0
        setCurrentItem()
    }

    /**
     * Waits for the next global layout after a posted turn of the main loop, so the pager has laid
     * out before its page is set. The listener removes itself and clears currentItem, so a request
     * is applied once. If showPodcasts and then showVideos run before layout, the first listener
     * to fire applies 0, and the second finds null.
     */
    private fun setCurrentItem() {
        Handler(Looper.getMainLooper()).post {
            val pager = binding.browseViewPager
            pager.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pager.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    currentItem?.let {
                        pager.currentItem = it
                        currentItem = null
                    }
                }
            })
        }
    }

    override fun showBottomNavigation() = true
    override fun showSettingsIcon() = true
    override fun showSearchIcon() = true

    override fun toggleTalkbackFocus(isEnabled: Boolean) {
        // When disabled, the container and all its descendants are hidden from accessibility
        // services.
        binding.browseContainerLayout.importantForAccessibility = if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
