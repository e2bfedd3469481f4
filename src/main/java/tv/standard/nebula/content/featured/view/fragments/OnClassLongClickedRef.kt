/*
 * A function-typed handler that forwards each long-pressed NebulaClass unchanged to the fragment's
 * onClassLongClicked method.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.core.domain.models.NebulaClass

internal class OnClassLongClickedRef(private val fragment: FeaturedFragment) :
        (NebulaClass) -> Unit {
    override fun invoke(nebulaClass: NebulaClass) {
        fragment.onClassLongClicked(nebulaClass)
    }
}
