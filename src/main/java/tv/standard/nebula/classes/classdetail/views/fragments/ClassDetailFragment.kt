/*
 * Shows one class's detail screen. A skeleton covers the content until the class response
 * succeeds, and then renderClass fills in the header, the save toggle, the watch-next lesson and
 * the tab pager, and removes the skeleton. ClassDetailViewModel holds the class, saved and
 * completed state, and ClassSubscriptionViewModel feeds the subscription banner. Mavericks calls
 * invalidate after their state changes, and invalidate applies both. Loads start in onResume, so
 * every return to the foreground fetches again.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.classdetail.viewmodels.ClassDetailState
import tv.standard.nebula.classes.classdetail.viewmodels.ClassDetailViewModel
import tv.standard.nebula.classes.classdetail.viewmodels.ClassSubscriptionViewModel
import tv.standard.nebula.classes.classdetail.views.adapters.ClassDetailPagerAdapter
import tv.standard.nebula.classes.classdetail.views.mocks.mocks
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassDetailBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.FragmentNavigation

@AndroidEntryPoint
class ClassDetailFragment : Hilt_ClassDetailFragment(R.layout.fragment_class_detail),
    FragmentDynamicNavigation,
    MockableMavericksView,
    ClassSaveUnsaveCallback {

    companion object {
        /**
         * The fragment must be built here, because asMavericksArgs stores args where the args
         * delegate reads them back.
         */
        fun newInstance(args: ClassDetailArgs): ClassDetailFragment {
            val fragment = ClassDetailFragment()
            fragment.arguments = args.asMavericksArgs()
            return fragment
        }
    }

    private val args: ClassDetailArgs by args()

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var trackerManager: ExoDownloadTrackerManager

    /**
     * Set only by the coroutine in onViewCreated and false until it returns. It is half of the
     * banner rule in updateSubscriptionBanner.
     */
    private var isSubscribed: Boolean = false

    /**
     * Built lazily on first access, which comes from setupTabs after a render. It captures
     * classId, resources and about from the state at that moment. Later renders reuse this adapter
     * and call refreshLessons on it.
     */
    private val pagerAdapter: ClassDetailPagerAdapter? by lazy {
        getTabPagerAdapter()
    }

    override fun getTitle() = ""
    override fun showBottomNavigation() = false
    override fun showToolbar() = false
    override fun showTitle() = false
    override fun showSearchIcon() = false
    private val binding: FragmentClassDetailBinding by FragmentViewBindingDelegate(FragmentClassDetailBinding::class.java, this)

    private var tabsMediator: TabLayoutMediator? = null
    /**
     * Becomes true after the first successful render, so the banner never shows before the class
     * content does.
     */
    private var classRendered: Boolean = false

    val viewModel: ClassDetailViewModel by fragmentViewModel()
    val subscriptionViewModel: ClassSubscriptionViewModel by fragmentViewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skeletonManager.showSkeleton(
            binding.contentLayoutClassDetails,
            R.layout.layout_skeleton_class_detail_fragment
        )
        // Each successful response re-renders the class. A null value is skipped, which leaves the
        // skeleton showing.
        viewModel.onAsync(ClassDetailState::classResponse, onSuccess = {
            it?.let {
                renderClass(it)
            }
        })
        // isSubscribed stays false until this returns, and the banner visibility is refreshed
        // once it does.
        lifecycleScope.launchWhenResumed {
            isSubscribed = viewModel.isUserWithClasses()
            updateSubscriptionBanner()
        }
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, not only the first. Each return to the screen therefore
        // refreshes the class and its subscription state.
        subscriptionViewModel.loadSubscription()
        viewModel.loadClassDetail(args.classUuid)
    }

    /**
     * The visibility set here follows isCompleted and replaces what renderClass set from
     * watchNext. For example, isCompleted true hides watchNextLayout and watchNextTextView and
     * shows classCompleted.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.saveClass.visible()
            binding.saveClass.isSavedClass(state.isSaved)

            binding.watchNextTextView.visible()
            binding.watchNextLayout.visibility =
                if (!state.isCompleted) View.VISIBLE else View.GONE
            binding.classCompleted.visibility = if (state.isCompleted) View.VISIBLE else View.GONE
            binding.watchNextTextView.visibility =
                if (state.isCompleted) View.GONE else View.VISIBLE
        }
        withState(subscriptionViewModel) {
            // The cast requires the host activity to implement FragmentNavigation, or it throws
            // ClassCastException.
            binding.subscriptionBannerLayout.handleState(
                it,
                requireActivity() as FragmentNavigation
            )
        }
    }

    /**
     * Forwards a save change reported through ClassSaveUnsaveCallback into the view model, so
     * state.isSaved stays current.
     */
    override fun classSavedUnsaved(saved: Boolean) {
        viewModel.markSavedUnsaved(saved)
    }

    private fun renderClass(nebulaClass: NebulaClass) {
        binding.nameTextView.text = nebulaClass.title
        binding.bannerImageView.download(nebulaClass.image)
        binding.categoryTextView.text = nebulaClass.genreCategoryTitle
        binding.creatorTextView.text =
            getString(R.string.by_creator_str, nebulaClass.creator)
        with(binding.closeButton) {
            visibility = View.VISIBLE
        }
        // The first toggle state comes from the response's following flag. Clicks decide what to
        // do from state.isSaved instead.
        binding.saveClass.isSavedClass(nebulaClass.following)
        binding.saveClass.clickListener {
            withState(viewModel) {
                // The toggle updates at once, before the save or remove request finishes. With
                // isSaved false, a click calls saveClass and shows the class as saved.
                if (!it.isSaved) {
                    viewModel.saveClass(nebulaClass.id)
                    binding.saveClass.isSavedClass(true)
                } else {
                    viewModel.removeClass(nebulaClass.id)
                    binding.saveClass.isSavedClass(false)
                }
            }
        }

        binding.watchNextLayout.visibility =
            if (nebulaClass.watchNext != null) View.VISIBLE else View.GONE
        binding.watchNextTextView.visibility =
            if (nebulaClass.watchNext != null) View.VISIBLE else View.GONE

        // Only when a watch-next lesson exists does the layout get the lesson and a click that
        // opens that lesson's details.
        if (nebulaClass.watchNext != null) {
            binding.watchNextLayout.visibility = View.VISIBLE
            with(binding.watchNextLayout) {
                renderLesson(nebulaClass.watchNext!!, false, true, false, trackerManager)
                clickListener {
                    navigation.navigateToLessonDetails(requireActivity(), nebulaClass.watchNext!!)
                }
            }
        }
        // Tabs are set up only on the first render, and every render reloads lessons in the
        // existing adapter.
        setupTabs()
        pagerAdapter?.refreshLessons()
        classRendered = true
        updateSubscriptionBanner()
        skeletonManager.hideSkeleton()
    }

    /** Shows the subscription banner once the class is rendered, for a user without classes. */
    private fun updateSubscriptionBanner() {
        // For example, with classRendered true and isSubscribed false the banner is VISIBLE. If
        // either condition fails, it is GONE.
        binding.subscriptionBannerLayout.visibility =
            if (classRendered && !isSubscribed) View.VISIBLE else View.GONE
    }

    override fun provideMocks(): MockBuilder<ClassDetailFragment, ClassDetailArgs> = mocks()

    private fun setupTabs() {
        // Renders repeat on every resume, so this check stops a second adapter or a second
        // TabLayoutMediator from being attached.
        if (binding.viewPager.adapter == null) {
            val pagerAdapter = pagerAdapter ?: return
            binding.viewPager.adapter = pagerAdapter
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them.
            binding.viewPager.offscreenPageLimit = 3
            tabsMediator =
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.setText(pagerAdapter.getPageTitleId(position))
                }
            binding.viewPager.horizontal(pagerAdapter)
            tabsMediator?.attach()
        }
    }

    /**
     * withState reads the view model state synchronously, so the adapter gets whatever values
     * exist at call time.
     */
    private fun getTabPagerAdapter(): ClassDetailPagerAdapter? = withState(viewModel) {
        ClassDetailPagerAdapter(this, it.classId, it.resources, it.about)
    }
}
