/*
 * Describes one image asset by its formats, pixel size and source URL, and builds transformed URLs
 * for it through FastlyTransformation. Each URL builder picks "webp" when the list holds it,
 * keeping the first listed format as fallback, and otherwise uses the first format alone. It then
 * adds a width, height or quality setting before applyToUrl(src). Hero sizes scale the stored size
 * by a tablet or phone factor.
 */
package tv.standard.nebula.data.remote.responses

import tv.standard.nebula.core.extensions.ImageHelper
import tv.standard.nebula.core.utils.FastlyTransformation

data class ImageV2(
    val formats: ArrayList<String>,
    val height: Int,
    val width: Int,
    val src: String
) {
    fun getHeroWidth(isTablet: Boolean): Int {
        // For example, width 1600 gives 1600 * 0.25 = 400 on a tablet and 320 on a phone; toInt
        // truncates any fraction.
        return (width * getImageScale(isTablet)).toInt()
    }

    fun getHeroHeight(isTablet: Boolean): Int {
        return (height * getImageScale(isTablet)).toInt()
    }

    /**
     * Creates a URL for the full-size image
     * @param deviceBased If true, the image will be scaled to the device width
     */
    fun getFullSizeUrl(deviceBased: Boolean = false): String {
        val transformation = FastlyTransformation()
        // For formats ["jpg", "webp"], the fallback is "jpg" and webp is found. An empty list
        // leaves both null, so no format is set.
        val fallbackFormat = formats.firstOrNull()
        val webpFormat = formats.firstOrNull { it == "webp" }
        
        if (webpFormat != null) {
            transformation.format(webpFormat, fallbackFormat)
        } else if (fallbackFormat != null) {
            transformation.format(fallbackFormat)
        }
        
        if (deviceBased) {
            transformation.width(ImageHelper.deviceWidthInPixels, true)
        }
        
        return transformation.applyToUrl(src)
    }

    /**
     * Format and height are applied to the passed instance, so a caller can preset other settings
     * on it first.
     */
    fun getFullSizeUrl(height: Int, transformation: FastlyTransformation = FastlyTransformation()): String {
        val fallbackFormat = formats.firstOrNull()
        val webpFormat = formats.firstOrNull { it == "webp" }
        
        if (webpFormat != null) {
            transformation.format(webpFormat, fallbackFormat)
        } else if (fallbackFormat != null) {
            transformation.format(fallbackFormat)
        }
        
        transformation.height(height, true)
        
        return transformation.applyToUrl(src)
    }


    fun getHeroLogo(): String {
        val transformation = FastlyTransformation()
        val fallbackFormat = formats.firstOrNull()
        val webpFormat = formats.firstOrNull { it == "webp" }
        if (webpFormat != null) {
            transformation.format(webpFormat, fallbackFormat)
        } else if (fallbackFormat != null) {
            // Unlike the other builders, the lone format is passed as both primary and fallback.
            transformation.format(fallbackFormat, fallbackFormat)
        }
        transformation.quality(90)
        return transformation.applyToUrl(src)
    }

    /**
     * Tablets get 0.25 of the stored size and other devices 0.2.
     */
    private fun getImageScale(isTablet: Boolean): Double = if (isTablet) 0.25 else 0.2
}
