/*
 * Converts domain Category values into CategoryUI items by copying the slug, title and external
 * id, with an indexed variant that also assigns an id.
 */
package tv.standard.nebula.videos.browse.view.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.nebula.videos.shared.domain.models.Category

class CategoryUIMapper : Mapper<Category, CategoryUI>() {
    override fun map(from: Category): CategoryUI {
        return CategoryUI(
            playListId = from.slug,
            title = from.title,
            externalId = from.externalId
        )
    }

    override fun mapIndexed(from: Category, index: Int): CategoryUI {
        return map(from).apply {
            // The list position becomes the id, so index 3 gives id 3L.
            id = index.toLong()
        }
    }
}
