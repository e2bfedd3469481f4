/*
 * Adapts the view model into a plain String callback, so each selected chip goes straight to
 * onChipSelected.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.content.featured.view.viewmodels.FeaturedPagesViewModel

internal class OnChipSelectedRef(private val viewModel: FeaturedPagesViewModel) : (String) -> Unit {
    override fun invoke(chip: String) {
        viewModel.onChipSelected(chip)
    }
}
