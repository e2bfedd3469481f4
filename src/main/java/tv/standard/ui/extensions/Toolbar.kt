package tv.standard.ui.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints the toolbar's navigation icon with the given color resource. A toolbar without a
 * navigation icon is left as it is.
 */
fun Context.setNavigationIconColor(toolbar: Toolbar, @ColorRes color: Int) {
    toolbar.navigationIcon?.let { icon ->
        val wrapped = DrawableCompat.wrap(icon).mutate()
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, color))
        toolbar.navigationIcon = wrapped
    }
}
