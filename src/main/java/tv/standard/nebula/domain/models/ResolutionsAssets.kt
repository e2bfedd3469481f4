/*
 * Serializable set of optional image variants per size, each a FormatAssets, plus the original
 * image as a bare string.
 */
package tv.standard.nebula.domain.models

import java.io.Serializable

data class ResolutionsAssets(
    val extraLowImage: FormatAssets? = null,
    val lowImage: FormatAssets? = null,
    val mediumImage: FormatAssets? = null,
    val hdImage: FormatAssets? = null,
    val largeImage: FormatAssets? = null,
    val fhdImage: FormatAssets? = null,
    val originalImage: String? = null
) : Serializable
