package tv.standard.ui.extensions

import android.view.View
import android.view.ViewTreeObserver

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Does nothing for a null field. Hint padding is set once after the first measured layout and
 * again on every focus change.
 */
fun TextInputLayout.centerContentVertical(textInputEditText: TextInputEditText?) {
	if (textInputEditText == null) {
		return
	}

	// Run once the layout has been measured with a height
	viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
		override fun onPreDraw(): Boolean {
			// While height is still 0, the frame is drawn and the listener waits for a later pass.
			return if (height > 0) {
				viewTreeObserver.removeOnPreDrawListener(this)

				// Update the hint position
				updateHintPosition(textInputEditText, this@centerContentVertical)

				// False cancels this draw, so the new padding shows on the first visible frame.
				false
			} else
				true
		}
	})

	// Change the hint position on focus change
	textInputEditText.setOnFocusChangeListener { _, hasFocus ->
		if (hasFocus) openKeyboard(this)
		updateHintPosition(textInputEditText, this@centerContentVertical)
	}
}

private fun updateHintPosition(textInputEditText: TextInputEditText, layout: TextInputLayout) {
	if (textInputEditText.hasFocus() || !textInputEditText.text.isNullOrEmpty()) {
		// Clear the padding
		textInputEditText.setPadding(0, 0, 0, 0)
	} else {
		// Space between the top of the layout and the top of the field
		val topSpace = getTextInputLayoutTopSpace(textInputEditText, layout)

		// Add bottom padding equal to that space
		textInputEditText.setPadding(
			0,
			0,
			0,
			topSpace
		)
	}
}

/**
 * Gets the space between the top of the [TextInputLayout] and the top of the [TextInputEditText].
 */
private fun getTextInputLayoutTopSpace(textInputEditText: TextInputEditText, layout: TextInputLayout): Int {
	// The field must be a descendant of layout. Each step adds a view's top within its parent, for
	// example 20 for the field plus 16 for its frame gives 36.
	var topSpace = 0
	var currentView: View = textInputEditText

	do {
		topSpace += currentView.top
		currentView = currentView.parent as View
	} while (currentView !== layout)

	return topSpace
}
