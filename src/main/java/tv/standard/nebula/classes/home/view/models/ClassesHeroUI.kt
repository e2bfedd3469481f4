/*
 * Holds display data for one hero banner; slugFromUrl is recomputed on each read and is null
 * whenever url is null.
 */
package tv.standard.nebula.classes.home.view.models

import tv.standard.nebula.core.domain.urlToSlug

data class ClassesHeroUI(
    var id: Long = -1,
    val bannerHero: String?,
    val url: String?,
    val slug: String?,
    val title: String?,
) {
    val slugFromUrl: String? get() = url?.let { it.urlToSlug() }
}
