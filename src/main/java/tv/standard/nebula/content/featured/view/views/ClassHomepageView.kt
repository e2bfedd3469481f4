/*
 * Declares the callbacks a class homepage screen receives: loaded sections, loading toggles and
 * login navigation.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.content.common.view.models.SectionUI

interface ClassHomepageView {
    fun onSuccessLoadedContent(content: List<SectionUI>)
    fun showLoading()
    fun hideLoading()
    fun navigateToLogin()
}
