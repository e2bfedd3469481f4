/*
 * Groups optional avatar image variants from extra-low to extra-large, plus an original string,
 * all defaulting to null.
 */
package tv.standard.nebula.domain.models

import java.io.Serializable

data class AvatarAssets(
    val extraLowImage: FormatAssets? = null,
    val lowImage: FormatAssets? = null,
    val mediumImage: FormatAssets? = null,
    val normalImage: FormatAssets? = null,
    val largeImage: FormatAssets? = null,
    val extraLargeImage: FormatAssets? = null,
    val original: String? = null,
) : Serializable
