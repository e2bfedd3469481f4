/*
 * Plain holder of a title and two nullable url strings.
 */
package tv.standard.nebula.videos.shared.view.models

data class HeroUI(
    val url: String?,
    val heroUrl: String?,
    val title: String,
)
