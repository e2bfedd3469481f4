package tv.standard.nebula.data.remote.responses

import tv.standard.nebula.core.extensions.ImageHelper

data class ImageV2Response(
    val formats: ArrayList<String>,
    val height: Int,
    val width: Int,
    val src: String
) {
    /**
     * Returns the full size URL for the image
     * @param deviceBased If true, the image will be scaled to the device width
     */
    fun getFullSizeUrl(deviceBased: Boolean = false): String {
        // First try to get webp format
        val webpFormat = formats.firstOrNull { it == "webp" }
        // Unlike ImageV2, this builds the query string by hand.
        val baseUrl = if (webpFormat != null) {
            // If webp is available, use it directly
            src + "?format=" + webpFormat
        } else {
            // Otherwise use the first format (original)
            if (formats.size > 1) {
                // With a single format and no webp, the bare src is returned without a format
                // parameter.
                src + "?format=" + formats[0]
            } else {
                src
            }
        }
        
        // Add device width if requested
        return if (deviceBased) {
            // Also checks src itself, e.g. "a?format=webp" gets "&width=1080", plain "a" gets
            // "?width=1080".
            val separator = if (baseUrl.contains('?')) "&" else "?"
            baseUrl + separator + "width=" + ImageHelper.deviceWidthInPixels
        } else {
            baseUrl
        }
    }
}
