/*
 * Lets a NebulaClass click be passed around as a function while the fragment keeps handling it in
 * onClassClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.core.domain.models.NebulaClass

internal class OnClassClickedRef(private val fragment: FeaturedFragment) : (NebulaClass) -> Unit {
    override fun invoke(nebulaClass: NebulaClass) {
        fragment.onClassClicked(nebulaClass)
    }
}
