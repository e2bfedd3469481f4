/*
 * Shows a horizontally paged carousel of class heroes that advances itself and turns taps into
 * navigation. The host pushes items through heroesLoaded and toggles a skeleton with showLoading
 * and hideLoading. A java Timer ticks on a background thread and posts the scroll Runnable through
 * a Handler, so the pager is only moved on the UI thread; onDestroyView removes the Runnable and
 * cancels the Timer. Tapped slugs for classes or plans navigate at once, while other slugs go to
 * HeroViewModel, whose redirectionType result is observed to open a class or a channel.
 */
package tv.standard.nebula.classes.home.view.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import tv.standard.nebula.classes.home.view.adapters.ClassesHeroAdapter
import tv.standard.nebula.classes.home.view.models.ClassesHeroUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassesHeroBinding
import tv.standard.nebula.content.featured.view.viewmodels.HeroViewModel
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.data.remote.responses.HeroRedirectionType
import tv.standard.nebula.navigation.Navigation
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.messages.managers.SkeletonManager

@AndroidEntryPoint
class ClassesHeroesFragment : Hilt_ClassesHeroesFragment(R.layout.fragment_classes_hero) {

    @Inject
    lateinit var globalNavigation: AppNavigation

    private var handler: Handler? = null

    @Inject
    lateinit var skeletonManager: SkeletonManager

    private var timer: Timer? = null
    private var viewPagerScrollRunnable: Runnable? = null

    private val binding by FragmentViewBindingDelegate(FragmentClassesHeroBinding::class.java, this)
    /**
     * The adapter is created with the fragment instance, not the view, so it is reused if the view
     * is created again.
     */
    private var heroAdapter = ClassesHeroAdapter { handleClickItem(it) }
    private val heroViewModel by viewModels<HeroViewModel>()

    companion object {
        fun newInstance(): ClassesHeroesFragment {
            return ClassesHeroesFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObservations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending Runnable and cancelling the Timer stops posts from reaching the
        // binding of a destroyed view.
        viewPagerScrollRunnable?.let {
            handler?.removeCallbacks(it)
        }
        timer?.cancel()
    }

    private fun initObservations() {
        heroViewModel.redirectionType.observe(viewLifecycleOwner) { destinationSlugUI ->
            when (destinationSlugUI.redirectionType) {
                HeroRedirectionType.CLASS -> {
                    globalNavigation.navigateToClassDetails(
                        from = requireActivity(),
                        nebulaClass = NebulaClass(destinationSlugUI.slug, destinationSlugUI.id),
                    )
                }
                HeroRedirectionType.VIDEO_CHANNEL -> {
                    globalNavigation.navigateToChannelDetails(
                        from = requireActivity(),
                        channelId = destinationSlugUI.slug,
                    )
                }
                else -> {}
            }
        }
    }

    private fun setupViews() = with(binding) {
        classesHeroViewPager.horizontal(heroAdapter)
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here because setupViews runs from onViewCreated.
        handler = Handler()
        // Advances to the next hero page, wrapping back to the first one
        viewPagerScrollRunnable = Runnable {
            var scrollTo = classesHeroViewPager.currentItem + 1
            // With 3 items at index 2, scrollTo becomes 3 and wraps to 0. With no items, it is set
            // to 0.
            if (scrollTo >= heroAdapter.itemCount) { scrollTo = 0 }
            classesHeroViewPager.setCurrentItem(scrollTo, true)
        }
        timer = Timer().apply {
            // The first tick comes after 500 ms, then one every 10,000 ms. The task only posts to
            // the handler because it runs off the main thread.
            schedule(
                object : TimerTask() {
                    override fun run() {
                        viewPagerScrollRunnable?.let { handler?.post(it) }
                    }
                },
                500L,
                10000L,
            )
        }
    }

    private fun handleClickItem(heroUI: ClassesHeroUI) {
        heroUI.slugFromUrl?.let {
            when {
                // Checks run in order, so a slug containing both substrings opens the classes tab.
                // The plans branch casts the host activity to Navigation.
                it.contains("classes") -> globalNavigation.navigateToClassesTab(requireActivity())
                it.contains("subscription/plan") ->
                    globalNavigation.navigateToPlans(requireActivity() as Navigation)
                else -> heroViewModel.fetchDestinationSlug(it)
            }
        }
    }

    fun heroesLoaded(heroes: List<ClassesHeroUI>) {
        heroAdapter.update(heroes)
    }

    fun showLoading() {
        skeletonManager.showSkeleton(
            binding.classesHeroViewPager,
            R.layout.layout_classes_hero_skeleton,
        )
    }

    fun hideLoading() {
        skeletonManager.hideSkeleton()
    }
}
