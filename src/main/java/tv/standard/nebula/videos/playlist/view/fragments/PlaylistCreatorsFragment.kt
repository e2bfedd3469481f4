/*
 * Shows channels in a recycler view, sorted by title, where the first click callback opens channel
 * details and the second opens a more-options dialog. setChannels can be called before or after
 * the view exists. The sorted list is kept in a field and pushed into the adapter once
 * onViewCreated builds it, so earlier calls are not lost. Channels returned by the options dialog
 * are mapped back to ChannelUI and passed to the same adapter.
 */
package tv.standard.nebula.videos.playlist.view.fragments

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPlaylistCreatorsBinding
import tv.standard.nebula.content.featured.view.adapters.ChannelAdapter
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.verticalOrGrid
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class PlaylistCreatorsFragment : Hilt_PlaylistCreatorsFragment(R.layout.fragment_playlist_creators),
    FragmentDynamicNavigation {

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    private val binding by FragmentViewBindingDelegate(FragmentPlaylistCreatorsBinding::class.java, this)

    private var channelAdapter: ChannelAdapter? = null

    /**
     * Holds the latest sorted list. onViewCreated replays it when setChannels ran before the
     * adapter existed.
     */
    private var channels: List<ChannelUI> = listOf()

    override fun getTitle(): String {
        return StringUtils.getString(R.string.title_fragment_alphabetical)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channelAdapter = ChannelAdapter(
            object : ItemClickListener<ChannelUI> {
                override fun onItemClick(item: ChannelUI) {
                    appNavigation.navigateToChannelDetails(requireActivity(), item.channelId, item.title)
                }
            },
            object : ItemClickListener<ChannelUI> {
                override fun onItemClick(item: ChannelUI) {
                    showChannelContextMenu(item)
                }
            }
        )
        binding.recyclerView.verticalOrGrid()
        binding.recyclerView.adapter = channelAdapter
        // Pushes any channels received before the view existed. With none, the adapter gets an
        // empty list.
        setChannels(channels)
    }

    companion object {
        fun newInstance() = PlaylistCreatorsFragment()
    }

    private fun showChannelContextMenu(channelUI: ChannelUI) {
        // The dialog works on the domain channel, so the UI model is mapped back with mapReverse
        // and the dialog's result is mapped forward again. The callback's second argument is
        // ignored.
        val channelUIMapper = ChannelUIMapper()
        dialogsNavigation.openChannelMoreOptionsBottomDialog(
            this,
            channelUIMapper.mapReverse(channelUI),
            true,
        ) { channel, _ ->
            channelAdapter?.update(channelUIMapper.map(channel))
        }
    }

    fun setChannels(channels: List<ChannelUI>) {
        // Lowercasing with Locale.ROOT makes the order ignore case, so "beta" sorts before "Zeta".
        // sortedBy is stable, so equal titles keep their input order.
        val sortedChannels = channels.sortedBy { it.title.lowercase(Locale.ROOT) }
        this.channels = sortedChannels
        // Before onViewCreated the adapter is null, so only the field is updated.
        channelAdapter?.update(sortedChannels)
    }
}
