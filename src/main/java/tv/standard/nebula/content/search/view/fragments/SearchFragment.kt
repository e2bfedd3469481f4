/*
 * Hosts the videos, podcasts and classes search tabs in a ViewPager with swiping turned off, and
 * swaps to an empty placeholder when there is nothing to show. A search resets a counter and then
 * forwards the same text to every child. Each child reports an empty result by invoking this
 * fragment as a function, and once all of them have reported, the placeholder comes back. Clearing
 * restores the placeholder and clears each child, and the placeholder's button calls the external
 * listener.
 */
package tv.standard.nebula.content.search.view.fragments

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSearchBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.extensions.hideKeyboard
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.fragments.talkback.TalkbackFocusableFragment

@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment(R.layout.fragment_search),
    FragmentDynamicNavigation,
    () -> Unit,
    TalkbackFocusableFragment {

    // region Custom Properties
    override fun getTitle(): String =
        StringUtils.getString(R.string.title_activity_search)

    private val binding by FragmentViewBindingDelegate(FragmentSearchBinding::class.java, this)
    private val searchVideosFragment by lazy { SearchVideosFragment.newInstance() }
    private val searchPodcastsFragment by lazy { SearchPodcastsFragment.newInstance() }
    private val searchClassesFragment by lazy { SearchClassesFragment.newInstance() }
    /**
     * Listing the children here forces the lazy instances at construction, and this order fixes
     * the tab positions and titles.
     */
    private val fragments: List<Fragment> = arrayListOf<Fragment>(searchVideosFragment, searchPodcastsFragment, searchClassesFragment)

    private var tabsMediator: TabLayoutMediator? = null
    /**
     * Counts the child reports of no results since the last search or clear.
     */
    private var emptyViewsCount = 0
    private var isShowingContent = false
    var listener: (() -> Unit)? = null
    // endregion

    // region Fragment Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsMediator = TabLayoutMediator(
            binding.searchTabLayout,
            binding.searchViewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Each child must implement FragmentDynamicNavigation, since its title is read
                    // through this cast.
                    tab.text = (fragments[position] as FragmentDynamicNavigation).getTitle()
                }
            },
        )
        binding.searchViewPager.horizontal(TabsAdapterFragment(this, fragments))
        tabsMediator?.attach()

        // Disables scroll between tabs on searchViewPager
        binding.searchViewPager.setOnTouchListener { _, _ -> true }
        // The placeholder is shown first, so the tabs stay hidden until a search with non-empty
        // text.
        setupEmptyView()
        // Hands this fragment to each child as its no-results callback, which lands in invoke.
        searchPodcastsFragment.setupEmptyCallback(this)
        searchVideosFragment.setupEmptyCallback(this)
        searchClassesFragment.setupEmptyCallback(this)
    }
    // endregion

    // region Custom Methods
    override fun invoke() {
        emptyViewsCount++

        if (emptyViewsCount == fragments.size) {
            setupEmptyView()
        }
    }

    private fun setupEmptyView() {
        binding.searchEmptyLayout.visibility = View.VISIBLE
        binding.searchViewPager.visibility = View.GONE
        binding.searchTabLayout.visibility = View.GONE
        val emptyFragment =
            EmptyPlaceholderFragment.Builder()
                .image(R.drawable.img_search)
                .title(R.string.fr_search_empty_title)
                .subtitle(R.string.fr_search_empty_subtitle)
                .showBorders(false)
                .backgroundColor(R.color.systemGroupedBackgroundFrom)
                .create()
        emptyFragment.setCallToAction(
            EmptyPlaceholderFragment.CTA(
                R.string.fr_search_empty_cta,
                object : EmptyPlaceholderFragment.CallToAction {
                    override fun call() {
                        // The listener is optional; the keyboard is hidden after it runs.
                        listener?.invoke()
                        binding.searchEmptyLayout.hideKeyboard()
                    }
                },
                false,
            ),
        )
        // Replaces any earlier placeholder in the container, so repeated calls leave exactly one;
        // allowing state loss lets the swap run even after state has been saved.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.searchEmptyLayout, emptyFragment, emptyFragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    fun search(cleanedText: String?) {
        // Returns before touching the binding when the fragment is not attached.
        if (!isAdded) return

        // A null or empty text keeps whatever view is showing but still sends an empty query to
        // every child.
        if (!cleanedText.isNullOrEmpty()) {
            removeEmptyView()
        }

        // The counter resets before the children search, so their new empty reports count from
        // zero.
        emptyViewsCount = 0
        searchPodcastsFragment.searchContent(cleanedText.orEmpty())
        searchVideosFragment.searchContent(cleanedText.orEmpty())
        searchClassesFragment.searchContent(cleanedText.orEmpty())
    }

    fun clearSearch() {
        setupEmptyView()

        emptyViewsCount = 0
        searchVideosFragment.clear()
        searchPodcastsFragment.clear()
        searchClassesFragment.clear()
    }

    private fun removeEmptyView() {
        binding.searchEmptyLayout.visibility = View.GONE
        binding.searchViewPager.visibility = View.VISIBLE
        binding.searchTabLayout.visibility = View.VISIBLE
    }

    override fun toggleTalkbackFocus(isEnabled: Boolean) {
        if (!isAdded) return

        // Turning focus off hides the whole container and all its descendants from accessibility
        // services.
        binding.searchContainerLayout.importantForAccessibility = if (isEnabled) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
    // endregion

    companion object {
        // region Companion
        fun newInstance(): SearchFragment = SearchFragment()
        // endregion
    }
}
