/*
 * Holds one category's playlist id, title and external id; id defaults to -1.
 */
package tv.standard.nebula.videos.browse.domain.models

data class CategoryUI(
    var id: Long = -1,
    val playListId: String,
    val title: String,
    val externalId: String
)
