/*
 * Implements CategoryCache on top of the category DAO. A single mapper turns stored entities into
 * domain categories on reads and turns categories back into entities on saves. By default that
 * mapper is a CategoryEntityMapper, and another can be passed in. Every method is a suspend
 * function, so callers must run it from a coroutine.
 */
package tv.standard.nebula.videos.shared.data.local

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao
import tv.standard.nebula.videos.shared.data.local.entities.CategoryEntity
import tv.standard.nebula.videos.shared.data.local.mappers.CategoryEntityMapper
import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.CategoryType

class LocalCategoryCache constructor(
    private val categoryDao: CategoryDao,
    private val categoryEntityMapper: Mapper<CategoryEntity, Category> = CategoryEntityMapper()) : CategoryCache {

    override suspend fun fetchAll(): List<Category> = categoryEntityMapper.mapList(categoryDao.fetchAllCategories())
    /**
     * Queries by the type's stored type value, not by the enum itself.
     */
    override suspend fun fetchByType(categoryType: CategoryType): List<Category> = categoryEntityMapper.mapList(categoryDao.fetchCategoriesByType(categoryType.type))
    override suspend fun deleteAll() = categoryDao.deleteAll()
    override suspend fun saveAll(categories: List<Category>) {
        categoryDao.saveAll(categoryEntityMapper.mapListReverse(categories))
    }
    /**
     * The !! throws a NullPointerException when no category has this slug, rather than returning
     * null.
     */
    override suspend fun fetchBySlug(slug: String): Category = categoryEntityMapper.map(categoryDao.fetchBySlug(slug)!!)
}
