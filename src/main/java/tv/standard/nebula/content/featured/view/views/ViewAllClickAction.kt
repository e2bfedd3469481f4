/*
 * Binds a view-all url and a rail to onViewAllClicked as a no-argument click handler.
 */
package tv.standard.nebula.content.featured.view.views

import tv.standard.nebula.domain.models.Rail

internal class ViewAllClickAction(
    private val onViewAllClicked: (String, String) -> Unit,
    private val viewAllUrl: String,
    private val railDetails: Rail
) : () -> Unit {
    /**
     * The title is read from railDetails on each click.
     */
    override fun invoke() {
        onViewAllClicked(viewAllUrl, railDetails.title)
    }
}
