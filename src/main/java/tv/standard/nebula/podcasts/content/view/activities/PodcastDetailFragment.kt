/*
 * Shows a podcast show's detail screen. It reads either a serialized Podcast or a slug from its
 * arguments, asks PodcastDetailViewModel to fetch details, and renders the answer when the view
 * model calls back through the PodcastDetailView methods. showPodcast stores the podcast, fills
 * the header, then builds the tabs: episodes, plus merchandise when the podcast has a merch
 * collection. The mutable podcast field is state shared by several paths: the share dialog result,
 * follow updates and resume reloads read or replace it.
 */
package tv.standard.nebula.podcasts.content.view.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPodcastDetailBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.view.fragments.PodcastsEpisodesByShowFragment
import tv.standard.nebula.podcasts.content.view.viewmodels.EngagementViewModel
import tv.standard.nebula.podcasts.content.view.viewmodels.FollowingPodcastViewModel
import tv.standard.nebula.podcasts.content.view.viewmodels.PodcastDetailViewModel
import tv.standard.nebula.podcasts.content.view.views.EngagementView
import tv.standard.nebula.podcasts.content.view.views.PodcastDetailView
import tv.standard.nebula.videos.channel.view.fragments.MerchandiseFragment
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.extensions.parse
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragmentManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class PodcastDetailFragment : Hilt_PodcastDetailFragment(R.layout.fragment_podcast_detail), EngagementView,
    PodcastDetailView, FragmentDynamicNavigation {

    /**
     * The binding comes from the delegate, so it can be read only while the fragment's view
     * exists.
     */
    private val binding: FragmentPodcastDetailBinding by FragmentViewBindingDelegate(
        FragmentPodcastDetailBinding::class.java, this
    )

    private val engagementViewModel: EngagementViewModel by viewModels()
    private val podcastDetailViewModel: PodcastDetailViewModel by viewModels()
    private val followingViewModel: FollowingPodcastViewModel by viewModels()

    /**
     * Null until the arguments carry a Podcast or showPodcast runs. The share dialog and
     * updateFollowView replace it, and onDestroy clears it.
     */
    private var podcast: Podcast? = null

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var skeletonManager: SkeletonManager

    /**
     * Created anew by each setupFragments call and released in onDestroy.
     */
    private var tabsMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? cast gives null when the argument is missing or of another type, and the slug is
        // then used as the identifier.
        podcast = arguments?.getSerializable(EXTRA_PODCAST) as? Podcast
        // Falls back to the slug argument when no podcast was passed in
        val podcastIdentifier = podcast.let { if (it == null) arguments?.getString(EXTRA_SLUG) else it.uuid }

        engagementViewModel.initViewModel(this)
        podcastDetailViewModel.initViewModel(this)
        setupListeners()
        // The share listener is already attached at this point, but it does nothing until a
        // podcast is known.
        podcastDetailViewModel.fetchPodcastDetails(podcastIdentifier)
    }

    private fun setupFragments() {
        val fragments = arrayListOf<Fragment>().apply {
            // Requires podcast to be non-null, which holds because showPodcast assigns it first. A
            // podcast with a merch collection gets two tabs, episodes at position 0 and
            // merchandise at 1; otherwise it gets only the episodes tab.
            add(PodcastsEpisodesByShowFragment.newInstance(podcast!!.uuid))
            podcast!!.merchCollection?.let {
                add(MerchandiseFragment.newInstance(it, true))
            }
        }

        // Each tab fragment is cast to FragmentDynamicNavigation for its title, so every fragment
        // added above must implement it or the cast throws.
        val mediatorConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = (fragments[position] as FragmentDynamicNavigation).getTitle()
        }
        tabsMediator = TabLayoutMediator(
            binding.detailPodcastTabsLayout,
            binding.detailPodcastContainerViewPager,
            mediatorConfigurationStrategy
        )

        binding.detailPodcastTabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setStyleForTab(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setStyleForTab(Typeface.BOLD)
            }

            // Finds the tab's first TextView child and posts the typeface change to it, so the
            // change runs after the current handling rather than at once.
            private fun TabLayout.Tab.setStyleForTab(style: Int) {
                this.view.children.firstOrNull { it is TextView }?.let { textView ->
                    (textView as TextView).apply {
                        post { setTypeface(null, style) }
                    }
                }
            }
        })

        // The list order set above fixes which page each tab position shows.
        binding.detailPodcastContainerViewPager.horizontal(
            TabsAdapterFragmentManager(childFragmentManager, lifecycle, fragments)
        )
        tabsMediator?.attach()

        // Returning true consumes every touch on the pager.
        binding.detailPodcastContainerViewPager.setOnTouchListener { _, _ ->
            true // disables swiping in the view pager
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after a slug-based open, podcast is usually still null, so the
        // reload receives a null uuid.
        podcastDetailViewModel.silentReloadPodcast(podcast?.uuid)
    }

    override fun onDestroy() {
        tabsMediator = null
        podcast = null
        super.onDestroy()
    }

    private fun setupListeners() {
        with(binding) {
            // Closing routes through the activity's back handling rather than removing this
            // fragment directly.
            detailPodcastCloseButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // The dialog's callback hands back an updated podcast, which replaces the stored one
            // and refreshes the follow button. Its second argument is ignored.
            detailPodcastShareButton.setOnClickListener {
                podcast?.let {
                    dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(
                        childFragmentManager,
                        it
                    ) { updatedPodcast, _ ->
                        podcast = updatedPodcast
                        binding.detailPodcastFollowButton.updateState(updatedPodcast)
                    }
                }
            }
        }
    }

    /**
     * On the first showPodcast the pager has no adapter yet, because setupFragments runs
     * afterwards, so this block is skipped. On later calls, the episodes fragment at index 0
     * receives the current uuid.
     */
    private fun setupPodcast() = with(binding) {
        (detailPodcastContainerViewPager.adapter as? TabsAdapterFragmentManager)?.let {
            podcast?.let { podcast ->
                ((it.fragments?.get(0) as? PodcastsEpisodesByShowFragment)?.updatePodcast(podcast.uuid))
            }
        }

        // With no podcast, for example after a load error on a slug-based open, the header is left
        // unfilled.
        podcast?.let {
            detailPodcastBannerImageView.download(it.assets.mediumImage, NebulaCornerType.All(16))
            detailPodcastTitleTextView.text = it.title
            detailPodcastCreatorTextView.text = it.channel
            detailPodcastCategoryTextView.text = it.categoryName
            detailPodcastDescriptionTextView.parse(it.description)
            detailPodcastFollowButton.setupChannel(followingViewModel, it)
            setupContentDescriptions(it)
            showMediaButtons(it)
        }
    }

    /**
     * Screen readers hear the title and the channel together on the title view, and a formatted
     * category string on the category view.
     */
    private fun setupContentDescriptions(it: Podcast) {
        with(binding) {
            detailPodcastTitleTextView.contentDescription = getString(
                R.string.podcast_show_header_content_description,
                it.title,
                it.channel
            )

            detailPodcastCategoryTextView.contentDescription = getString(
                R.string.podcast_show_category,
                it.categoryName
            )
        }
    }

    /**
     * Each button becomes visible only when its link is non-null. Inside each run block, this is
     * the link string.
     */
    private fun showMediaButtons(podcast: Podcast) = with(binding) {
        podcast.twitter?.run {
            detailPodcastTwitterButton.visibility = View.VISIBLE
            detailPodcastTwitterButton.setOnClickListener { navigateToUrl(this) }
        }

        podcast.patreon?.run {
            detailPodcastPatreonButton.visibility = View.VISIBLE
            detailPodcastPatreonButton.setOnClickListener { navigateToUrl(this) }
        }

        podcast.instagram?.run {
            detailPodcastInstagramButton.visibility = View.VISIBLE
            detailPodcastInstagramButton.setOnClickListener { navigateToUrl(this) }
        }

        podcast.facebook?.run {
            detailPodcastFacebookButton.visibility = View.VISIBLE
            detailPodcastFacebookButton.setOnClickListener { navigateToUrl(this) }
        }

        podcast.website?.run {
            detailPodcastWebLinkButton.visibility = View.VISIBLE
            detailPodcastWebLinkButton.setOnClickListener { navigateToUrl(this) }
        }

        podcast.spotify?.run {
            detailPodcastSpotifyButton.visibility = View.VISIBLE
            detailPodcastSpotifyButton.setOnClickListener { navigateToUrl(this) }
        }
    }

    /**
     * ACTION_VIEW with the parsed URI lets the system choose which app opens the link.
     */
    private fun navigateToUrl(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No app can open this link, so the tap does nothing.
        }
    }

    /**
     * Progress indicator for follow requests, which is separate from the skeleton used for the
     * page load.
     */
    override fun showFollowLoading() = with(binding) {
        detailPodcastFollowProgressBar.visibility = View.VISIBLE
    }

    override fun hideFollowLoading() = with(binding) {
        detailPodcastFollowProgressBar.visibility = View.GONE
    }

    override fun showNavigationBars() = false

    /**
     * Covers the header layout with a skeleton placeholder until hideLoading removes it.
     */
    override fun showLoading() {
        skeletonManager.showSkeleton(binding.detailPodcastHeaderLayout, R.layout.layout_skeleton_podcast_detail)
    }

    override fun hideLoading() {
        skeletonManager.hideSkeleton()
    }

    /**
     * The podcast is stored before the two setup calls, since both read the field and
     * setupFragments dereferences it with !!.
     */
    override fun showPodcast(podcast: Podcast) {
        this.podcast = podcast

        setupPodcast()
        setupFragments()
    }

    override fun showMissingPodcastIdError() {
        Toast.makeText(requireContext(), R.string.act_podcast_detail_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Still renders whatever podcast came from the arguments, so an open from a list keeps its
     * header after a failed refresh.
     */
    override fun showLoadError() {
        Toast.makeText(requireContext(), R.string.act_podcast_detail_load_error, Toast.LENGTH_SHORT).show()
        setupPodcast()
    }

    override fun updateFollowView(isFollowing: Boolean) {
        // Only the stored copy changes here; a null podcast stays null.
        podcast = podcast?.copy(following = isFollowing)
    }

    companion object {
        const val EXTRA_PODCAST = "EXTRA_PODCAST"
        const val EXTRA_SLUG = "EXTRA_SLUG"

        /**
         * Stores the whole podcast, so onViewCreated can render it before any fetch finishes and
         * uses its uuid for the fetch.
         */
        fun newInstance(item: Podcast): PodcastDetailFragment {
            return PodcastDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PODCAST, item)
                }
            }
        }

        /**
         * Stores only a slug. podcast stays null until showPodcast runs, so the share button does
         * nothing before then.
         */
        fun newInstance(slug: String): PodcastDetailFragment {
            return PodcastDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SLUG, slug)
                }
            }
        }
    }
}
