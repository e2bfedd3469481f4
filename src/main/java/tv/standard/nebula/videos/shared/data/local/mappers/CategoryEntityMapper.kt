package tv.standard.nebula.videos.shared.data.local.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.local.entities.CategoryEntity
import tv.standard.nebula.videos.shared.domain.models.Category

/**
 * Category.externalId round-trips through the entity's externalId column. mapReverse sets no other
 * identifier, so any entity key is left to its default.
 */
class CategoryEntityMapper : Mapper<CategoryEntity, Category>() {
    override fun map(from: CategoryEntity): Category {
        with(from) {
            return Category(
                externalId = externalId,
                title = title,
                slug = slug,
                type = type,
            )
        }
    }

    override fun mapReverse(from: Category): CategoryEntity {
        return CategoryEntity(
            title = from.title,
            slug = from.slug,
            type = from.type,
            externalId = from.externalId,
        )
    }
}
