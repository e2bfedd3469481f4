/*
 * Converts between the cache model FeatureEntity and the domain model Feature by copying nine
 * same-named fields in each direction. A field added to either type has to be handled in both map
 * and mapReverse.
 */
package tv.standard.nebula.content.common.data.cache.local.mappers

import tv.standard.nebula.content.common.data.cache.local.models.FeatureEntity
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.domain.models.Feature

class FeatureEntityMapper : Mapper<FeatureEntity, Feature>() {
    override fun map(
        from: FeatureEntity,
    ) = Feature(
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

    override fun mapReverse(
        from: Feature,
    ) = with(from) {
        // with(from) lets the named arguments read Feature's properties directly, so the argument
        // order does not matter.
        FeatureEntity(
            id = id,
            order = order,
            contentId = contentId,
            thumbnail = thumbnail,
            updatedAt = updatedAt,
            friendlyTitle = friendlyTitle,
            featureType = featureType,
            priority = priority,
            title = title,
        )
    }
}
