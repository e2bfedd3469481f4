/*
 * Builds a ChannelUI from a domain Channel, and tests strings for video channel paths.
 */
@file:JvmName("ChannelUIKt")

package tv.standard.nebula.videos.shared.view.models

import tv.standard.nebula.core.domain.models.Channel

/**
 * This is a case-sensitive substring test, so "video_channels" matches wherever it appears in the
 * string.
 */
fun String.isVideoChannel() = this.contains("video_channels")

/**
 * Both url and shareUrl take shareUrl, and both banner and bannerHeroTv take banner. Each social
 * link's id is its hashCode, so equal links get the same id.
 */
fun Channel.toChannelUI() = ChannelUI(
    channelId = id,
    slug = slug,
    title = title,
    subtitle = subtitle,
    banner = banner,
    bannerHero = mobileHero,
    bannerFeatured = featured,
    bannerHeroTv = banner,
    avatar = avatar,
    bio = bio,
    socialLinks = socialLinks.map { SocialLinkUI(it.hashCode(), it.url, it.ofType) },
    genre = category,
    merchHandle = merchHandle,
    following = following,
    subscribed = subscribed,
    url = shareUrl,
    shareUrl = shareUrl,
    playlists = playlists,
)
