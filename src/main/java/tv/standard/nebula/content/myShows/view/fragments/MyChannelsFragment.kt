/*
 * Shows the user's followed channels as a paged list. The fragment passes itself to
 * LibraryViewModel.init as the LibraryChannelsView, and the view model answers through
 * showChannels, showMoreChannels or showEmptyView. onResume and swipe-to-refresh both show a
 * skeleton and reload the first page. Scrolling asks the view model for more pages. Changes made
 * in the more-options dialog are applied to the adapter locally, without a reload.
 */
package tv.standard.nebula.content.myShows.view.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentMyChannelsBinding
import tv.standard.nebula.content.myShows.view.adapters.MyChannelsAdapter
import tv.standard.nebula.content.myShows.view.viewmodels.LibraryViewModel
import tv.standard.nebula.content.myShows.view.views.LibraryChannelsView
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * Implements (ChannelUI) -> Unit so the fragment itself can be handed to MyChannelsAdapter as a
 * function; invoke opens the tapped channel's details.
 */
@AndroidEntryPoint
class MyChannelsFragment : Hilt_MyChannelsFragment(R.layout.fragment_my_channels), FragmentDynamicNavigation,
    LibraryChannelsView, (ChannelUI) -> Unit {

    @Inject
    lateinit var skeletonManager: SkeletonManager

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    private val binding by FragmentViewBindingDelegate(FragmentMyChannelsBinding::class.java, this)

    private val libraryViewModel: LibraryViewModel by viewModels()

    private lateinit var channelsAdapter: MyChannelsAdapter

    /**
     * Set through setupCallback and cleared in onDestroy, so the fragment does not keep holding
     * the supplied lambda after it is destroyed.
     */
    private var callback: (() -> Unit)? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun getTitle(): String = StringUtils.getString(R.string.my_library_followed_channels)

    override fun showBigTitle(): Boolean = true

    override fun showSettingsIcon(): Boolean = false

    override fun showSearchIcon(): Boolean = true

    override fun showNebulaIcon(): Boolean = false

    override fun showTitle(): Boolean = false

    override fun showBottomNavigation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because registerForActivityResult has to be called before the
        // fragment reaches STARTED.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channelsAdapter = MyChannelsAdapter(this) { channel ->
            val channelUIMapper = ChannelUIMapper()
            // mapReverse turns the row's ChannelUI into the dialog's data type, and map turns the
            // dialog's result back so the adapter can find and replace the matching row.
            dialogsNavigation.openChannelMoreOptionsBottomDialog(this, channelUIMapper.mapReverse(channel), true) {
                    selectedChannelData, childFragment ->
                if (!selectedChannelData.following) {
                    channelsAdapter.removeItem(channelUIMapper.map(selectedChannelData))
                    if (channelsAdapter.itemCount == 0) {
                        showEmptyView()
                    }
                } else {
                    channelsAdapter.updateItem(channelUIMapper.map(selectedChannelData))
                }
                // Allowing state loss lets the dismiss go through even if the dialog's result
                // arrives after the fragment state has been saved.
                childFragment.dismissAllowingStateLoss()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = channelsAdapter
        binding.swipeRefresh.setOnRefreshListener {
            showSkeleton()
            libraryViewModel.loadChannels()
        }
        // The null first argument and this as the view tie the view model's results to the three
        // show methods below.
        libraryViewModel.init(null, this)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so follow changes made elsewhere appear. The
        // spinner set here is cleared by whichever show method the view model calls.
        binding.swipeRefresh.isRefreshing = true
        showSkeleton()
        libraryViewModel.loadChannels()
    }

    override fun showChannels(list: List<ChannelUI>) {
        skeletonManager.hideSkeleton()
        binding.recyclerView.visible()
        binding.emptyView.gone()
        binding.swipeRefresh.isRefreshing = false
        // Drops cached row views before the whole list is swapped in, so no view kept from the
        // previous content is reused.
        binding.recyclerView.recycledViewPool.clear()
        channelsAdapter.replaceList(list)
    }

    /**
     * Used for later pages. Unlike showChannels, it leaves the skeleton and view visibility
     * unchanged and only passes the longer list to the adapter.
     */
    override fun showMoreChannels(list: List<ChannelUI>) {
        binding.swipeRefresh.isRefreshing = false
        channelsAdapter.submitListWithScrollState(list)
    }

    override fun showEmptyView() {
        binding.swipeRefresh.isRefreshing = false
        setupEmptyView()
    }

    fun setupCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onDestroy() {
        this.callback = null
        super.onDestroy()
    }

    override fun invoke(channel: ChannelUI) {
        appNavigation.navigateToChannelDetails(requireActivity(), channel.channelId, channel.title)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The non-null assertion holds because onViewCreated sets the layout manager before
            // adding this listener.
            val layoutManager = binding.recyclerView.layoutManager!! as LinearLayoutManager
            // Fires on every scroll event, and the view model decides whether to fetch. For
            // example, if the last visible position is 9 and the adapter holds 10 items, it
            // receives (10, 10).
            val totalItemCount = layoutManager.findLastVisibleItemPosition()
            val totalItem = channelsAdapter.itemCount
            libraryViewModel.loadMoreContent(totalItemCount + 1, totalItem, "CONTENT_TYPE_CHANNELS")
        }
    }

    private fun showSkeleton() {
        skeletonManager.showSkeleton(binding.recyclerView, R.layout.layout_skeleton_channel_list)
    }

    private fun setupEmptyView() {
        val emptyFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_my_shows)
            .title(R.string.fr_my_shows_empty_title)
            .subtitle(R.string.fr_my_shows_empty_subtitle)
            .showBorders(false)
            .create()
        // The call to action sends the user to browse videos so they can find channels to follow.
        emptyFragment.setCallToAction(EmptyPlaceholderFragment.CTA(R.string.fr_my_shows_empty_cta, object : EmptyPlaceholderFragment.CallToAction {
            override fun call() {
                appNavigation.navigateToBrowseVideos(requireActivity())
            }
        }))
        // The placeholder lives in a child fragment inside emptyView. Replacing it by tag keeps a
        // single placeholder, and commitAllowingStateLoss tolerates a load that finishes after
        // state was saved.
        binding.recyclerView.gone()
        binding.emptyView.visible()
        childFragmentManager.beginTransaction().replace(R.id.emptyView, emptyFragment, emptyFragment.javaClass.simpleName).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Takes no arguments, so a new instance needs no Bundle setup.
         */
        fun newInstance() = MyChannelsFragment()
    }
}
