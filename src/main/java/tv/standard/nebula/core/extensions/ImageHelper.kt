/*
 * Picks an image dimension from a fixed list of supported sizes by nearest match to half a given
 * extent, taking widths from the system screen width.
 */
package tv.standard.nebula.core.extensions

import android.content.res.Resources
import kotlin.math.abs

object ImageHelper {
    /**
     * Read once when the object initializes, so later display changes are not seen.
     */
    val deviceWidthInPixels: Int = Resources.getSystem().displayMetrics.widthPixels

    // Picks the supported image size closest to half of the device width.
    fun getDeviceBasedImageWidth(): Int {
        val halfDeviceWidth: Int = deviceWidthInPixels / 2
        // The list is searched linearly, so its order matters only for ties, where the earlier
        // index wins: 248 is 8 away from both 256 and 240, and 256 is chosen; half of a 1080 px
        // screen is 540, which maps to 512.
        val index: Int = getSupportedImageSizes().indices.minBy {
            abs(getSupportedImageSizes()[it] - halfDeviceWidth)
        }!!
        return getSupportedImageSizes()[index]
    }

    fun getDeviceBasedImageHeight(height: Int): Int {
        // The extent comes from the caller; for example, a height of 1080 halves to 540 and maps
        // to 512.
        val halfDeviceHeight = height / 2
        val index = getSupportedImageSizes().indices.minBy {
            abs(getSupportedImageSizes()[it] - halfDeviceHeight)
        }!!
        return getSupportedImageSizes()[index]
    }

    private fun getSupportedImageSizes() = arrayOf(16, 32, 64, 128, 256, 512, 240, 360, 480, 720, 960, 1080, 1440, 1920, 2560)
}
