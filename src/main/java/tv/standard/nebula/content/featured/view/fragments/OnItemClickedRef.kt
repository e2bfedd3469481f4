/*
 * A VideoDetail callback whose only work is delegating each clicked video to the fragment's
 * onItemClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.core.domain.models.VideoDetail

internal class OnItemClickedRef(private val fragment: FeaturedFragment) : (VideoDetail) -> Unit {
    override fun invoke(video: VideoDetail) {
        fragment.onItemClicked(video)
    }
}
