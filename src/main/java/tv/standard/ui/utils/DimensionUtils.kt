package tv.standard.ui.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to pixels with the context's display density.
 */
fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Int): Float = dpToPx(this, dp)

/**
 * Converts dp to whole pixels with the system display density, for code that holds no context.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * Converts pixels to dp with the context's display density: 600px at density 2.0 gives 300dp.
 */
fun pxToDp(px: Int, context: Context): Float = px / context.resources.displayMetrics.density
