/*
 * Room access to the content_category table: reads of all rows, by slug or by category_type, a
 * delete of every row, and inserts that replace a row on key conflict.
 */
package tv.standard.nebula.videos.shared.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import tv.standard.nebula.videos.shared.data.local.entities.CategoryEntity

@Dao
interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: CategoryEntity)

    @Query("select * from content_category")
    fun fetchAllCategories(): List<CategoryEntity>

    @Query("select * from content_category where slug = :slug")
    fun fetchBySlug(slug: String): CategoryEntity?

    @Query("select * from content_category where category_type = :categoryType")
    fun fetchCategoriesByType(categoryType: String): List<CategoryEntity>

    @Query("Delete from content_category")
    fun deleteAll()

    /**
     * Inserts categories one call at a time under the same replace rule; an empty list writes
     * nothing.
     */
    suspend fun saveAll(categories: List<CategoryEntity>) {
        categories.forEach {
            insert(it)
        }
    }

}
