/*
 * A ChannelUI callback bound to the fragment, relaying each long-pressed video channel unchanged
 * to its onVideoChannelLongClicked method.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.videos.shared.view.models.ChannelUI

internal class OnVideoChannelLongClickedRef(private val fragment: FeaturedFragment) :
        (ChannelUI) -> Unit {
    override fun invoke(channel: ChannelUI) {
        fragment.onVideoChannelLongClicked(channel)
    }
}
