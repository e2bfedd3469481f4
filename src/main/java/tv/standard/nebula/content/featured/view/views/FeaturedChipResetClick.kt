/*
 * Click handler that sends the currently selected chip's uuid to onChipClicked again. It does
 * nothing when no chip is selected.
 */
package tv.standard.nebula.content.featured.view.views

@Suppress("ktlint")
internal class FeaturedChipResetClick(
    private val selectedChip: String?,
    private val onChipClicked: (chipUuid: String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (selectedChip != null) {
            onChipClicked(selectedChip)
        }
    }
}
