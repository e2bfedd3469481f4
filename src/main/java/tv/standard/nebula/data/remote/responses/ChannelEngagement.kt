/*
 * Holds a channel's follow flag and subscription strings, defaulting to false and an empty list.
 */
package tv.standard.nebula.data.remote.responses

data class ChannelEngagement(
        val following: Boolean = false,
        val subscriptions: List<String> = listOf()
)
