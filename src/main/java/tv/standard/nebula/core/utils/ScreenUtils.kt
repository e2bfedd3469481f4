package tv.standard.nebula.core.utils

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object ScreenUtils {

    /*
* Calculate how many items should be visible on screen.
* @param visualSize the visible size + the margins of the second item plus next bubble size
* @param containerWidthDps the width in dps of the container
* @param zoom the zoom factor/level
* @param pointer if using pointer device
* */
    fun visibleItems(
        visualSize: Int,
        containerWidthDps: Float,
        zoom: Int,
        pointer: Boolean = false
    ): Float {
        // baseZoom is 1 for a 1024 dp container and 2 for 512 dp. With visualSize 3 and zoom 0,
        // 1024 dp gives 3 items. 512 dp gives factor 150/78 ≈ 1.92 and 1.33 items.
        val baseZoom = 1024.0 / containerWidthDps
        val visualWidth = visualSize + zoom
        val factor = (visualWidth + 72.0) * baseZoom / (baseZoom * visualWidth + 72.0)
        // Pointer devices get whole items; otherwise the count rounds down to a multiple of one
        // third.
        val items = if (pointer) {
            min(visualWidth.toFloat(), floor(visualWidth / factor).toFloat())
        } else {
            min(
                visualWidth.toFloat(),
                (floor(visualWidth / factor * 3.0) / 3.0).toFloat()
            )
        }
        // The result is at least 1 and at most visualWidth, and it is a whole number above 4.
        return max(1.0f, if (items > 4f) floor(items.toDouble()).toFloat() else items)
    }

    /*
* Calculate each item's width based on margins and how many are visible on the given size
* @param containerWidthDps the width of the column
* @param visibleItems how many items are visible
* */
    fun calculateItemWidth(containerWidthDps: Float, visibleItems: Float): RailItemSize =
        getRailMargins(containerWidthDps).let {
            // At 1024 dp with 3 items: (1024 - 2*16 - 2*24) / 3 = 314.67, rounded to 315.
            RailItemSize(
                itemWidth = ((containerWidthDps - (visibleItems - 1) * it.itemGap - it.railMargin * 2) / visibleItems).roundToInt(),
                itemGap = it.itemGap,
                railMargin = it.railMargin
            )
        }

    /*
* Calculate rail margins by how wide is the column
* @param containerWidthInDps column width
* */
    fun getRailMargins(containerWidthInDps: Float): RailItemSize {
        // Only containers wider than 600 dp get the larger gap and margin.
        return if (containerWidthInDps > 600f) RailItemSize(
            itemGap = 16,
            railMargin = 24
        ) else RailItemSize(itemGap = 12, railMargin = 20)
    }
}
