/*
 * Titled group of channels; order defaults to Int.MAX_VALUE and channels to a new empty mutable
 * list.
 */
package tv.standard.nebula.videos.shared.domain.models

import tv.standard.nebula.core.domain.models.Channel

data class ChannelCollection(
    val id: String,
    val title: String,
    val headerImage: String,
    val order: Int = Int.MAX_VALUE,
    var channels: MutableList<Channel> = mutableListOf()
)
