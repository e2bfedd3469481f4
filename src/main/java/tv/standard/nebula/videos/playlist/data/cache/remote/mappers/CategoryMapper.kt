/*
 * Converts a remote category response into the domain Category, keeping id, slug and title.
 */
package tv.standard.nebula.videos.playlist.data.cache.remote.mappers

import tv.standard.nebula.core.data.models.CategoryResponse
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.domain.models.Category

class CategoryMapper: Mapper<CategoryResponse, Category>() {

    override fun map(from: CategoryResponse): Category {
        with(from){
            // Positional arguments must follow Category's constructor order.
            return Category(id,slug,title)
        }
    }
}
