/*
 * Acts as a FrameLayout, except that when the dialog sets needToAddMarginForModalDisplay it
 * measures against the parent's height minus both vertical margins, used as an upper bound.
 */
package tv.standard.ui.view.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import tv.standard.ui.R

class ContextSheetFrameLayout: FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    internal var needToAddMarginForModalDisplay: Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (needToAddMarginForModalDisplay) {
            val verticalMargin = this.context.resources.getDimensionPixelSize(R.dimen.contextSheetVerticalMargin)
            // A 1000px height with 24px margins gives AT_MOST 952px. The incoming mode is
            // replaced, so the sheet can wrap its content but never exceed that height.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - (2 * verticalMargin), View.MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
