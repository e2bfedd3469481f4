/*
 * A Boolean callback that relays each full-bleed state change, unchanged, to the held fragment.
 */
package tv.standard.nebula.content.featured.view.fragments

internal class OnFullBleedStateChangedRef(private val fragment: FeaturedFragment) : (Boolean) -> Unit {
    override fun invoke(fullBleed: Boolean) {
        fragment.onFullBleedStateChanged(fullBleed)
    }
}
