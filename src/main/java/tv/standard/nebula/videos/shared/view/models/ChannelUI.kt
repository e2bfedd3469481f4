/*
 * Holds one channel's display data as a Serializable UI model. Code that works through BaseUIModel
 * reads channelId as the primary action data and title as the name.
 */
package tv.standard.nebula.videos.shared.view.models

import java.io.Serializable
import tv.standard.nebula.core.domain.models.BaseUIModel
import tv.standard.nebula.core.domain.models.ChannelData
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.urlToSlug

class ChannelUI(
    var id: Long = -1,
    val channelId: String,
    val slug: String,
    val title: String,
    val subtitle: String?,
    val banner: String?,
    val bannerHero: String?,
    val bannerFeatured: String?,
    val bannerHeroTv: String?,
    val avatar: String,
    val bio: String?,
    @Transient
    var socialLinks: List<SocialLinkUI> = ArrayList(),
    var featuredVideo: VideoDetail? = null,
    val genre: String? = null,
    val merchHandle: String? = null,
    var following: Boolean = false,
    var subscribed: Boolean = false,
    var url: String? = null,
    var shareUrl: String? = "",
    val playlists: List<ChannelData> = emptyList(),
) : Serializable, BaseUIModel {
    override val primaryActionData: String
        get() = channelId

    override val name: String
        get() = title

    /**
     * Returns null when url is null; otherwise the slug comes from urlToSlug.
     */
    fun getSlugFromUrl() = url?.urlToSlug()
}
