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
 * Shows the soft keyboard for the given view; the view should already hold the focus.
 */
fun showKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Asks for the focus, then shows the soft keyboard for the given view.
 */
fun openKeyboard(view: View) {
    view.requestFocus()
    showKeyboard(view)
}

fun View.openKeyboard() {
    openKeyboard(this)
}
