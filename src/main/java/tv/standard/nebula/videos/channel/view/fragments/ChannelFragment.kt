/*
 * Shows one channel's page: the header, bio, social-link icons and a pager of child tabs.
 * newInstance puts the id and title into both fields and arguments. onViewCreated reads the id
 * back, preferring saved state, and passes this fragment as the ChannelView to
 * ChannelViewModel.init. The view model answers through onSuccessLoadedChannel, which fills the
 * layout via updateView, or through finish on failure. The tab mediator is detached before each
 * rebuild and again in onDestroyView, so only one mediator is ever attached.
 */
package tv.standard.nebula.videos.channel.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentChannelBinding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.models.SocialLinkType
import tv.standard.nebula.videos.channel.view.adapters.SocialIconsRecyclerAdapter
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelViewModel
import tv.standard.nebula.videos.channel.view.views.ChannelView
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.nebula.videos.shared.view.models.SocialLinkUI
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.browse
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.extensions.verticalOrGrid
import tv.standard.ui.view.TabLayoutMediator
import tv.standard.ui.view.adapters.TabsAdapterFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.ShareSheetOpener

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment(R.layout.fragment_channel), ChannelView, FragmentDynamicNavigation {
    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        const val TAG = "ChannelActivity"

        /**
         * A null title is stored as an empty string in both the arguments and the field, so
         * getTitle returns "" rather than null.
         */
        fun newInstance(
            channelId: String,
            title: String?
        ): ChannelFragment {
            val fragment = ChannelFragment()
            fragment.channelId = channelId
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, channelId)
            bundle.putString(EXTRA_TITLE, title ?: "")
            fragment.arguments = bundle
            fragment.fragmentTitle = title ?: ""
            return fragment
        }
    }

    /**
     * Set in newInstance, then replaced in onViewCreated from arguments or saved state, and
     * written back in onSaveInstanceState.
     */
    var channelId: String? = null
    private var videosFragment: VideosFragment? = null
    private var channelPlaylistsFragment: ChannelPlaylistsFragment? = null
    /**
     * Passed to the following view in updateView so that view can request a permission; the result
     * is ignored.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private val binding by FragmentViewBindingDelegate(FragmentChannelBinding::class.java, this)
    private var fragmentTitle: String = ""
    private val channelViewModel by viewModels<ChannelViewModel>()
    private val followingViewModel by viewModels<FollowingViewModel>()
    private var tabsMediator: TabLayoutMediator? = null

    override fun getTitle(): String {
        // Arguments win over the field; the field is only a fallback when arguments were never
        // set.
        return arguments?.getString(EXTRA_TITLE) ?: fragmentTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment reaches STARTED, which
        // is why this happens in onCreate and not when the channel loads.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _ -> }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.channelLinksRecyclerView.verticalOrGrid()
        channelId = arguments?.getString(EXTRA_CHANNEL_ID, "")
        // Saved state overrides the arguments. If the key is missing, channelId becomes null, and
        // orEmpty then turns it into "".
        if (savedInstanceState != null) {
            channelId = savedInstanceState.getString(EXTRA_CHANNEL_ID)
        }
        channelViewModel.init(this, channelId.orEmpty())
    }

    override fun onDestroyView() {
        // Detaching here stops the mediator from keeping links to the destroyed TabLayout and
        // ViewPager.
        tabsMediator?.detach()
        tabsMediator = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_CHANNEL_ID, channelId)
    }

    override fun onSuccessLoadedChannel(channel: ChannelUI) {
        updateView(channel)
    }

    /**
     * Called by the view model when loading fails: it shows a short toast, then leaves through the
     * activity's back handling.
     */
    override fun finish() {
        Toast.makeText(requireContext(), getString(R.string.channel_load_failed_error), Toast.LENGTH_SHORT).show()
        requireActivity().onBackPressed()
    }

    private fun handleSocialLink(socialLinkUI: SocialLinkUI) {
        browse(socialLinkUI.url)
    }

    /**
     * Each call creates new child fragments, a new icon adapter and a new mediator from the given
     * channel.
     */
    private fun updateView(channel: ChannelUI) = binding.apply {
        channelFollowingView.setupChannel(followingViewModel, channel, null, requestPermissionLauncher)
        channelTitleTextView.text = channel.title
        channelSubtitleTextView.text = channel.genre
        channel.banner?.let { banner ->
            channelBannerImageView.download(banner)
        }
        channelProfileImageView.download(channel.avatar, NebulaCornerType.Circle)
        channelBioTextView.text = channel.bio

        val onItemClickListener = object : ItemClickListener<SocialLinkUI> {
            override fun onItemClick(item: SocialLinkUI) {
                // SHARE links open the share sheet with the channel title; if the activity isn't a
                // ShareSheetOpener, the click does nothing.
                if (item.ofType != SocialLinkType.SHARE) {
                    handleSocialLink(item)
                } else {
                    (requireActivity() as? ShareSheetOpener)?.openShareIntentForUrl(item.url, channel.title)
                }
            }
        }
        val adapter = SocialIconsRecyclerAdapter(onItemClickListener)
        // This horizontal layout replaces the verticalOrGrid layout set in onViewCreated.
        binding.channelLinksRecyclerView.horizontal()
        binding.channelLinksRecyclerView.adapter = adapter
        adapter.replaceList(channel.socialLinks)

        videosFragment = VideosFragment.newInstance(channel.channelId)
        // Always created, but it only becomes a tab when the channel has playlists.
        channelPlaylistsFragment = ChannelPlaylistsFragment.newInstance(channel)

        // Tab order is videos, then playlists, then merch. For example, with no playlists and a
        // merch handle there are two tabs: videos at 0 and merch at 1.
        val fragmentsList = arrayListOf<Fragment>(videosFragment!!)
        if (channel.playlists.isNotEmpty()) {
            fragmentsList.add(channelPlaylistsFragment!!)
        }
        if (!channel.merchHandle.isNullOrEmpty()) {
            fragmentsList.add(MerchandiseFragment.newInstance(channel.channelId))
        }

        val tabConfigurationStrategy = object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Every tab fragment must implement FragmentDynamicNavigation, or this cast
                // throws.
                tab.text = (fragmentsList[position] as FragmentDynamicNavigation).getTitle()
            }
        }
        tabsMediator?.detach()
        // The old mediator was detached above, so only the new one drives the tabs.
        tabsMediator = TabLayoutMediator(binding.channelTabLayout, binding.channelViewPager, tabConfigurationStrategy)
        channelViewPager.horizontal(TabsAdapterFragment(this@ChannelFragment, fragmentsList))

        // disable swiping between tabs by consuming all touch events
        binding.channelViewPager.setOnTouchListener { _, _ -> true }
        // Attached after the adapter is set, so the mediator can create one tab per fragment in
        // fragmentsList.
        tabsMediator?.attach()

        // The callbacks only print; tab switching itself is handled by the mediator.
        binding.channelTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                print("Selected")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                print("Unselected")
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                print("Reselected")
            }
        })

        // The following view is shown only once channel data has been bound to it.
        binding.channelFollowingView.visibility = View.VISIBLE
    }

    /**
     * Only the videos tab is affected. This does nothing until a channel has loaded and
     * videosFragment exists.
     */
    fun markAccessible() {
        videosFragment?.markAsImportantForAccessibility()
    }
}
