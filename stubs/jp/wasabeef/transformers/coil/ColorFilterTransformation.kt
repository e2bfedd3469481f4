// Stand-in for jp.wasabeef.transformers.coil.ColorFilterTransformation (wasabeef transformers, not
// served by any registry): a Coil transformation that lays the given colour over the bitmap
// (SRC_ATOP, so transparent pixels stay transparent).
package jp.wasabeef.transformers.coil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import coil.size.Size
import coil.transform.Transformation

class ColorFilterTransformation(private val color: Int) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$color"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawBitmap(input, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP)
        return output
    }
}
