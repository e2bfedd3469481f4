package tv.standard.nebula.videos.playlist.domain.cache

import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.CategoryType

interface CategoryCache {
    suspend fun fetchAll(): List<Category>
    suspend fun fetchByType(categoryType: CategoryType): List<Category>
    suspend fun fetchBySlug(slug: String): Category
    suspend fun saveAll(categories: List<Category>)
    suspend fun deleteAll()
}
