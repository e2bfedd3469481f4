/*
 * Converts a featured page response into a FeaturedFeedPage by renaming feed fields and replacing
 * a null contentTypes with an empty list.
 */
package tv.standard.nebula.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.FeaturedPagesResponse
import tv.standard.nebula.domain.models.FeaturedFeedPage

class FeaturedPageMapper : Mapper<FeaturedPagesResponse, FeaturedFeedPage>() {
    override fun map(from: FeaturedPagesResponse): FeaturedFeedPage =
        FeaturedFeedPage(
            slug = from.feedSlug,
            uuid = from.uuid,
            title = from.feedTitle,
            type = from.type,
            contentTypes = from.contentTypes ?: emptyList(),
        )
}
