/*
 * Shows an empty-state screen with an image, title, subtitle, optional top and bottom images, a
 * background color and up to two buttons. A serializable Builder carries the settings: create()
 * goes through newInstance, which stores it in the arguments under KEY_BUILDER. onCreateView reads
 * it back and inflates the compact or full layout, and each view getter picks the matching binding
 * by the same isCompact flag. onViewCreated applies the builder values, then the two CTAs, which
 * are plain fields and must be set before the view is created.
 */
package tv.standard.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.Serializable
import tv.standard.ui.R
import tv.standard.ui.databinding.FragmentEmptyPlaceholderBinding
import tv.standard.ui.databinding.FragmentEmptyPlaceholderCompactBinding

class EmptyPlaceholderFragment : Fragment() {
    /**
     * Only one of the two bindings is assigned per instance, chosen in onCreateView; reading the
     * other throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEmptyPlaceholderBinding
    private lateinit var compactBinding: FragmentEmptyPlaceholderCompactBinding
    /**
     * Null when the fragment has no arguments, as after the no-argument newInstance.
     */
    private var builder: EmptyPlaceholderFragment.Builder? = null
    private var callToAction: CTA? = null
    private var subCallToAction: CTA? = null

    /**
     * These getters use builder!!, so they may only run while builder is non-null; onViewCreated
     * calls them only inside builder?.run.
     */
    private val emptyPlaceholderImageView: ImageView get() = run {
        if (builder!!.isCompact) {
            compactBinding.emptyPlaceholderImageView
        } else {
            binding.emptyPlaceholderImageView
        }
    }

    private val emptyPlaceholderTitleTextView: TextView get() = run {
        if (builder!!.isCompact) {
            compactBinding.emptyPlaceholderTitleTextView
        } else {
            binding.emptyPlaceholderTitleTextView
        }
    }

    private val emptyPlaceholderSubtitleTextView: TextView get() = run {
        if (builder!!.isCompact) {
            compactBinding.emptyPlaceholderSubtitleTextView
        } else {
            binding.emptyPlaceholderSubtitleTextView
        }
    }

    private val emptyPlaceholderTopImageView: ImageView get() = run {
        if (builder!!.isCompact) {
            compactBinding.emptyPlaceholderTopImageView
        } else {
            binding.emptyPlaceholderTopImageView
        }
    }

    private val emptyPlaceholderBottomImageView: ImageView get() = run {
        if (builder!!.isCompact) {
            compactBinding.emptyPlaceholderBottomImageView
        } else {
            binding.emptyPlaceholderBottomImageView
        }
    }

    private val rootLayout: ConstraintLayout get() = run {
        if (builder!!.isCompact) {
            compactBinding.rootLayout
        } else {
            binding.rootLayout
        }
    }

    /**
     * Unlike the getters above, a null builder falls back to the full binding, which is the one
     * onCreateView inflates in that case, so CTAs work without a builder.
     */
    private val emptyPlaceholderCTAButton: Button get() = run {
        if (builder?.isCompact == true) {
            compactBinding.emptyPlaceholderCTAButton
        } else {
            binding.emptyPlaceholderCTAButton
        }
    }

    private val emptyPlaceholderSubCTAButton: Button get() = run {
        if (builder?.isCompact == true) {
            compactBinding.emptyPlaceholderSubCTAButton
        } else {
            binding.emptyPlaceholderSubCTAButton
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Yields null when there are no arguments or the key is absent.
        builder = arguments?.getSerializable(KEY_BUILDER) as Builder?

        // Inflate different layout depending on the builder
        return if (builder?.isCompact == true) {
            // Only this binding is initialized in compact mode, and the views above read it.
            compactBinding = FragmentEmptyPlaceholderCompactBinding.inflate(inflater, container, false)
            compactBinding.root
        } else {
            binding = FragmentEmptyPlaceholderBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped entirely when builder is null, leaving the layout's own defaults.
        builder?.run {
            // -1 is the "not set" value, so the layout's default image stays.
            if (imageRes != -1) {
                emptyPlaceholderImageView.setImageResource(imageRes)
            }
            emptyPlaceholderTitleTextView.setText(titleRes)
            // A string subtitle wins over a resource: with subtitle(R.string.x) and
            // subtitleString("a"), "a" is shown. With neither set, the text is set to null and the
            // subtitle is blank.
            if (subtitle == null && subtitleRes != -1) {
                emptyPlaceholderSubtitleTextView.setText(subtitleRes)
            } else {
                emptyPlaceholderSubtitleTextView.text = subtitle
            }
            // Both decorative images are toggled together; GONE also removes their space from the
            // layout.
            if (showBorders) {
                emptyPlaceholderTopImageView.visibility = View.VISIBLE
                emptyPlaceholderBottomImageView.visibility = View.VISIBLE
            } else {
                emptyPlaceholderTopImageView.visibility = View.GONE
                emptyPlaceholderBottomImageView.visibility = View.GONE
            }
            // Use the defined background color for the root view.
            rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    backgroundColor
                )
            )
        }
        callToAction?.run {
            emptyPlaceholderCTAButton.setVisibility(View.VISIBLE)
            emptyPlaceholderCTAButton.setText(titleRes)
            // This overrides the VISIBLE set just above, so show alone decides; with show = false
            // the button is hidden though its text and listener are still set.
            emptyPlaceholderCTAButton.setVisibility(
                if (show)
                    View.VISIBLE
                else
                    View.GONE
            )
            // The listener invokes the CTA's callback directly on each click.
            emptyPlaceholderCTAButton.setOnClickListener { action.call() }
        }
        // The sub CTA has no visibility check on show; once set, its button is always visible.
        subCallToAction?.run {
            emptyPlaceholderSubCTAButton.setVisibility(View.VISIBLE)
            emptyPlaceholderSubCTAButton.setText(titleRes)
            emptyPlaceholderSubCTAButton.setOnClickListener { action.call() }
        }
    }

    /**
     * Only read in onViewCreated, so a CTA set after the view exists has no effect until the view
     * is created again. It is not put in the arguments either.
     */
    fun setCallToAction(cta: CTA) {
        this.callToAction = cta
    }

    fun setSubCallToAction(cta: CTA) {
        this.subCallToAction = cta
    }

    /**
     * Serializable so it can travel in the arguments Bundle; every setter returns this for
     * chaining.
     */
    class Builder : Serializable {
        var imageRes = -1
        var titleRes = -1
        var subtitleRes = -1
        var subtitle: String? = null
        var isCompact = false
        var showBorders = true
        /**
         * A color resource id, not a color value; onViewCreated resolves it through
         * ContextCompat.getColor.
         */
        var backgroundColor: Int = R.color.systemFill

        fun image(image: Int): Builder {
            imageRes = image
            return this
        }

        fun title(title: Int): Builder {
            titleRes = title
            return this
        }

        fun subtitle(subtitle: Int): Builder {
            subtitleRes = subtitle
            return this
        }

        fun subtitleString(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun isCompact(isCompact: Boolean): Builder {
            this.isCompact = isCompact
            return this
        }

        fun showBorders(borders: Boolean): Builder {
            showBorders = borders
            return this
        }

        fun backgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        /**
         * Equivalent to newInstance(this).
         */
        fun create(): EmptyPlaceholderFragment {
            return newInstance(this)
        }
    }

    data class CTA(
        val titleRes: Int,
        val action: CallToAction,
        val show: Boolean = true,
    ) : Serializable

    /**
     * Extends Serializable so that every field of CTA is serializable.
     */
    interface CallToAction : Serializable {
        fun call()
    }

    companion object {
        private const val KEY_BUILDER = "KEY_BUILDER"

        fun newInstance(builder: Builder): EmptyPlaceholderFragment {
            return EmptyPlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_BUILDER, builder)
                }
            }
        }

        /**
         * No arguments are set, so the full layout is used and only CTAs are applied.
         */
        fun newInstance(): EmptyPlaceholderFragment {
            return EmptyPlaceholderFragment()
        }
    }
}
