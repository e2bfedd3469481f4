/*
 * Shows a screen where the user types a new email and their password to change the account email.
 * onViewCreated gives both view models this fragment, asks the settings model for the current
 * user, then focuses the email field and attaches listeners. The continue button is enabled only
 * while both fields hold text. Pressing it sends the cleaned text to the update model, whose
 * results come back through showLoading, hideLoading, successUpdate or errorUpdate. Most of these
 * callbacks return early when the binding is null, so a result arriving after onDestroyView never
 * reaches the throwing getter.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.fragment.app.viewModels
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentUpdateEmailBinding
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel
import tv.standard.nebula.settings.view.viewmodels.UpdateEmailViewModel
import tv.standard.nebula.settings.view.views.SettingsView
import tv.standard.nebula.settings.view.views.UpdateEmailView
import tv.standard.ui.extensions.centerContentVertical
import tv.standard.ui.extensions.cleanedText
import tv.standard.ui.extensions.hideKeyboard
import tv.standard.ui.extensions.openKeyboard
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageType
import tv.standard.ui.utils.TextWatcherAdapter
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class UpdateEmailFragment : Hilt_UpdateEmailFragment(R.layout.fragment_update_email), SettingsView,
    UpdateEmailView, FragmentDynamicNavigation {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no views once its
     * view is destroyed.
     */
    private var _binding: FragmentUpdateEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var messagesManager: MessagesManager

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val updateEmailViewModel: UpdateEmailViewModel by viewModels()

    override fun showTitle(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both models get this fragment before loadUser runs, because their results come back only
        // through the SettingsView and UpdateEmailView callbacks implemented below.
        updateEmailViewModel.init(this)
        settingsViewModel.init(this)
        settingsViewModel.loadUser()
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.updateEmailTextInputLayout.centerContentVertical(binding.updateEmailEditText)
        binding.updatePasswordTextInputLayout.centerContentVertical(binding.updatePasswordEditText)
        binding.updateEmailTextInputLayout.requestFocus()

        binding.updateEmailEditText.openKeyboard()
    }

    private fun setupListeners() {
        binding.updateEmailContinueButton.setOnClickListener {
            it.hideKeyboard()
            updateEmailViewModel.updateEmail(
                binding.updateEmailEditText.cleanedText(),
                binding.updatePasswordEditText.cleanedText()
            )
        }

        // One watcher is shared by both fields, so an edit to either rechecks both. For example,
        // email "a@b" with an empty password keeps the button disabled.
        val textWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                binding.updateEmailContinueButton.isEnabled = checkIfValid()
            }
        }
        binding.updateEmailEditText.addTextChangedListener(textWatcher)
        binding.updatePasswordEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Only emptiness is tested here; the email format is not checked before submitting.
     */
    private fun checkIfValid(): Boolean {
        return binding.updateEmailEditText.text?.isNotEmpty() == true
                && binding.updatePasswordEditText.text?.isNotEmpty() == true
    }

    override fun onSuccessLoadUser(userInfo: UserInfo) {
        // Returns quietly if the user loads after the view is gone.
        val binding = _binding ?: return
        binding.updateEmailCurrentTextView.text =
            getString(R.string.fr_update_email_current, userInfo.email)
    }

    override fun onSuccessLogout() {
        // Do nothing
    }

    override fun showLoading() {
        val binding = _binding ?: return
        with(binding.updateEmailContinueButton) {
            setText(R.string.fr_update_email_updating)
            isEnabled = false
        }
    }

    /**
     * The button is re-enabled whatever the fields contain at this point.
     */
    override fun hideLoading() {
        val binding = _binding ?: return
        with(binding.updateEmailContinueButton) {
            setText(R.string.act_profile_update_email)
            isEnabled = true
        }
    }

    /**
     * The message is shown before the binding check, so it appears even without a view. The button
     * is then left disabled with the updated label, and only a further edit re-enables it through
     * the text watcher.
     */
    override fun successUpdate() {
        showSuccessDialog()
        val binding = _binding ?: return
        with(binding.updateEmailContinueButton) {
            setText(R.string.fr_update_email_updated)
            isEnabled = false
        }
    }

    /**
     * Only a toast is shown here. Button state is left to whatever the update model calls next,
     * such as hideLoading.
     */
    override fun errorUpdate() {
        Toast.makeText(requireContext(), R.string.fr_update_email_error, Toast.LENGTH_SHORT).show()
    }

    private fun showSuccessDialog() {
        messagesManager.showMessageByType(requireContext(), MessageType.EMAIL_UPDATE)
    }
}
