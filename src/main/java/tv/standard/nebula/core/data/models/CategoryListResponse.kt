/*
 * Holds one page of category results along with the nullable links to the neighbouring pages.
 */
package tv.standard.nebula.core.data.models

import com.google.gson.annotations.SerializedName

data class CategoryListResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    val results: List<CategoryResponse>?
)
