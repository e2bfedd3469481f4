/*
 * Declares the callbacks for the featured screen: content arrives as hero channels paired with
 * sections, or as sections only for TV, plus loading, login and sync signals.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.videos.shared.view.models.ChannelUI

interface FeaturedContentView {
    fun onSuccessLoadedContent(heroAndList: Pair<List<ChannelUI>, List<SectionUI>>)
    fun onSuccessLoadedContentTv(sections: List<SectionUI>)
    fun showLoading()
    fun hideLoading()
    fun navigateToLogin()
    fun syncComplete()
}
