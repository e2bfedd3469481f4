/*
 * Fixes the description width, thumbnail start padding and thumbnail width limits for a hero
 * layout through three sealed size variants, while each instance carries its own blur and podcast
 * flags. maxThumbnailWidth chooses between the two private limits by the podcast flag, so callers
 * never read those limits directly.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The subclasses redeclare applyBlur and isPodcast as data-class constructor properties so they
 * take part in equals and copy, while widths and padding reach the base only through the super
 * call.
 */
internal sealed class HeroUiDetails(
    open val applyBlur: Boolean,
    open val isPodcast: Boolean,
    val maxDescriptionWidth: Dp,
    val thumbnailStartPadding: Dp = 0.dp,
    private val maxRegularThumbnailWidth: Dp = 240.dp,
    private val maxPodcastThumbnailWidth: Dp = 135.dp,
) {
    data class Large(
        override val isPodcast: Boolean = false,
        override val applyBlur: Boolean = false,
    ) : HeroUiDetails(
        applyBlur = applyBlur,
        isPodcast = isPodcast,
        maxDescriptionWidth = 480.dp,
        thumbnailStartPadding = 16.dp,
        maxRegularThumbnailWidth = 490.dp,
        maxPodcastThumbnailWidth = 275.dp,
    )

    /**
     * Keeps the default 240.dp and 135.dp thumbnail limits.
     */
    data class Medium(
        override val isPodcast: Boolean = false,
        override val applyBlur: Boolean = false,
    ) : HeroUiDetails(
        applyBlur = applyBlur,
        isPodcast = isPodcast,
        maxDescriptionWidth = 253.dp,
        thumbnailStartPadding = 13.dp,
    )

    /**
     * Has no blur parameter, so blur is always on, and it keeps the default thumbnail limits and
     * zero start padding.
     */
    data class Small(
        override val isPodcast: Boolean = false,
    ) : HeroUiDetails(
        applyBlur = true,
        isPodcast = isPodcast,
        maxDescriptionWidth = 320.dp,
    )

    /**
     * Example: Large(isPodcast = true) gives 275.dp, while Medium() gives 240.dp.
     */
    val maxThumbnailWidth: Dp
        get() = if (isPodcast) maxPodcastThumbnailWidth else maxRegularThumbnailWidth
}
