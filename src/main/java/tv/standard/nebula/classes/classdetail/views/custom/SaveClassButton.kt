/*
 * Wraps one inflated button that switches between a saved and an unsaved look. isSavedClass sets
 * background, text color, label and start icon together, and both branches set all four, so
 * calling it again with the opposite value fully switches the look. clickListener only attaches
 * the handler; deciding the new saved state and calling isSavedClass again is left to the caller.
 */
package tv.standard.nebula.classes.classdetail.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.LayoutSaveClassBinding

class SaveClassButton : FrameLayout {

    /**
     * Inflated into this frame during construction, using the context already set by the
     * superclass constructor.
     */
    private var binding = LayoutSaveClassBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * The view keeps no saved flag of its own, so this must be called again whenever the saved
     * status changes.
     */
    fun isSavedClass(saved: Boolean) {
        if (saved) {
            binding.saveClassButton.setBackgroundResource(R.drawable.background_class_detail_saved_class)
            binding.saveClassButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.nebulaBlue
                )
            )
            binding.saveClassButton.setText(R.string.fr_class_detail_saved)
            // Only the start icon is set; the zeros mean no drawable on the other three sides and
            // replace any drawables set there before.
            binding.saveClassButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_class_saved,
                0,
                0,
                0
            )
        } else {
            binding.saveClassButton.setBackgroundResource(R.drawable.background_class_detail_save_class)
            binding.saveClassButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.nebulaWhite
                )
            )
            binding.saveClassButton.setText(R.string.fr_class_detail_save)
            binding.saveClassButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_class_save,
                0,
                0,
                0
            )
        }
    }

    fun clickListener(clickListener: View.OnClickListener) {
        binding.saveClassButton.setOnClickListener(clickListener)
    }
}
