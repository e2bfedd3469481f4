/*
 * Shows the featured home page as Compose UI driven by a fragment-scoped Mavericks view model.
 * When the view is created, the chip flow is subscribed and a Compose view is built that collects
 * the page state, turns the current page's rails into one flow per rail, and turns each flow into
 * Compose state before rendering FeaturedHomePage. Taps and long presses from the page go to app
 * navigation, bottom-sheet dialogs, the host's deeplink listener or the view model. Chips are
 * fetched again on every start, and the deeplink listener lives from setupDeeplinkListener until
 * onDestroy.
 */
package tv.standard.nebula.content.featured.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPageState
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPagesViewModel
import tv.standard.nebula.content.featured.view.views.FeaturedHomePage
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.ui.extensions.NebulaTheme
import tv.standard.nebula.ui.extensions.getNebulaComposeView
import tv.standard.nebula.ui.extensions.produceStateFromFlow
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class FeaturedFragment2 : Hilt_FeaturedFragment2(),
    FragmentDynamicNavigation,
    FeaturedListener,
    MavericksView {

    /**
     * Stays null until the host calls setupDeeplinkListener, and is cleared again in onDestroy;
     * while it is null, view-all taps do nothing.
     */
    private var deeplinkListener: DeeplinkListener? = null
    /**
     * Scoped to this fragment, so the page state, rail flows and downloads belong to this fragment
     * instance.
     */
    private val viewModel: FeaturedPagesViewModel by fragmentViewModel()

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    /**
     * Starts false, and nothing in this class changes it.
     */
    override var isLoadedOnce: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // subscribe the chips flow
        viewModel.subscribeToChips()
        // Everything inside this lambda is composable content, so it recomposes when any state
        // collected here changes.
        return requireContext().getNebulaComposeView {
            // Collects the whole view model state, so a change to any field recomposes the page.
            val state = viewModel.collectAsState()
            // Collects only the page property; the rails below are read from it.
            val pageState = viewModel.collectAsState(FeaturedPageState::page)
            // The page value is null until a page is available, so orEmpty yields no rails and no
            // rail flows. Rail flows are rebuilt only when the rails change.
            val rails = pageState.value.invoke()?.rails.orEmpty()
            // Because remember is keyed on rails, an equal rail list keeps the same flow
            // instances, so the keyed producers below do not restart collection.
            val railFlows = remember(rails) { viewModel.buildRailFlows(rails) }
            // Gives one state per rail flow, in the same order as rails.
            val railStates = produceRailStates(railFlows)
            // Each rail state stays null until its flow first emits, so the UI state can hold
            // rails that have not loaded yet.
            val uiState = state.value.rememberFeaturedPageUiState(railStates)
            // Downloads are collected from their own view model property, not from the Mavericks
            // state.
            val downloads = viewModel.downloads.collectAsState()
            NebulaTheme {
                FeaturedHomePage(
                    state = uiState,
                    downloads = downloads.value,
                    onChipSelected = viewModel::onChipSelected,
                    onItemClicked = this::onItemClicked,
                    onItemLongClicked = this::onItemLongClicked,
                    onViewAllClicked = this::onViewAllClicked,
                    onPodcastChannelClicked = this::onPodcastChannelClicked,
                    onPodcastChannelLongClicked = this::onPodcastChannelLongClicked,
                    onVideoChannelClicked = this::onVideoChannelClicked,
                    onVideoChannelLongClicked = this::onVideoChannelLongClicked,
                    onRefresh = viewModel::onRefresh
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this fragment fetches the chips again; the
        // subscription above runs only when the view is created.
        viewModel.fetchChips()
    }

    private fun onItemClicked(video: VideoDetail) {
        // Sets a Featured content context, with an empty first argument, on the passed video
        // before it is handed to the details screen.
        video.contentContext = ContentContext("", ContentContextView.Featured)
        navigation.navigateToVideoDetails(requireActivity(), video)
    }

    private fun onItemLongClicked(video: VideoDetail) {
        // Save, add-to-channel and share-channel only dismiss the sheet, and share does nothing.
        // Download listeners are attached only when the created dialog is a
        // VideoMoreOptionsBottomSheetDialog. Pending and in-progress events upsert the view
        // model's download entry keyed by possibleDownloadId, and cancel removes that entry.
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            parentFragment = this,
            video = video,
            onSaveToWatchlistClicked = { _, bottomSheetDialog ->
                bottomSheetDialog.dismissAllowingStateLoss()
            },
            onShareClicked = { _, _ -> },
            onAddToChannelClicked = { _, bottomSheetDialog ->
                bottomSheetDialog.dismissAllowingStateLoss()
            },
            onShareChannelClicked = { _, bottomSheetDialog ->
                bottomSheetDialog.dismissAllowingStateLoss()
            },
            onViewCreated = {
                (it as? VideoMoreOptionsBottomSheetDialog)?.setupDownloadListeners(
                    onDownloadPending = { downloadedForId, _ ->
                        viewModel.updateDownload(downloadedForId.possibleDownloadId(), downloadedForId)
                    },
                    onDownloadInProgress = { downloadedForId, _ ->
                        viewModel.updateDownload(downloadedForId.possibleDownloadId(), downloadedForId)
                    },
                    onDownloadCanceled = { downloadedForId, _ ->
                        viewModel.removeDownload(downloadedForId.possibleDownloadId())
                    }
                )
            }
        )
    }

    private fun onViewAllClicked(deeplink: String, title: String) {
        deeplinkListener?.onHandleDeeplink(deeplink, title)
    }

    private fun onPodcastChannelClicked(podcast: Podcast) {
        // Pushes the podcast detail screen through this fragment's navigateTo extension.
        navigateTo(PodcastDetailFragment.newInstance(podcast))
    }

    private fun onPodcastChannelLongClicked(podcast: Podcast) {
        // The sheet is shown on the child fragment manager, and its result callback does nothing.
        dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(
            childFragmentManager,
            podcast,
            { _, _ ->})
    }

    private fun onVideoChannelClicked(channel: ChannelUI) {
        navigation.navigateToChannelDetails(requireActivity(), channel.channelId, channel.title)
    }

    private fun onVideoChannelLongClicked(channel: ChannelUI) {
        // mapReverse converts the UI channel back into the model that the dialog expects.
        val channelMapper = ChannelUIMapper()
        dialogsNavigation.openChannelMoreOptionsBottomDialog(
            parentFragment = this@FeaturedFragment2,
            channel = channelMapper.mapReverse(channel),
            isSubscribed = true,
            onAddClicked = { _, _ -> })
    }

    /**
     * Each flow gets its own producer keyed by that flow, so a new flow instance restarts
     * collection and starts again from null. An empty list yields no states.
     */
    @Composable
    fun produceRailStates(
        railFlows: List<Flow<SectionUI>>
    ): List<State<SectionUI?>> {
        return railFlows.map { flow ->
            produceState<SectionUI?>(
                initialValue = null,
                key1 = flow,
            ) {
                produceStateFromFlow(flow)
            }
        }
    }

    override fun setupDeeplinkListener(deeplinkListener: DeeplinkListener) {
        this.deeplinkListener = deeplinkListener
    }

    override fun destroyListener() {
        this.deeplinkListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyListener()
    }

    /**
     * Left empty because the page renders from Compose state collection, not from Mavericks
     * invalidation.
     */
    override fun invalidate() {
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance(): FeaturedFragment2 = FeaturedFragment2()
    }

    /**
     * Flags for the host chrome: the nebula, settings and search icons and the bottom navigation
     * are shown, and the title is hidden.
     */
    override fun showNebulaIcon(): Boolean = true

    override fun showBottomNavigation(): Boolean = true

    override fun showTitle(): Boolean = false

    override fun showSettingsIcon(): Boolean = true

    override fun showSearchIcon(): Boolean = true
}
