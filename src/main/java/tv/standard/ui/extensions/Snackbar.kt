package tv.standard.ui.extensions

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun Snackbar.action(text: String, listener: (View) -> Unit) {
    setAction(text, listener)
}

/**
 * Runs the block once the snackbar is dismissed, whatever dismissed it (timeout, swipe, action).
 */
fun Snackbar.onDismissed(block: () -> Unit) {
    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            block()
        }
    })
}
