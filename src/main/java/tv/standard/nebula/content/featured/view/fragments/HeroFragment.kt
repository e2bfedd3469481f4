/*
 * Shows featured channels in a horizontally paging carousel that advances on its own and routes
 * taps to other screens. Callers supply channels through channelsLoaded and toggle the skeleton
 * with showLoading and hideLoading, and onViewCreated shows the skeleton at the start. A tap
 * either navigates directly or asks HeroViewModel to resolve the slug, and the answer comes back
 * through the redirectionType observer. Auto-scroll uses a Timer thread that posts to a
 * main-thread Handler, and onDestroyView stops both.
 */
package tv.standard.nebula.content.featured.view.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import org.koin.android.ext.android.inject

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentHeroBinding
import tv.standard.nebula.content.featured.domain.OnContentRefreshedListener
import tv.standard.nebula.content.featured.view.adapters.HeroAdapter
import tv.standard.nebula.content.featured.view.viewmodels.HeroViewModel
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.data.remote.responses.HeroRedirectionType
import tv.standard.nebula.navigation.Navigation
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.messages.managers.SkeletonManager

@AndroidEntryPoint
class HeroFragment : Fragment() {
    @Inject
    lateinit var globalNavigation: AppNavigation

    private val binding by FragmentViewBindingDelegate(FragmentHeroBinding::class.java, this)
    private val skeletonManager by inject<SkeletonManager>()
    private val heroViewModel by viewModels<HeroViewModel>()
    /**
     * Built once per fragment instance, so the same adapter is attached again each time initViews
     * runs.
     */
    private val heroAdapter = HeroAdapter { handleClickItem(it) }
    /**
     * Timer, handler and runnable are set in initViews and released in onDestroyView. They are
     * nullable so teardown does nothing if initViews never ran.
     */
    private var timer: Timer? = null
    private var handler: Handler? = null
    private var viewPagerScrollRunnable: Runnable? = null
    private var refreshListener: OnContentRefreshedListener? = null

    companion object {
        fun newInstance() = HeroFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_hero, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservations()
        showLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops new posts, and removing the runnable drops one already
        // queued, so both steps are needed to stop a late page change.
        timer?.cancel()
        viewPagerScrollRunnable?.let { runnable ->
            handler?.removeCallbacks(runnable)
        }
    }

    private fun initObservations() {
        heroViewModel.redirectionType.observe(
            viewLifecycleOwner,
            {
                // Observed with viewLifecycleOwner, so results stop once the view is destroyed.
                // Redirection types other than VIDEO_CHANNEL and CLASS are ignored.
                when (it.redirectionType) {
                    HeroRedirectionType.VIDEO_CHANNEL -> {
                        globalNavigation.navigateToChannelDetails(requireActivity(), it.slug)
                    }
                    HeroRedirectionType.CLASS
                    -> {
                        globalNavigation.navigateToClassDetails(
                            requireActivity(),
                            NebulaClass(id = it.id, slug = it.slug),
                        )
                    }
                    else -> {
                    }
                }
            },
        )
    }

    fun channelsLoaded(channels: List<ChannelUI>) {
        heroAdapter.update(channels)
    }

    fun showLoading() {
        skeletonManager.showSkeleton(
            binding.featuredHeroViewPager,
            R.layout.layout_hero_skeleton,
        )
    }

    fun hideLoading() {
        // The listener is told first, then the skeleton is removed. With no listener set, only the
        // skeleton is hidden.
        refreshListener?.onContentRefreshed()
        skeletonManager.hideSkeleton()
    }

    private fun handleClickItem(channelUI: ChannelUI) {
        channelUI.getSlugFromUrl()?.let {
            // Order matters: a slug containing both "classes" and "subscription/plan" goes to the
            // classes tab. A null slug does nothing.
            if (it.contains("classes")) {
                globalNavigation.navigateToClassesTab(requireActivity())
            } else if (it.contains("subscription/plan")) {
                // Throws ClassCastException if the hosting activity does not implement Navigation.
                globalNavigation.navigateToPlans(requireActivity() as Navigation)
            } else {
                // For other slugs, navigation happens later, in the redirectionType observer.
                heroViewModel.fetchDestinationSlug(it)
            }
        }
    }

    fun setContentRefreshListener(listener: OnContentRefreshedListener) {
        refreshListener = listener
    }

    private fun initViews() {
        binding.featuredHeroViewPager.horizontal(heroAdapter)

        // Created on the main thread during onViewCreated, so posted runnables change the pager
        // there rather than on the Timer thread.
        handler = Handler()
        // Moves the pager to the next page, wrapping around to the first one
        viewPagerScrollRunnable = Runnable {
            // Skips the page change once the fragment no longer has a view.
            if (view == null) return@Runnable
            val nextItemIndex = binding.featuredHeroViewPager.currentItem + 1
            // With 3 items at index 2, next is 3, which wraps to 0. With an empty adapter, 1 >= 0
            // also gives 0.
            val newIndex = if (nextItemIndex >= heroAdapter.itemCount) 0 else nextItemIndex
            binding.featuredHeroViewPager.setCurrentItem(newIndex, true)
        }
        timer =
            Timer().apply {
                // The first tick comes after 500 ms, then one every 10000 ms. The Timer thread
                // only posts and never touches views.
                schedule(
                    object : TimerTask() {
                        override fun run() {
                            viewPagerScrollRunnable?.let {
                                handler?.post(it)
                            }
                        }
                    },
                    500,
                    10000,
                )
            }
    }
}
