package tv.standard.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Square cell: a grid column's width also sets its row height.
 */
class GridViewItem : ImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    // Uses the width spec for both dimensions to keep the item square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
