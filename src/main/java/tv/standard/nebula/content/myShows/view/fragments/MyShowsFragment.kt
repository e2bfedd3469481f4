/*
 * Shows a videos tab and a channels tab in a pager linked to a tab strip, with swiping turned off,
 * and each tab title is read from its child fragment's getTitle. The fragment is also a
 * no-argument function. It passes itself to both children through setupCallback, and calling it
 * swaps the tabs for an empty-state placeholder. The placeholder's button forwards to listener,
 * which is set by the host.
 */
package tv.standard.nebula.content.myShows.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyShowsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@Deprecated("Deprecated for the new design. Use the MyLibraryFragment instead")
class MyShowsFragment : Fragment(), FragmentDynamicNavigation, () -> Unit {

    companion object {
        /**
         * The title comes from a string resource; a fragment built directly keeps an empty title.
         */
        fun newInstance(context: Context): MyShowsFragment {
            return MyShowsFragment().apply { fragmentTitle = context.getString(R.string.title_activity_my_shows) }
        }
    }
    /**
     * Called by the empty placeholder's call-to-action; while it is null the button does nothing.
     */
    var listener : (() -> Unit)? = null
    private var tabsMediator: TabLayoutMediator? = null
    var fragmentTitle: String = ""
    private val binding by FragmentViewBindingDelegate(FragmentMyShowsBinding::class.java, this)
    private val myVideosFragment: MyVideosFragment by lazy { MyVideosFragment.newInstance() }
    private val myChannelsFragment: MyChannelsFragment by lazy { MyChannelsFragment.newInstance() }

    /**
     * Reading the two lazy properties here creates both children when this fragment is
     * constructed. The list and the properties therefore hold the same instances that later
     * receive setupCallback. This line must stay below those declarations, or their delegates are
     * not yet initialised.
     */
    private var fragments: List<Fragment> = arrayListOf(myVideosFragment, myChannelsFragment)
    override fun getTitle(): String =
        fragmentTitle

    /**
     * Both children hold this fragment as their callback. Invoking it switches the screen to the
     * empty state.
     */
    override fun invoke() {
        setupEmptyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_my_shows, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tabsMediator = TabLayoutMediator(
                myShowsTabLayout,
                myShowsViewPager,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // Every child must implement FragmentDynamicNavigation, or this cast
                        // throws when the tab is configured.
                        tab.text = (fragments[position] as FragmentDynamicNavigation).getTitle()
                    }
                },
            )
            myShowsViewPager.horizontal(
                TabsAdapterFragment(
                    this@MyShowsFragment,
                    fragments
                )
            )
            tabsMediator?.attach()
            // Consume touches so pages can't be swiped
            myShowsViewPager.setOnTouchListener { _, _ -> true }
        }
        // Runs after the pager is set up, so the children get the callback only once the views
        // exist.
        myVideosFragment.setupCallback(this)
        myChannelsFragment.setupCallback(this)
    }

    private fun setupEmptyView() {
        with(binding) {
            // Shows the empty container and hides the pager and tabs; nothing in this class shows
            // them again.
            myShowsEmptyLayout.isVisible = true
            myShowsViewPager.isVisible = false
            myShowsTabLayout.isVisible = false
        }
        val emptyScreenFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_my_shows)
            .title(R.string.fr_my_shows_empty_title)
            .subtitle(R.string.fr_my_shows_empty_subtitle)
            .create()
        emptyScreenFragment.setCallToAction(EmptyPlaceholderFragment.CTA(R.string.fr_my_shows_empty_cta, object : EmptyPlaceholderFragment.CallToAction {
            override fun call() {
                listener?.invoke()
            }
        }))
        // Using the class name as the tag and replace means a repeated call swaps the placeholder
        // instead of stacking it. commitAllowingStateLoss lets this run after state is saved, at
        // the risk of losing the transaction.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.myShowsEmptyLayout,
                emptyScreenFragment,
                emptyScreenFragment.javaClass.simpleName
            )
            .commitAllowingStateLoss()
    }
}
