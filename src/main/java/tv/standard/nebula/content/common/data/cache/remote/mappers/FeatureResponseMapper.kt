/*
 * Converts a FeatureResponse into the Feature domain model through the shared Mapper base. The
 * class is internal, so only code in its own module can use it.
 */
package tv.standard.nebula.content.common.data.cache.remote.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.remote.responses.FeatureResponse
import tv.standard.nebula.videos.shared.domain.models.Feature

internal class FeatureResponseMapper : Mapper<FeatureResponse, Feature>() {
    override fun map(from: FeatureResponse): Feature {
        // Every field is passed through unchanged, with no defaults or null handling.
        return Feature(
            id = from.id,
            priority = from.priority,
            updatedAt = from.updatedAt,
            friendlyTitle = from.friendlyTitle,
            title = from.title,
            order = from.order,
            thumbnail = from.thumbnail,
            featureType = from.featureType,
            contentId = from.contentId,
        )
    }
}
