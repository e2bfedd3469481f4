/*
 * One page of channel follow records; missing fields default to null or an empty list.
 */
package tv.standard.nebula.data.remote.responses.channel

data class ChannelEngagementListResponse(
    val next: String? = null,
    val previous: String? = null,
    val results: List<ChannelFollowingResponse> = emptyList(),
)
