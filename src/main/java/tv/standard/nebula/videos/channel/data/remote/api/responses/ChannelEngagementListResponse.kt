/*
 * One page of channel engagements; next and previous hold the adjacent page links.
 */
package tv.standard.nebula.videos.channel.data.remote.api.responses

import tv.standard.nebula.data.remote.responses.ChannelEngagementResponse

data class ChannelEngagementListResponse(
    val next: String?,
    val previous: String?,
    val results: List<ChannelEngagementResponse>
)
