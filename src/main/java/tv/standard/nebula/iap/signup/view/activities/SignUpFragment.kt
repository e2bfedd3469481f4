/*
 * Runs a sign-up form in which the continue button is enabled only when both validators return no
 * errors and the terms box is checked. Tapping it hands the cleaned email, password and both
 * checkbox states to RegisterViewModel. The view model reports back through the RegisterView
 * callbacks for loading, error and success. The showingPassword flag is shared by the reveal
 * button handler and togglePasswordVisibility. Views and listeners are set up before the view
 * model receives this fragment.
 */
package tv.standard.nebula.iap.signup.view.activities

import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.auth.common.ui.AuthValidators
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSignUpBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.iap.onboarding.view.activities.OnboardingIAPFragment
import tv.standard.nebula.iap.signup.view.viewmodels.RegisterViewModel
import tv.standard.nebula.iap.signup.view.views.RegisterView
import tv.standard.ui.extensions.centerContentVertical
import tv.standard.ui.extensions.cleanedText
import tv.standard.ui.extensions.hideKeyboard
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageParams
import tv.standard.ui.utils.TextWatcherAdapter

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(R.layout.fragment_sign_up), RegisterView {

    @Inject
    lateinit var messageManager: MessagesManager

    /**
     * Flipped only as the last step of togglePasswordVisibility, so code before the toggle sees
     * the state being left.
     */
    private var showingPassword = false

    private val registerViewModel by viewModels<RegisterViewModel>()

    private val binding by FragmentViewBindingDelegate(FragmentSignUpBinding::class.java, this)

    private val passwordTransformationMethod = PasswordTransformationMethod()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        // Runs last and passes this fragment as the RegisterView, so any callback finds the bound
        // views and listeners already in place.
        registerViewModel.init(this)
    }

    private fun setupViews() {
        binding.signUpTermsCheck.movementMethod = LinkMovementMethod.getInstance()
        binding.signUpTermsLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.signUpEmailTextInputLayout.centerContentVertical(binding.signUpEmailEditText)
        binding.signUpPasswordTextInputLayout.centerContentVertical(binding.signUpPasswordEditText)
        binding.signUpEmailTextInputLayout.requestFocus()
    }

    private fun setupListeners() {
        binding.signUpTermsCheck.setOnCheckedChangeListener { checkbox, isChecked ->
            binding.signUpContinueButton.isEnabled = checkIfValid() && isChecked
            checkbox.hideKeyboard()
        }
        binding.signUpToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        val watcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                // Runs after every edit to either field; for example, a valid email and password
                // with terms unchecked still leave the button disabled.
                binding.signUpContinueButton.isEnabled = checkIfValid() && binding.signUpTermsCheck.isChecked
            }
        }
        binding.signUpEmailEditText.addTextChangedListener(watcher)
        binding.signUpPasswordEditText.addTextChangedListener(watcher)
        binding.signUpContinueButton.setOnClickListener {
            // Both checkbox states are sent as they are now, and the mailing box does not affect
            // whether the button is enabled.
            registerViewModel.registerUser(
                binding.signUpEmailEditText.cleanedText(),
                binding.signUpPasswordEditText.cleanedText(),
                binding.signUpTermsCheck.isChecked,
                binding.signUpMailingCheck.isChecked
            )
        }
        binding.signUpRevealPasswordButton.setOnClickListener {
            binding.signUpRevealPasswordButton.apply {
                // showingPassword still holds the old state here. When it is false (masked), the
                // description and icon switch to the hide-password pair, because the toggle below
                // reveals the text.
                contentDescription = if (showingPassword) {
                    getString(R.string.act_sign_up_reveal_password)
                } else {
                    getString(R.string.act_sign_up_hide_password)
                }
            }.setImageResource(
                if (showingPassword) R.drawable.ic_reveal_password else R.drawable.ic_hide_password
            )
            togglePasswordVisibility()
        }
    }

    // Both validators always run; the password is checked first
    private fun checkIfValid(): Boolean {
        val passwordErrors = AuthValidators.isPasswordValid(
            binding.signUpPasswordEditText.cleanedText()
        )
        // Valid only when both validators return an empty error result.
        return AuthValidators.isEmailValid(
            binding.signUpEmailEditText.cleanedText()
        ).isEmpty() && passwordErrors.isEmpty()
    }

    private fun togglePasswordVisibility() {
        // If the password was visible, masking is restored and the field is hidden from
        // accessibility. Otherwise a null transformation shows plain text and exposes the field to
        // accessibility.
        binding.signUpPasswordEditText.transformationMethod = if (showingPassword) {
            binding.signUpPasswordEditText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            passwordTransformationMethod
        } else {
            binding.signUpPasswordEditText.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            null
        }
        // Places the cursor after the last character after the transformation change, for example
        // at index 8 for an 8-character password.
        binding.signUpPasswordEditText.setSelection(binding.signUpPasswordEditText.text.toString().length)
        showingPassword = !showingPassword
    }

    override fun showError(message: String) {
        messageManager.showMessage(
            requireContext(),
            MessageParams()
                .title(R.string.sign_up_error_title)
                .message(message)
                .withAccept(R.string.dialog_action_accept)
        )
    }

    override fun showLoading() {
        // The disabled state blocks repeat taps while registration is in progress.
        binding.signUpContinueButton.apply {
            isEnabled = false
            setText(R.string.act_sign_up_signing_up)
        }
    }

    override fun hideLoading() {
        binding.signUpContinueButton.apply {
            // Re-enables the button without calling checkIfValid; the next edit or checkbox change
            // recomputes it.
            isEnabled = true
            setText(R.string.act_sign_up_continue)
        }
    }

    override fun onSuccessRegister() {
        // Success leaves this form by launching onboarding as the new root.
        OnboardingIAPFragment.launchAsRoot(requireContext(), true)
    }

    companion object {
        fun newInstance() = SignUpFragment()
    }
}
