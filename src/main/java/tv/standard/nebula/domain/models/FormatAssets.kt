/*
 * A serializable pair of optional image URL variants.
 */
package tv.standard.nebula.domain.models

import java.io.Serializable

data class FormatAssets(
    val webp: String?,
    val original: String?
) : Serializable
