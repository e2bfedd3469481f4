/*
 * Exposes four getters, each returning a string for one featured content category.
 */
package tv.standard.nebula.content.featured.domain.managers

interface ContentResourceManager {
    fun getFeaturedCreators(): String
    fun getLatestVideos(): String
    fun getNebulaOriginals(): String
    fun getPodcasts(): String
}
