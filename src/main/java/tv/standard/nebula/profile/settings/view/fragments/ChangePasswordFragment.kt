/*
 * Screen from which a signed-in user asks for a password-reset link for their own account. When
 * the view is created, the settings view model loads the user, and the loaded email is kept in a
 * field. A click on the button sends that stored email to the change-password view model. Both
 * view models call back into this fragment through the view interfaces, which toggle the button
 * between loading, ready and sent states, or show a dialog or toast. Bottom navigation, title and
 * search icon are turned off for this screen.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.fragment.app.viewModels
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentChangePasswordBinding
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel
import tv.standard.nebula.settings.view.viewmodels.ChangePasswordViewModel
import tv.standard.nebula.settings.view.views.ChangePasswordView
import tv.standard.nebula.settings.view.views.SettingsView
import tv.standard.ui.messages.managers.MessagesManager
import tv.standard.ui.messages.models.MessageType
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
internal class ChangePasswordFragment :
    Hilt_ChangePasswordFragment(R.layout.fragment_change_password),
    ChangePasswordView,
    SettingsView,
    FragmentDynamicNavigation {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy
     * alive.
     */
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; throws while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Filled only by onSuccessLoadUser; the click handler reads it at click time, so it sends
     * whatever email was loaded last.
     */
    private var email = ""

    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var messagesManager: MessagesManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both view models get this fragment as their callback target before loadUser runs and before
     * the click listener exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsViewModel.init(this)
        settingsViewModel.loadUser()

        changePasswordViewModel.init(this)

        setListeners()
    }

    private fun setListeners() {
        binding.signUpContinueButton.setOnClickListener {
            changePasswordViewModel.requestResetPassword(email)
        }
    }

    override fun showLoading() {
        // Callbacks can arrive after onDestroyView, so this returns quietly when there is no view.
        val binding = _binding ?: return
        binding.signUpContinueButton.apply {
            setText(R.string.fr_change_password_loading)
            isEnabled = false
        }
    }

    override fun hideLoading() {
        val binding = _binding ?: return
        binding.signUpContinueButton.apply {
            setText(R.string.fr_change_password_send_link)
            isEnabled = true
        }
    }

    /**
     * The dialog does not need the view, so it is shown before the binding check; the button then
     * stays disabled with the sent text.
     */
    override fun successResetRequest() {
        showSuccessDialog()
        val binding = _binding ?: return
        binding.signUpContinueButton.apply {
            setText(R.string.fr_change_password_link_sent)
            isEnabled = false
        }
    }

    override fun errorResetRequest() {
        Toast.makeText(requireContext(), R.string.fr_change_password_error, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccessLoadUser(userInfo: UserInfo) {
        // The button is enabled here, once the email has been loaded.
        _binding?.signUpContinueButton?.isEnabled = true
        email = userInfo.email
    }

    override fun onSuccessLogout() { }

    private fun showSuccessDialog() {
        messagesManager.showMessageByType(requireContext(), MessageType.PASSWORD_CHANGE)
    }

    /**
     * Returns false, as do showTitle and showSearchIcon, so the host hides its bottom navigation,
     * title and search icon on this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun showTitle(): Boolean {
        return false
    }

    override fun showSearchIcon(): Boolean {
        return false
    }
}
