/*
 * Turns a hero image into a fixed-size picture for Coil: it center-crops the source, blurs a copy,
 * and fades that blurred copy over the sharp image along the top edge and, on non-tablets, along
 * the bottom edge. transform first calls scaleCenterCrop, then the injected blur transformation,
 * then masks the blurred bitmap with gradient shaders and draws those bands onto a new ARGB_8888
 * bitmap. The cache key joins the blur key with the size and tablet flag, so different
 * configurations never share a cached result.
 */
package tv.standard.nebula.content.featured.view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import coil.size.Size
import coil.transform.Transformation

import jp.wasabeef.transformers.coil.BlurTransformation

import tv.standard.ui.utils.dpToPx

class HeroBlurTransformer(
    val context: Context,
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val isTablet: Boolean,
    private val blurTransformation: Transformation =
        BlurTransformation(context, BLUR_AMOUNT),
    override val cacheKey: String = "${blurTransformation.cacheKey}-$maxWidth-$maxHeight-$isTablet",
) : Transformation {

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val originalBitmap = scaleCenterCrop(input)
        val blurHeight = dpToPx(100)
        val bottomGradiantStartY = dpToPx(40)
        // With 100 and 40 dp this gives 60 dp, so the top band is fully blurred down to 60 dp and
        // fades to sharp by 100 dp.
        val gradientMovementY = (blurHeight - bottomGradiantStartY)
        val blurredBitmap = blurTransformation.transform(originalBitmap, size)

        val bitmapWidth = blurredBitmap.width.toFloat()
        val bitmapHeight = blurredBitmap.height.toFloat()

        val topGradientShader = LinearGradient(
            0f,
            gradientMovementY.toFloat(),
            0f,
            blurHeight.toFloat(),
            Color.WHITE,
            COLOR_TRANSPARENT,
            Shader.TileMode.CLAMP,
        )

        val topBitmapShader = BitmapShader(blurredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // In SRC_IN the gradient is the destination, so the blurred bitmap shows only with the
        // gradient's alpha: white gives full blur and transparent gives none.
        val topCombinedShader = ComposeShader(topGradientShader, topBitmapShader, PorterDuff.Mode.SRC_IN)
        val topPaint = Paint().apply { shader = topCombinedShader }

        // The bottom band spans the last 200 dp and runs the other way, from transparent to white,
        // so the blur grows stronger toward the bottom edge.
        val bottomGradientShader = LinearGradient(
            0f,
            (bitmapHeight - (2 * blurHeight)),
            0f,
            bitmapHeight,
            COLOR_TRANSPARENT,
            Color.WHITE,
            Shader.TileMode.CLAMP,
        )
        val bottomBitmapShader = BitmapShader(blurredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val bottomCombinedShader = ComposeShader(bottomGradientShader, bottomBitmapShader, PorterDuff.Mode.SRC_IN)
        val bottomPaint = Paint().apply { shader = bottomCombinedShader }

        val resultBitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // The sharp crop is drawn first so the masked blur bands blend over it instead of
        // replacing it.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        canvas.drawRect(0f, 0f, bitmapWidth, blurHeight.toFloat(), topPaint)
        if (!isTablet) {
            canvas.drawRect(
                0f,
                (bitmapHeight - (2 * blurHeight)),
                bitmapWidth,
                bitmapHeight,
                bottomPaint,
            )
        }

        return resultBitmap
    }

    private fun scaleCenterCrop(bitmap: Bitmap): Bitmap {
        val newWidth = maxWidth.toInt()
        val newHeight = maxHeight.toInt()
        val originalWidth = bitmap.width.toFloat()
        val originalHeight = bitmap.height.toFloat()
        // Taking the larger ratio makes the image cover the whole target. For example, 1000x500
        // into 400x400 gives ratios 0.4 and 0.8, so the scale is 0.8 and the image becomes 800x400
        // with left = -200, which trims 200 from each side.
        val scale = maxOf(newWidth.toFloat() / originalWidth, newHeight.toFloat() / originalHeight)
        val scaledWidth = originalWidth * scale
        val scaledHeight = originalHeight * scale
        val left = (newWidth.toFloat() - scaledWidth) / 2
        val top = (newHeight.toFloat() - scaledHeight) / 2

        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, bitmap.config)
        val canvas = Canvas(scaledBitmap)
        canvas.drawBitmap(
            bitmap,
            null,
            targetRect,
            Paint(Paint.ANTI_ALIAS_FLAG),
        )

        return scaledBitmap
    }

    private companion object {
        const val COLOR_TRANSPARENT = 0x00FFFFFF // fully transparent white
        const val BLUR_AMOUNT = 20
    }
}
