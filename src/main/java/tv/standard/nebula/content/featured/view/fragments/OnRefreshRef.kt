/*
 * A no-argument callback that asks the held view model to refresh by calling its onRefresh each
 * time.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPagesViewModel

internal class OnRefreshRef(private val viewModel: FeaturedPagesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRefresh()
    }
}
