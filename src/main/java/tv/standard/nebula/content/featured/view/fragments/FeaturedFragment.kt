/*
 * Hosts the featured tab as a Compose screen and routes its user actions to navigation, dialogs
 * and view models. onCreateView subscribes the pages view model to chip updates before building
 * the view, and onViewCreated then starts a forced sync through FeaturedViewModel, shows its
 * messages and fetches the chips. FeaturedScreen calls the internal click and long-click handlers,
 * which open detail screens or bottom-sheet dialogs; watch-later changes go to
 * FeaturedPagesViewModel. A DeeplinkListener supplied by the host handles view-all links until
 * destroyListener clears it. The toolbar flags tell the host which chrome to show.
 */
package tv.standard.nebula.content.featured.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPagesViewModel
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedViewModel
import tv.standard.nebula.content.featured.view.views.FeaturedContentView
import tv.standard.nebula.content.toolbar.ToolbarViewModel
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.main.view.viewmodels.views.MainView
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.ui.extensions.getNebulaComposeView
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class FeaturedFragment : Hilt_FeaturedFragment(), FragmentDynamicNavigation, FeaturedListener, MavericksView {

    companion object {
        fun newInstance(): FeaturedFragment {
            return FeaturedFragment()
        }
    }

    /**
     * Platform value passed to getNebulaComposeView when the screen is built.
     */
    @Inject
    @field:AppPlatform
    lateinit var appPlatform: String

    /**
     * Both fields are injected as AppNavigation; this one opens detail screens, while
     * globalNavigation below is used only for hero deep links.
     */
    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var globalNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    lateinit var messagesManager: MessagesManager

    /**
     * Set by setupDeeplinkListener and cleared by destroyListener; while it is null, view-all
     * clicks do nothing.
     */
    private var deeplinkListener: DeeplinkListener? = null

    /**
     * Mavericks view model scoped to this fragment; it owns the chips, the pages and the
     * watch-later updates.
     */
    internal val viewModel: FeaturedPagesViewModel by fragmentViewModel()
    /**
     * Scoped to the activity, so the immersive flag set here reaches a toolbar that lives outside
     * this fragment.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()
    private val followingViewModel: FollowingViewModel by viewModels()
    private val featuredViewModel: FeaturedViewModel by viewModels()

    override var isLoadedOnce: Boolean = false

    /**
     * The view the forced sync reports to. The page content comes from FeaturedPagesViewModel, so
     * only the logout is acted on. Held here because the view model keeps it weakly.
     */
    private val syncView = object : FeaturedContentView {
        override fun onSuccessLoadedContent(heroAndList: Pair<List<ChannelUI>, List<SectionUI>>) {}

        override fun onSuccessLoadedContentTv(sections: List<SectionUI>) {}

        override fun showLoading() {}

        override fun hideLoading() {}

        // A failed sync with an unauthorized user logs out; the host activity then shows the login.
        override fun navigateToLogin() {
            (activity as? MainView)?.navigateToLogin()
        }

        override fun syncComplete() {}
    }

    /**
     * Mavericks calls this on each state change, but nothing is drawn from it here; the Compose
     * screen reads state on its own.
     */
    override fun invalidate() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before fetchChips in onViewCreated, so the subscription is already in place when
        // the first chip result arrives.
        viewModel.subscribeToChips()

        // FeaturedScreen gets the fragment itself and calls back into its internal handlers.
        return requireContext().getNebulaComposeView(appPlatform) {
            FeaturedScreen(fragment = this@FeaturedFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sync reports logout and completion back to this view.
        featuredViewModel.init(syncView)
        // Do a forced fetch of data here:
        featuredViewModel.forceSync()
        // A sync that finds no connection reports it here.
        featuredViewModel.showMessage.observe(viewLifecycleOwner) {
            // Tied to viewLifecycleOwner, so messages stop arriving after onDestroyView and
            // requireContext runs only while the view exists.
            messagesManager.showMessageByType(requireContext(), it)
        }

        // Runs after the subscription made in onCreateView.
        viewModel.fetchChips()
    }

    internal fun onHeroClicked(
        url: String,
        title: String
    ) {
        // A click is ignored when the fragment is no longer attached to an activity.
        activity?.let {
            globalNavigation.navigateWithDeepLink(it, url, title)
        }
    }

    internal fun onItemClicked(videoDetail: VideoDetail) {
        // This changes the passed object before navigating. When watchLater is true, the context
        // becomes ("watch-later", UserPlaylist); when it is false, it becomes ("", Featured).
        val watchLater = videoDetail.watchLater
        videoDetail.contentContext = ContentContext(
            if (watchLater) "watch-later" else "",
            if (watchLater) ContentContextView.UserPlaylist else ContentContextView.Featured
        )

        navigation.navigateToVideoDetails(requireActivity(), videoDetail)
    }

    /**
     * Only the add and remove callbacks reach the view model; every callback dismisses the dialog
     * with state loss allowed, so it does not throw after the state has been saved.
     */
    internal fun onItemLongClicked(video: VideoDetail) {
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            this,
            video,
            onWatchProgressCleared = { _, dialog ->
                dialog.dismissAllowingStateLoss()
            },
            onVideoMarkAsWatchedListener = { _, dialog ->
                dialog.dismissAllowingStateLoss()
            },
            onVideoAddedToWatchLaterListener = { videoDetail, dialog ->
                viewModel.addToWatchLater(videoDetail)

                dialog.dismissAllowingStateLoss()
            },
            onVideoRemovedFromWatchLaterListener = { videoDetail, dialog ->
                viewModel.removeFromWatchLater(videoDetail)

                dialog.dismissAllowingStateLoss()
            },
            customizeBlock = {

            }
        )
    }

    /**
     * Does nothing when no listener has been set up.
     */
    internal fun onViewAllClicked(viewAllUrl: String, title: String) {
        deeplinkListener?.onHandleDeeplink(viewAllUrl, title)
    }

    internal fun onPodcastChannelClicked(podcast: Podcast) {
        // Pushes the podcast detail screen as a new fragment.
        navigateTo(PodcastDetailFragment.newInstance(podcast))
    }

    internal fun onPodcastChannelLongClicked(podcast: Podcast) {
        // This dialog and the episode, class and lesson dialogs are hosted in
        // childFragmentManager, while the video and channel dialogs receive the fragment.
        dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(
            childFragmentManager,
            podcast,
            onPodcastShowUpdateListener = { podcast, dialog ->

            }
        )
    }

    internal fun onVideoChannelClicked(channel: ChannelUI) {
        navigation.navigateToChannelDetails(requireActivity(), channel.channelId, channel.title)
    }

    internal fun onVideoChannelLongClicked(channel: ChannelUI) {
        // The dialog takes the domain channel type, so the UI model is mapped back to it first.
        dialogsNavigation.openChannelMoreOptionsBottomDialog(
            this,
            ChannelUIMapper().mapReverse(channel),
            showThumbnail = true,
            onChannelUpdateListener = { channel, dialog ->

            }
        )
    }

    internal fun onFollowChannelClicked(channel: ChannelUI) {
        // Follows or unfollows the channel through the fragment-scoped FollowingViewModel.
        followingViewModel.followUnFollowChannel(channel, listener = {

        })
    }

    internal fun onPodcastEpisodeClicked(episode: Episode) {
        navigation.navigateToEpisodeDetails(requireActivity(), episode)
    }

    internal fun onPodcastEpisodeLongClicked(episode: Episode) {
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(childFragmentManager, episode, null)
    }

    internal fun onClassClicked(nebulaClass: NebulaClass) {
        navigation.navigateToClassDetails(requireActivity(), nebulaClass)
    }

    internal fun onClassLongClicked(nebulaClass: NebulaClass) {
        dialogsNavigation.openClassMoreOptionsBottomDialog(
            childFragmentManager,
            nebulaClass,
            customizeBlock = {

            }
        )
    }

    internal fun onLessonClicked(lesson: Lesson) {
        navigation.navigateToLessonDetails(requireActivity(), lesson)
    }

    internal fun onLessonLongClicked(lesson: Lesson) {
        dialogsNavigation.openLessonMoreOptionsBottomDialog(
            childFragmentManager,
            lesson,
            onDownload = { item, dialog ->

            },
            onCancelDownload = { item, dialog ->

            },
            onRemoveDownload = { item, dialog ->

            },
            onMarkedAsWatched = { item, dialog ->

            },
            onLessonProgressCleared = { item, dialog ->

            }
        )
    }

    internal fun onFullBleedStateChanged(isImmersive: Boolean) {
        // Sends the full-bleed immersive state to the shared toolbar view model.
        toolbarViewModel.setIsImmersiveFullBleed(isImmersive)
    }

    /**
     * Gives one State per rail flow, in the same order. Each State starts as Loading and takes
     * every value the flow emits. Because it is keyed on the flow, a new flow instance restarts
     * collection from Loading, and collection stops when the call leaves composition. For example,
     * three flows yield three States, and each stays Loading until its own flow emits.
     */
    @Composable
    fun produceRailStates(railFlows: List<Flow<DataState<SectionUI>>>): List<State<DataState<SectionUI>>> {
        return railFlows.map { flow ->
            produceState<DataState<SectionUI>>(
                initialValue = DataState.Loading(),
                key1 = flow,
                producer = {
                    flow.collect { value = it }
                }
            )
        }
    }

    /**
     * The featured tab shows the logo, search, settings and bottom navigation, and hides the
     * title.
     */
    override fun showNebulaIcon(): Boolean = true

    override fun showSearchIcon(): Boolean = true

    override fun showTitle(): Boolean = false

    override fun showSettingsIcon(): Boolean = true

    override fun showBottomNavigation(): Boolean = true

    override fun setupDeeplinkListener(deeplinkListener: DeeplinkListener) {
        this.deeplinkListener = deeplinkListener
    }

    /**
     * A chip chosen from a link goes through the same selection path as a tap.
     */
    override fun setSelectedChipFromLink(selectedChipId: String) {
        viewModel.onChipSelected(selectedChipId)
    }

    /**
     * Also called from onDestroy, so the host listener is not kept after the fragment is
     * destroyed.
     */
    override fun destroyListener() {
        deeplinkListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the updates that subscribeToChips started; the next onCreateView subscribes again.
        viewModel.clearUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()

        destroyListener()
    }
}
