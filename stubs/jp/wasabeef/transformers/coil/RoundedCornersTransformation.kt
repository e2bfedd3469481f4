// Stand-in for jp.wasabeef.transformers.coil.RoundedCornersTransformation (wasabeef transformers,
// not served by any registry): a Coil transformation that rounds the chosen corners of the bitmap
// with the given radius, inset by margin.
package jp.wasabeef.transformers.coil

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import coil.size.Size
import coil.transform.Transformation
import jp.wasabeef.transformers.types.CornerType

class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int = 0,
    private val cornerType: CornerType = CornerType.ALL,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$radius-$margin-$cornerType"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(output)
        val right = (input.width - margin).toFloat()
        val bottom = (input.height - margin).toFloat()
        val m = margin.toFloat()
        val r = radius.toFloat()
        when (cornerType) {
            CornerType.ALL -> canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
            CornerType.TOP -> {
                // Rounded rectangle over the top part, square rectangle below its rounded corners.
                canvas.drawRoundRect(RectF(m, m, right, (m + 2 * r).coerceAtMost(bottom)), r, r, paint)
                canvas.drawRect(RectF(m, (m + r).coerceAtMost(bottom), right, bottom), paint)
            }
        }
        return output
    }
}
