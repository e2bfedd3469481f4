/*
 * Pairs a channel id with its follow flag and subscription strings.
 */
package tv.standard.nebula.data.remote.responses

data class ChannelEngagementResponse(
    val id: String,
    val following: Boolean,
    val subscriptions: List<String>
)
