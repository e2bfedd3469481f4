// Stand-in for jp.wasabeef.transformers.coil.BlurTransformation (wasabeef transformers, not served
// by any registry): a Coil transformation that blurs the bitmap. The image is scaled down by
// sampling, blurred with three box-blur passes of the given radius (close to a Gaussian blur) in
// both directions, and scaled back up.
package jp.wasabeef.transformers.coil

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(
    private val context: Context,
    private val radius: Int = 25,
    private val sampling: Int = 1,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = (input.width / sampling).coerceAtLeast(1)
        val height = (input.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = radius.coerceAtLeast(0)
        if (r > 0) {
            val buffer = IntArray(pixels.size)
            repeat(PASSES) {
                boxBlur(pixels, buffer, width, height, r, horizontal = true)
                boxBlur(buffer, pixels, width, height, r, horizontal = false)
            }
        }
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return if (sampling == 1) scaled else Bitmap.createScaledBitmap(scaled, input.width, input.height, true)
    }

    /** One running-sum box blur of radius r along rows (horizontal) or columns, per channel. */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                val at = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + at else at * width + line
            }
            var a = 0; var red = 0; var green = 0; var blue = 0
            for (i in -r..r) {
                val p = src[index(i)]
                a += p ushr 24; red += (p shr 16) and 0xFF; green += (p shr 8) and 0xFF; blue += p and 0xFF
            }
            for (i in 0 until length) {
                dst[index(i)] = ((a / window) shl 24) or ((red / window) shl 16) or ((green / window) shl 8) or (blue / window)
                val out = src[index(i - r)]
                val inn = src[index(i + r + 1)]
                a += (inn ushr 24) - (out ushr 24)
                red += ((inn shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                green += ((inn shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                blue += (inn and 0xFF) - (out and 0xFF)
            }
        }
    }

    private companion object {
        const val PASSES = 3
    }
}
