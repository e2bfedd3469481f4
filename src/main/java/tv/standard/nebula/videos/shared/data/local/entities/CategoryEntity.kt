/*
 * Room row of the category table, whose id is generated on insert when left at 0 and whose type
 * defaults to the video-category type.
 */
package tv.standard.nebula.videos.shared.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import tv.standard.nebula.videos.shared.domain.models.CategoryType

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val slug: String,
    val type: String = CategoryType.VIDEO_CATEGORY.type,
    val externalId: String
)
