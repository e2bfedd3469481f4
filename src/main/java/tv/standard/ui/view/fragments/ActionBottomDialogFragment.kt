/*
 * Shows a non-cancelable bottom-sheet dialog whose title, subtitle, image and one or two buttons
 * come from a serializable Builder. newInstance stores the Builder in the fragment arguments,
 * onCreateView reads it back, and onViewCreated binds its fields to the layout, requiring a
 * primary button. Callers drive the main button's progress: updateProgress swaps its icon for a
 * progress bar, and stopProgressWithSuccess or stopProgress swap them back, the former also
 * switching to the secondary title and color. onDestroy drops the button configurations from the
 * Builder.
 */
package tv.standard.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.ui.R
import tv.standard.ui.databinding.FragmentActionBottomDialogBinding
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download

class ActionBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Key for the Builder in the arguments bundle, also checked in the saved state bundle.
         */
        private const val EXTRA_DIALOG_BUILDER = "EXTRA_DIALOG_BUILDER"

        /**
         * The Builder travels by serialization, so every field it holds, including each
         * CallToAction, has to be Serializable.
         */
        fun newInstance(builder: Builder): ActionBottomDialogFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_DIALOG_BUILDER, builder)
            val dialog = ActionBottomDialogFragment()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroy; stopProgressWithSuccess reads it to find the
     * secondary texts.
     */
    private var builder: Builder? = null
    private val binding by FragmentViewBindingDelegate(FragmentActionBottomDialogBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, so it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Nebula_Widget_BottomSheetDialog_Form)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        builder = when {
            // After recreation the builder is read from the saved state when it holds one, otherwise
            // from the arguments set by newInstance. A missing or non-Builder value becomes null here
            // and fails in onViewCreated.
            savedInstanceState != null && savedInstanceState.containsKey(EXTRA_DIALOG_BUILDER) -> savedInstanceState.getSerializable(EXTRA_DIALOG_BUILDER) as? Builder?
            else -> requireArguments().getSerializable(EXTRA_DIALOG_BUILDER) as? Builder?
        }
        return inflater.inflate(R.layout.fragment_action_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on onCreateView having run first; a Builder missing from the bundle ends here as
        // an exception.
        val builder = builder ?: throw IllegalArgumentException("Param Builder must not be null")

        binding.actionTitleTextView.text = builder.title
        binding.actionSubtitleTextView.text = builder.subtitle
        binding.actionImageView.download(builder.imageSource, NebulaCornerType.All(16))
        // buildButton throws when primaryButtonCTA is null, so a dialog without a primary button
        // fails to open.
        buildButton(builder.primaryButtonCTA, binding.actionMainButton, binding.actionMainIconImageView)

        if (builder.secondaryButtonCTA != null) {
            buildButton(builder.secondaryButtonCTA, binding.actionSecondaryButton, binding.actionSecondaryIconImageView)
        } else {
            // Only the button is hidden; the secondary icon view keeps whatever visibility the
            // layout gives it.
            binding.actionSecondaryButton.visibility = View.GONE
        }

        binding.actionCloseImageButton.setOnClickListener {
            dismiss()
        }

        // Back press and outside taps no longer close the sheet, leaving the close button as the
        // way out in this code; the flag is also set on the already created dialog directly.
        isCancelable = false
        dialog?.setCancelable(false)
    }

    private fun buildButton(buttonCTA: ButtonConfiguration?, button: Button, imageView: ImageView) {
        // Only the primary call can reach this with null, because the secondary configuration is
        // checked before the call.
        buttonCTA ?: throw IllegalArgumentException("Param primaryButton must not be null")
        // A null colorRes keeps the layout's text color.
        buttonCTA.colorRes?.let {
            button.setTextColor(ContextCompat.getColor(requireContext(), it))
        }
        // An imageRes of 0 means no icon, so the layout's image stays.
        if (buttonCTA.imageRes != 0) {
            imageView.setImageResource(buttonCTA.imageRes)
        }
        button.setText(buttonCTA.titleRes)
        // The action is read at click time; a null action makes the click do nothing.
        button.setOnClickListener { buttonCTA.action?.call() }
    }

    override fun onDestroy() {
        builder?.onDestroy()
        builder = null
        super.onDestroy()
    }

    class Builder : Serializable {
        var title: String = ""
        var subtitle: String = ""
        var imageSource: String = ""
        var primaryButtonCTA: ButtonConfiguration? = null
        var secondaryButtonCTA: ButtonConfiguration? = null

        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun withImage(imageSource: String): Builder {
            this.imageSource = imageSource
            return this
        }

        fun primaryButton(primaryCTA: ButtonConfiguration): Builder {
            this.primaryButtonCTA = primaryCTA
            return this
        }

        fun secondaryButtonCTA(secondaryCTA: ButtonConfiguration): Builder {
            this.secondaryButtonCTA = secondaryCTA
            return this
        }

        fun build(): ActionBottomDialogFragment {
            return newInstance(this)
        }

        internal fun onDestroy() {
            this.primaryButtonCTA = null
            this.secondaryButtonCTA = null
        }
    }

    interface CallToAction : Serializable {
        fun call()
    }

    /**
     * secondaryTitleRes and secondaryColorRes are applied to the main button by
     * stopProgressWithSuccess; secondaryColorRes 0 keeps the current text color.
     */
    data class ButtonConfiguration(@StringRes val secondaryTitleRes: Int,
                                   @ColorRes val secondaryColorRes: Int = 0,
                                   @StringRes val titleRes: Int,
                                   @DrawableRes val imageRes: Int,
                                   @ColorRes val colorRes: Int? = null,
                                   var action: CallToAction?
    ) : Serializable

    /**
     * The value goes straight to the progress bar; nothing changes while the fragment is not added
     * or is detached.
     */
    fun updateProgress(progress: Int) {
        with(binding) {
            if (!isAdded || isDetached) return
            actionMainIconImageView.visibility = View.GONE
            actionMainProgress.visibility = View.VISIBLE
            actionMainProgress.progress = progress
        }
    }

    fun stopProgressWithSuccess() {
        if (!isAdded || isDetached) return
        // Text swap runs before restoring the icon; with no Builder only the icon and progress bar
        // change.
        builder?.let { updateButtonTexts(it) }
        binding.actionMainIconImageView.visibility = View.VISIBLE
        binding.actionMainProgress.visibility = View.GONE
    }

    private fun updateButtonTexts(builder: Builder) {
        builder.primaryButtonCTA?.let { button ->
            binding.actionMainButton.setText(button.secondaryTitleRes)
            if (button.secondaryColorRes != 0) {
                binding.actionMainButton.setTextColor(ContextCompat.getColor(requireContext(), button.secondaryColorRes))
            }
        }
    }

    /**
     * Same view reset as stopProgressWithSuccess, but the button keeps its current text and color.
     */
    fun stopProgress() {
        if (!isAdded || isDetached) return
        binding.actionMainIconImageView.visibility = View.VISIBLE
        binding.actionMainProgress.visibility = View.GONE
    }
}
