/*
 * Holds a bottom sheet dialog open. Once the dialog is shown, its sheet is expanded and made
 * non-hideable, and a callback snaps it back to expanded on every slide or state change.
 */
package tv.standard.ui.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import tv.standard.ui.R

fun Dialog.lockDragBehavior() {

    // The sheet view is looked up only after the dialog is shown. The receiver must be a
    // BottomSheetDialog that contains the design_bottom_sheet view.
    setOnShowListener { dialogInterface ->
        val bottomSheet: FrameLayout? =
            (dialogInterface as BottomSheetDialog)
                .findViewById(R.id.design_bottom_sheet)

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

        // Keeps the sheet expanded whatever the user does.
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Without this, the sheet could still reach the hidden state.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.addBottomSheetCallback(callback)
    }
}
