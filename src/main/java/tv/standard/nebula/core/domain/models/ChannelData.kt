package tv.standard.nebula.core.domain.models

import java.io.Serializable

/**
 * A category or playlist a channel belongs to or holds.
 */
data class ChannelData(
    val id: String,
    val slug: String,
    val title: String,
) : Serializable
