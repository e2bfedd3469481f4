package tv.standard.ui.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * True shows the view, false removes it from the layout (GONE, not INVISIBLE).
 */
infix fun View.visibilityBoolean(isVisible: Boolean) {
    visibility = isVisible.toVisibility()
}

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/**
 * Hides the soft keyboard opened for this view's window.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows the soft keyboard for the focused view inside the given one (the field of a search view
 * or text layout), or for the view itself; the focus should already be there.
 */
fun showKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Asks for the focus, then shows the soft keyboard. The keyboard is shown on the next frame, so
 * this also works while the screen is still being laid out.
 */
fun openKeyboard(view: View) {
    view.requestFocus()
    view.post { showKeyboard(view) }
}

@JvmName("openKeyboardOn")
fun View.openKeyboard() {
    openKeyboard(this)
}
