// Stand-in for jp.wasabeef.transformers.coil.CropCircleTransformation (wasabeef transformers, not
// served by any registry): a Coil transformation that crops the centre square of the bitmap to a
// circle.
package jp.wasabeef.transformers.coil

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import coil.size.Size
import coil.transform.Transformation

class CropCircleTransformation : Transformation {

    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = minOf(input.width, input.height)
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(Matrix().apply {
                setTranslate(-(input.width - side) / 2f, -(input.height - side) / 2f)
            })
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val r = side / 2f
        Canvas(output).drawCircle(r, r, r, paint)
        return output
    }
}
