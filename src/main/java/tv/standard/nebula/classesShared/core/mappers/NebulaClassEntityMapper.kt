/*
 * Converts between the stored class entity and the domain NebulaClass in both directions. Most
 * fields are copied as they are, and classUuid on the entity becomes id on the domain model. The
 * two directions are not symmetric: only mapReverse handles the watch-next lesson, and it stores
 * just that lesson's uuid.
 */
package tv.standard.nebula.classesShared.core.mappers

import tv.standard.nebula.classesShared.core.local.entities.NebulaClassEntity
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper

class NebulaClassEntityMapper : Mapper<NebulaClassEntity, NebulaClass>() {
    /**
     * No watchNext argument is passed, so the resulting NebulaClass gets whatever NebulaClass
     * supplies when that argument is left out. Callers that need the next lesson must resolve it
     * from the stored uuid themselves.
     */
    override fun map(from: NebulaClassEntity): NebulaClass {
        return NebulaClass(
            slug = from.slug,
            id = from.classUuid,
            title = from.title,
            description = from.description,
            shortDescription = from.shortDescription,
            resources = from.resources,
            image = from.image,
            publishedAt = from.publishedAt,
            creator = from.creator,
            genreCategoryTitle = from.genreCategoryTitle,
            genreCategorySlug = from.genreCategorySlug,
            shareUrl = from.shareUrl,
            following = from.following,
            progress = from.progress,
            duration = from.duration,
            completed = from.completed,
        )
    }

    override fun mapReverse(from: NebulaClass): NebulaClassEntity {
        return NebulaClassEntity(
            slug = from.slug,
            classUuid = from.id,
            title = from.title,
            description = from.description,
            shortDescription = from.shortDescription,
            resources = from.resources,
            image = from.image,
            publishedAt = from.publishedAt,
            creator = from.creator,
            genreCategoryTitle = from.genreCategoryTitle,
            genreCategorySlug = from.genreCategorySlug,
            shareUrl = from.shareUrl,
            following = from.following,
            watchNext = from.watchNext?.uuid,
            progress = from.progress,
            duration = from.duration,
            completed = from.completed,
        )
    }
}
