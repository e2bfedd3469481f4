/*
 * Serializable set of optional thumbnail strings by size, each defaulting to null.
 */
package tv.standard.nebula.domain.models

import java.io.Serializable

data class ThumbnailsAssets(
    val loWImage: String? = null,
    val mediumImage: String? = null,
    val hdImage: String? = null,
    val fhdImage: String? = null
) : Serializable
