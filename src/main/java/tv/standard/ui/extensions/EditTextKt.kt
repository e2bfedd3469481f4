/*
 * Shifts an EditText's text inside its enclosing TextInputLayout by focus and content, and trims
 * input for reading. The initial padding is set once the layout has a height, then reset with a
 * transition on each focus change; both go through updateHintPosition.
 */
package tv.standard.ui.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun EditText.cleanedText() = text.toString().trim()
fun EditText.setupFloatingAnimation() {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            var parent: View = this@setupFloatingAnimation
            while (parent !is TextInputLayout)
                parent = parent.parent as View
            // Until the layout is measured, returning true lets the frame draw; once padded, false
            // cancels this frame.
            if (parent.height > 0) {
                parent.viewTreeObserver.removeOnPreDrawListener(this)

                val editText = this@setupFloatingAnimation
                val hasFocus = editText.hasFocus()
                val hasText = !editText.text.isNullOrEmpty()

                updateHintPosition(editText, hasFocus, hasText, false)
                return false
            }
            return true
        }
    })

    setOnFocusChangeListener {
        view,
        hasFocus
        ->
        val hasText = !this.text.isNullOrEmpty()

        updateHintPosition(this, hasFocus, hasText, true)
    }
}

private fun updateHintPosition(
    editText: EditText,
    hasFocus: Boolean,
    hasText: Boolean,
    animate: Boolean
) {
    var parent: View = editText
    while (parent !is TextInputLayout) parent = parent.parent as View

    if (animate) {
        TransitionManager.beginDelayedTransition(parent)
    }

    if (hasFocus || hasText) {
        editText.setPadding(0, 0, 0, 0)
    } else {
        // Empty and unfocused: the text is shifted up by half the top offset. E.g. edit top 10 and
        // parent top 30 give top padding -20 and bottom padding 10.
        editText.setPadding(
            0,
            -getTextInputLayoutTopSpace(editText) / 2,
            0,
            getTextInputLayoutTopSpace(editText) / 4
        )
    }
}

private fun getTextInputLayoutTopSpace(editText: EditText): Int {
    return 0 + editText.top + (editText.parent as View).top
}

fun TextInputEditText.cleanedText() = text.toString().trim()
