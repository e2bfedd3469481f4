package tv.standard.nebula.core.domain.models

import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * Channel class to store channel information
 */
data class Channel(
    val id: String,
    val channelId: String,
    val title: String,
    val subtitle: String? = null,
    val bio: String?,
    val banner: String,
    val avatar: String,
    val socialLinks: List<SocialLink>,
    val playlistId: String,
    val featured: String? = null,
    val hero: String?,
    val mobileHero: String?,
    val merchHandle: String?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?,
    val friendlyTitle: String,
    var genre: String?,
    val following: Boolean = false,
    val subscribed: Boolean = false,
    val slug: String,
    val category: String,
    val categorySlug: String,
    val description: String,
    val categories: List<ChannelData>,
    val playlists: List<ChannelData>,
    val shareUrl: String = ""
) : Serializable
