/*
 * One page of channels; the next link can be passed to getMoreChannels.
 */
package tv.standard.nebula.videos.channel.data.remote.api.responses

import tv.standard.nebula.data.remote.responses.ChannelResponse

data class ChannelListResponse(
    val next: String?,
    val previous: String?,
    val results: List<ChannelResponse>
)
