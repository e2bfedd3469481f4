/*
 * Frame layout that shows an empty-library message. It inflates a title, a description and a
 * call-to-action button. Their text can be overridden through XML attributes. Click listeners are
 * routed to the button.
 */
package tv.standard.nebula.content.mylibrary.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.LibraryEmptyViewBinding

class LibraryEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LibraryEmptyViewBinding? = null
    /**
     * Throws if read before inflation or after the view detaches, because _binding is null at
     * those times.
     */
    private val binding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    init {
        privateInit()
        postInitialization(attrs)
    }

    private fun privateInit() {
        // Inflates without attaching, then adds the root explicitly as this frame's only child.
        _binding = LibraryEmptyViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, setOnClickListener would throw until a new instance inflates the layout
        // again.
        _binding = null
    }

    /**
     * Each attribute is optional, and a missing one keeps the text set in the inflated layout.
     */
    private fun postInitialization(attrs: AttributeSet?) {
        val typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.LibraryEmptyView)
        typedAttributes.getString(R.styleable.LibraryEmptyView_titleText)?.let {
            binding.title.text = it
        }
        typedAttributes.getString(R.styleable.LibraryEmptyView_descriptionText)?.let {
            binding.description.text = it
        }
        typedAttributes.getString(R.styleable.LibraryEmptyView_ctaText)?.let {
            binding.cta.text = it
        }
        typedAttributes.recycle()
    }

    /**
     * Only the call-to-action button receives the listener, so taps elsewhere on the view do
     * nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.cta.setOnClickListener(listener)
    }
}
