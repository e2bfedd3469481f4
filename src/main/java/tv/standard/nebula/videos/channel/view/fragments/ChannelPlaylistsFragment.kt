/*
 * Shows a channel's playlists as rails inside a Compose view, hosted by a Mavericks fragment. The
 * fragment is built with a serialized channel under the "channel" key, and onViewCreated passes it
 * to the view model to load. Each composition reads the channel from view model state and asks the
 * view model for one flow per playlist. Every flow becomes Compose state that starts as loading.
 * Taps open video details with a content context attached, and long presses open a more-options
 * dialog.
 */
package tv.standard.nebula.videos.channel.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.ui.extensions.getNebulaComposeView
import tv.standard.nebula.ui.extensions.produceStateFromFlow
import tv.standard.nebula.videos.channel.view.composables.ChannelPlaylistsComposable
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelPlaylistsState
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelPlaylistsViewModel
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class ChannelPlaylistsFragment : Hilt_ChannelPlaylistsFragment(), MavericksView, FragmentDynamicNavigation {

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    @Inject
    @field:AppPlatform
    lateinit var appPlatform: String

    override fun getTitle(): String =
        StringUtils.getString(R.string.title_fragment_channel_playlists)

    private val viewModel: ChannelPlaylistsViewModel by fragmentViewModel()

    /**
     * Compose collects view model state itself through collectAsState, so this Mavericks callback
     * has nothing to redraw.
     */
    override fun invalidate() {}

    companion object {
        /**
         * The channel is stored under "channel", the same key onViewCreated reads back, and
         * fragment arguments are kept when the system recreates the fragment.
         */
        fun newInstance(channel: ChannelUI): ChannelPlaylistsFragment {
            val channelHubFragment = ChannelPlaylistsFragment()
            val args = Bundle().also {
                it.putSerializable("channel", channel)
            }
            channelHubFragment.arguments = args
            return channelHubFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().getNebulaComposeView(appPlatform) {
            val channel = viewModel.collectAsState(ChannelPlaylistsState::channel).value
            // This runs on every recomposition with the current playlists, and a null channel or
            // null playlists gives an empty list and so no rails.
            val railFlows = viewModel.buildRailFlows(channel()?.playlists ?: emptyList())
            ChannelPlaylistsComposable(
                rails = produceRailStates(railFlows),
                onItemClicked = ::onItemClicked,
                onItemLongClicked = ::onItemLongClicked
            )
        }
    }

    /**
     * If the argument is absent, no load is started and the rail list stays empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("channel") as ChannelUI?)?.let { channel ->
            viewModel.loadChannelPlaylists(channel)
        }
    }

    // One state per rail, starting as loading and then fed by the rail's flow.
    @Composable
    fun produceRailStates(railFlows: List<Flow<DataState<SectionUI>>>): List<State<DataState<SectionUI>>> {
        // Keying produceState on the flow restarts the producer from Loading when a different flow
        // instance arrives, while the same instance keeps its latest value.
        return railFlows.map { railResponseFlow ->
            produceState<DataState<SectionUI>>(DataState.Loading(), railResponseFlow) {
                produceStateFromFlow(railResponseFlow)
            }
        }
    }

    private fun onItemClicked(item: VideoDetail) {
        // This mutates the passed item before navigation. Watch-later items get the "watch-later"
        // identifier with the UserPlaylist view, and all others get the Featured view.
        item.contentContext = ContentContext(
            if (item.watchLater) "watch-later" else "",
            if (item.watchLater) ContentContextView.UserPlaylist else ContentContextView.Featured,
        )
        navigation.navigateToVideoDetails(requireActivity(), item)
    }

    private fun onItemLongClicked(item: VideoDetail) {
        // Four of the callbacks dismiss the dialog allowing state loss, which avoids an exception
        // if state is already saved. One ignores both its arguments, and the last does nothing.
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            this,
            item,
            { _, dialog -> dialog.dismissAllowingStateLoss() },
            { _, _ -> },
            { _, dialog -> dialog.dismissAllowingStateLoss() },
            { _, dialog -> dialog.dismissAllowingStateLoss() },
            {},
        )
    }
}
