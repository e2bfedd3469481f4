/*
 * Runs the login screen. It collects an email and password, keeps the continue button enabled only
 * while both pass AuthValidators, and sends the credentials to LoginViewModel. The fragment
 * registers itself as the view model's LoginView, so results come back through the loading, error
 * and navigation callbacks. Other buttons open sign-up or a forgot-password page in the browser.
 */
package tv.standard.nebula.auth.login.view.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.auth.common.ui.AuthValidators
import tv.standard.nebula.auth.login.view.viewmodels.LoginViewModel
import tv.standard.nebula.auth.login.view.viewmodels.views.LoginView
import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentLoginBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.navigation.AuthNavigation
import tv.standard.nebula.iap.signup.view.activities.SignUpFragment
import tv.standard.ui.extensions.browse
import tv.standard.ui.extensions.centerContentVertical
import tv.standard.ui.extensions.cleanedText
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageParams
import tv.standard.ui.utils.TextWatcherAdapter

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login), LoginView {

    private val loginViewModel: LoginViewModel by viewModels()
    private val binding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)

    @Inject
    lateinit var urls: Urls

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var authNavigation: AuthNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the view model as its LoginView before setupViews attaches the
        // click listener that calls login.
        loginViewModel.init(this)
        setupViews()
    }

    override fun showLoading() {
        // Disabling the button blocks repeated submits while a login is in flight.
        binding.loginContinueButton.isEnabled = false
        binding.loginContinueButton.setText(R.string.dialog_loading_login)
    }

    override fun hideLoading() {
        // Re-enables the button without re-checking the fields; the next edit recomputes it
        // through checkIfValid.
        binding.loginContinueButton.isEnabled = true
        binding.loginContinueButton.setText(R.string.act_login_continue)
    }

    override fun showError(error: String?) {
        messagesManager.showMessage(
            requireContext(),
            MessageParams()
                .title(R.string.login_error_title)
                .message(error ?: "")
                .withAccept(R.string.dialog_action_accept)
        )
    }

    override fun navigateToMain(hasClasses: Boolean?) {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentView: View?
        currentView = requireActivity().currentFocus
        // Hides the keyboard before leaving the screen. If nothing has focus, a null token is
        // passed.
        inputManager.hideSoftInputFromWindow(currentView?.windowToken, 0)
        // Always goes to home; hasClasses is not read here.
        authNavigation.showHome(requireContext())
    }

    override fun navigateToSubscribe() {
        authNavigation.showSubscription(requireContext())
    }

    private fun setupViews() {
        // One watcher is shared by both fields, so an edit to either re-validates both and
        // restyles both containers.
        val textChangeCallback: TextWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                binding.loginContinueButton.isEnabled = checkIfValid()
            }
        }

        binding.apply {
            loginEmailTextInputLayout.centerContentVertical(loginEmailEditText)
            loginPasswordTextInputLayout.centerContentVertical(loginPasswordEditText)

            loginEmailTextInputLayout.requestFocus()

            loginEmailEditText.apply {
                addTextChangedListener(textChangeCallback)
            }

            loginPasswordEditText.addTextChangedListener(textChangeCallback)

            loginContinueButton.setOnClickListener {
                // Submits the same cleanedText form that checkIfValid validates.
                val userEmail = loginEmailEditText.cleanedText()
                val userPassword = loginPasswordEditText.cleanedText()
                loginViewModel.login(userEmail, userPassword)
            }

            loginNewAccountButton.setOnClickListener {
                this@LoginFragment.navigateTo(SignUpFragment.newInstance())
            }

            loginForgotPasswordButton.setOnClickListener {
                // Builds the reset URL from whatever email is typed, which may be empty.
                this@LoginFragment.browse(urls.forgotPassword(loginEmailEditText.cleanedText()))
            }
        }
    }

    /**
     * Runs both validators, which return error collections, and the form counts as valid only when
     * both are empty. As a side effect, each container's background shows "selected" while its
     * field has text. For example, typing only an email gives the email container the selected
     * background and leaves the password container non-selected.
     */
    private fun checkIfValid(): Boolean {
        val emailErrors = AuthValidators.isEmailValid(binding.loginEmailEditText.cleanedText())
        binding.apply {
            if (loginEmailEditText.cleanedText().isNotEmpty()) {
                loginEmailContainerLayout
                    .setBackgroundResource(R.drawable.background_form_edit_text_selected)
            } else {
                loginEmailContainerLayout
                    .setBackgroundResource(R.drawable.background_form_edit_text_non_selected)
            }

            val passwordErrors =
                AuthValidators.isPasswordValid(loginPasswordEditText.cleanedText())
            if (loginPasswordEditText.cleanedText().isNotEmpty()) {
                loginPasswordContainerLayout
                    .setBackgroundResource(R.drawable.background_form_edit_text_selected)
            } else {
                loginPasswordContainerLayout
                    .setBackgroundResource(R.drawable.background_form_edit_text_non_selected)
            }

            // This return sits inside apply, so it returns from checkIfValid itself.
            return emailErrors.isEmpty() && passwordErrors.isEmpty()
        }
    }

    companion object {
        /**
         * Takes no arguments, so there is no Bundle to restore.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
