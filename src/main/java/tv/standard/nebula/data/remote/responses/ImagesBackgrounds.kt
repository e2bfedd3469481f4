/*
 * Picks the device-width URL of the background image, or of the fallback image when the background
 * is absent.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ImagesBackgrounds(
    @SerializedName("background") val background: ImageV2?,
    @SerializedName("background_fallback") val backgroundFallback: ImageV2?
) {
    fun getBackgroundImageUrl(): Pair<String?, Boolean> {
        val url = background?.getFullSizeUrl(deviceBased = true)
            ?: backgroundFallback?.getFullSizeUrl(deviceBased = true)
        // If both images are null, the URL is null and the flag is still true.
        val isFallback = background == null
        return Pair(url, isFallback)
    }
}
