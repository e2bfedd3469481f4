package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.FeaturedRailItem

// Maps the given rail items to video details with the builder's mapper when invoked.
internal class VideosSuspendLambda(
    private val builder: FeaturedRailFlowBuilder,
    private val railCollectionItems: List<FeaturedRailItem>,
) : suspend () -> List<VideoDetail> {

    /**
     * Looks up the mapper on the builder each time it runs and maps the captured items again on
     * every call.
     */
    override suspend fun invoke(): List<VideoDetail> =
        builder.videoDetailMapper.mapList(railCollectionItems)
}
