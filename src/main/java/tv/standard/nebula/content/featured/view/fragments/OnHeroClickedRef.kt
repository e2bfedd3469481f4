/*
 * Forwards both String arguments, in the same order, to the fragment's onHeroClicked without
 * inspecting them.
 */
package tv.standard.nebula.content.featured.view.fragments

internal class OnHeroClickedRef(private val fragment: FeaturedFragment) :
    (String, String) -> Unit {
    override fun invoke(param1: String, param2: String) {
        fragment.onHeroClicked(param1, param2)
    }
}
