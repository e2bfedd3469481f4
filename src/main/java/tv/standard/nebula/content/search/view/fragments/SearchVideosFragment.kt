/*
 * Shows search results as two lists, videos and channels, inside one scroll view, and is driven by
 * a view model that reports back through the view interface methods. A query comes in through
 * searchContent or from the activity-wide search view model; each new search clears both adapters
 * and the arrival flags before the view model is asked for results. As each list arrives it is
 * marked received and the empty state is checked, which can show a placeholder child fragment and
 * call the empty callback once per search. Scrolling to the bottom asks for more content, and item
 * taps lead to navigation or option dialogs whose results are written back into the adapters.
 */
package tv.standard.nebula.content.search.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSearchResultBinding
import tv.standard.nebula.content.search.view.adapters.ChannelSelectionListener
import tv.standard.nebula.content.search.view.adapters.SearchChannelsAdapter
import tv.standard.nebula.content.search.view.adapters.SearchVideosAdapter
import tv.standard.nebula.content.search.view.adapters.VideoOptionsListener
import tv.standard.nebula.content.search.view.viewmodels.SearchVideosViewModel
import tv.standard.nebula.content.search.view.viewmodels.SearchViewModel
import tv.standard.nebula.content.search.view.views.SearchVideosView
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class SearchVideosFragment : Hilt_SearchVideosFragment(R.layout.fragment_search_result),
    FragmentDynamicNavigation, SearchVideosView, VideoOptionsListener, ChannelSelectionListener {

    companion object {
        /**
         * Takes no arguments; the query is supplied later through searchContent.
         */
        fun newInstance() = SearchVideosFragment()
    }

    override fun getTitle(): String? =
        StringUtils.getString(R.string.fr_search_videos_title)

    private var _binding: FragmentSearchResultBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroy clears it; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appNavigation: AppNavigation

    private var emptyViewFragment: Fragment? = null
    /**
     * Stops showLoading from showing a second skeleton before hideLoading resets it.
     */
    private var loading: Boolean = false
    /**
     * These three flags are reset by each new search and together decide when the empty callback
     * may fire.
     */
    private var videosReceived = false
    private var channelsReceived = false
    private var emptyReported = false

    @Inject
    lateinit var skeletonManager: SkeletonManager

    private var videoDetail: VideoDetail? = null

    /**
     * Fired when a search finds nothing and also when the shared query becomes null.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Holds a query set before the fragment was added, so onViewCreated can run it.
     */
    private var query: String = ""
    private val searchViewModel by viewModels<SearchVideosViewModel>()
    private val followingViewModel by viewModels<FollowingViewModel>()

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    /**
     * Scoped to the activity, so a query set elsewhere in the search screen is seen here.
     */
    private val parentViewModel by activityViewModels<SearchViewModel>()

    /**
     * The trailing lambda handles a tap on a video's channel, navigating by its channelId and
     * channelName.
     */
    private val videosAdapter =
        SearchVideosAdapter(items = mutableListOf(), listener = this) { videoDetail ->
            appNavigation.navigateToChannelDetails(requireActivity(), videoDetail.channelId, videoDetail.channelName)
        }

    private val channelsAdapter = SearchChannelsAdapter(items = mutableListOf(), listener = this)

    // Loads the next page once the scroll reaches the bottom while scrolling down
    private val scrollListener: NestedScrollView.OnScrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            val view = v.getChildAt(v.childCount - 1)

            // With a 3000 px child in a 1000 px scroll view, the bottom is reached once scrollY is
            // 2000 or more; the second check skips upward scrolls.
            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                searchViewModel.loadMoreContent(true)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the view model before any query is issued.
        searchViewModel.init(this)

        binding.searchResultContentTextView.setText(R.string.fr_search_videos_section_title)
        binding.searchResultChannelTextView.setText(R.string.fr_search_channels_section_title)

        binding.searchResultChannelsRecyclerView.adapter = channelsAdapter
        binding.searchResultContentRecyclerView.adapter = videosAdapter
        binding.searchContentScrollView.setOnScrollChangeListener(scrollListener)

        initObservations()
        // Runs the query stored while the fragment was not yet added, which may still be the
        // initial empty string.
        searchContent(query)
    }

    /**
     * Resets both lists and all arrival flags so the next search's empty check starts fresh.
     */
    private fun removeResults() {
        videosAdapter.clear()
        channelsAdapter.clear()
        videosReceived = false
        channelsReceived = false
        emptyReported = false
    }

    private fun initObservations() {
        // A non-null query is only stored here and starts no search; a null query fires the empty
        // callback.
        parentViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            if (query == null) {
                callback?.invoke()
            } else {
                this.query = query
            }
        }
    }

    /**
     * Callback invoked when no content is found.
     *
     * @param callback The callback function to be invoked.
     */
    fun setupEmptyCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun searchContent(query: String) {
        // Before attachment only the query is stored, since the adapters and view model are set up
        // in onViewCreated.
        if (isAdded) {
            this.query = query
            removeResults()
            searchViewModel.query(query)
        } else this.query = query
    }

    /**
     * The query argument is not used; the placeholder text uses the stored query.
     */
    override fun showVideos(items: List<VideoDetail>, query: String) {
        videosReceived = true
        videosAdapter.update(items)
        showEmptyView()
    }

    override fun showChannels(channels: List<ChannelUI>, query: String) {
        channelsReceived = true
        channelsAdapter.update(channels)
        showEmptyView()
    }

    override fun showEmptyView() {
        // If empty videos arrive first, videosReceived is true and channelsReceived false, so the
        // placeholder shows but the callback waits; when empty channels follow, both are true, the
        // callback fires once and emptyReported blocks repeats.
        if (videosAdapter.itemCount == 0 && channelsAdapter.itemCount == 0) {
            // The callback runs once per search, and not while only one of the two lists has arrived.
            if (!emptyReported && videosReceived == channelsReceived) {
                emptyReported = true
                callback?.invoke()
            }
            // A new placeholder is built on every empty check and replaces whatever fragment sits
            // in the container.
            emptyViewFragment = EmptyPlaceholderFragment.Builder()
                .image(R.drawable.img_search)
                .title(R.string.no_video_results)
                .subtitleString(getString(R.string.for_string, query))
                .showBorders(false)
                .backgroundColor(R.color.systemGroupedBackgroundFrom)
                .create()

            binding.layoutEmptyVideosView.visible()
            // Allowing state loss lets the swap go through even if it runs after the fragment's
            // state was saved.
            childFragmentManager.beginTransaction().replace(
                R.id.layoutEmptyVideosView,
                emptyViewFragment!!,
                emptyViewFragment!!.javaClass.simpleName
            ).commitAllowingStateLoss()
        } else {
            binding.layoutEmptyVideosView.gone()
        }
    }

    override fun showLoading() {
        if (isAdded && !loading) {
            loading = true
            // Hides the placeholder so it does not show beneath the skeleton.
            binding.layoutEmptyVideosView.gone()
            skeletonManager.showSkeleton(
                binding.searchContentLayout,
                R.layout.layout_skeleton_episode_list
            )
        }
    }

    override fun hideLoading() {
        if (isAdded) {
            skeletonManager.hideSkeleton()
            loading = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback, the last selected video and the binding when the fragment is
        // destroyed.
        callback = null
        videoDetail = null
        _binding = null
    }

    fun clear() {
        // Only clears when added, matching searchContent, which also skips clearing before
        // attachment.
        if (isAdded) {
            removeResults()
        }
    }

    override fun onClickVideo(videoDetail: VideoDetail) {
        appNavigation.navigateToVideoDetails(requireActivity(), videoDetail)
    }

    override fun onClickOptions(videoDetail: VideoDetail) {
        // Keeps the video whose options were last opened.
        this.videoDetail = videoDetail
        openMoreOptionsDialogForVideo(videoDetail)
    }

    override fun onClickChannel(channelUI: ChannelUI) {
        appNavigation.navigateToChannelDetails(
            requireActivity(), channelUI.channelId, channelUI.title
        )
    }

    override fun onLongClickChannel(channelUI: ChannelUI) {
        // The mapper converts both ways: the channel goes to the dialog as a domain model and the
        // dialog's result comes back as a ChannelUI for the adapter.
        val mapper = ChannelUIMapper()

        dialogsNavigation.openChannelMoreOptionsBottomDialog(
            this,
            mapper.mapReverse(channelUI),
            showThumbnail = true,
            onChannelUpdateListener = { result, _ ->
                channelsAdapter.update(mapper.map(result))
            },
        )
    }

    override fun onClickFollow(channelUI: ChannelUI) {
        // The adapter is updated at once, without waiting for the view model's toggle to finish.
        followingViewModel.toggleFollowingState(channelUI)
        channelsAdapter.updateFollowing(channelUI)
    }

    private fun openMoreOptionsDialogForVideo(
        video: VideoDetail,
    ) {
        // Every result callback writes the changed video back into the list; clearing progress and
        // changing watch later also dismiss the dialog, while marking as watched leaves it open,
        // and download listeners are attached only when the dialog is a
        // VideoMoreOptionsBottomSheetDialog.
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            this,
            video = video,
            onWatchProgressCleared = { result, dialog ->
                videosAdapter.updateVideo(result)
                dialog.dismissAllowingStateLoss()
            },

            onVideoMarkAsWatchedListener = { result, _ ->
                videosAdapter.updateVideo(result)
            },
            onVideoAddedToWatchLaterListener = { result, dialog ->
                videosAdapter.updateVideo(result)
                dialog.dismissAllowingStateLoss()
            },
            onVideoRemovedFromWatchLaterListener = { result, dialog ->
                videosAdapter.updateVideo(result)
                dialog.dismissAllowingStateLoss()

            },
            customizeBlock = {
                val moreOptions = it as? VideoMoreOptionsBottomSheetDialog
                moreOptions?.setupDownloadListeners(onVideoDownloadingStarted = { result, _ ->
                    videosAdapter.updateVideo(result)
                }, onVideoDownloaded = { result, _ ->
                    videosAdapter.updateVideo(result)
                })
            })
    }
}
