/*
 * Lets long presses on videos reach the fragment: each VideoDetail is passed unchanged to
 * onItemLongClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.core.domain.models.VideoDetail

internal class OnItemLongClickedRef(private val fragment: FeaturedFragment) : (VideoDetail) -> Unit {
    override fun invoke(video: VideoDetail) {
        fragment.onItemLongClicked(video)
    }
}
