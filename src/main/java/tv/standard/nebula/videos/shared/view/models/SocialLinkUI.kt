/*
 * Pairs a channel's social link with a drawable icon chosen from its type.
 */
package tv.standard.nebula.videos.shared.view.models

import tv.standard.nebula.core.domain.models.SocialLinkType

data class SocialLinkUI(
    val id: Int,
    val url: String,
    val ofType: SocialLinkType,
    var icon: Int = android.R.color.transparent,
) {
    /**
     * This block runs after the constructor parameters are assigned, so any icon passed in is
     * overwritten. Because the when is an expression, it must cover every SocialLinkType value.
     * Equality therefore depends only on id, url and type.
     */
    init {
        // The icon is always derived from the link type.
        icon = when (ofType) {
            SocialLinkType.INSTAGRAM -> tv.standard.nebula.content.featured.R.drawable.ic_instagram
            SocialLinkType.TWITTER -> tv.standard.nebula.content.featured.R.drawable.ic_twitter
            SocialLinkType.PATREON -> tv.standard.nebula.content.featured.R.drawable.ic_patreon
            SocialLinkType.FACEBOOK -> tv.standard.nebula.content.featured.R.drawable.ic_facebook
            SocialLinkType.WEBSITE -> tv.standard.nebula.content.featured.R.drawable.ic_web_link
            SocialLinkType.SHARE -> tv.standard.nebula.content.featured.R.drawable.ic_share_arrow
        }
    }
}
