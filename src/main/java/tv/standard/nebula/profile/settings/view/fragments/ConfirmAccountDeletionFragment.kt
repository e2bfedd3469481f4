/*
 * Drives the password step of account deletion. onViewCreated binds both view models to this
 * fragment, loads the user to show the current email and starts with the delete button off. Each
 * text change passes the cleaned password to DeleteAccountViewModel.isPasswordValid. Continue
 * sends the password, accountDeleted triggers logout, and onSuccessLogout reloads the app; the
 * error callbacks re-enable the button. Callbacks that may come after onDestroyView read _binding
 * and stop when it is null.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.content.common.navigation.ProfileNavigation
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentConfirmAccountDeletionBinding
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel
import tv.standard.nebula.settings.view.viewmodels.DeleteAccountViewModel
import tv.standard.nebula.settings.view.views.DeleteAccountView
import tv.standard.nebula.settings.view.views.SettingsView
import tv.standard.ui.extensions.centerContentVertical
import tv.standard.ui.extensions.cleanedText
import tv.standard.ui.extensions.hideKeyboard
import tv.standard.ui.extensions.navigateBack
import tv.standard.ui.utils.TextWatcherAdapter
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

/**
 * Last step of account deletion: the password confirms the deletion, after which the local
 * session is closed and the app restarts.
 */
@AndroidEntryPoint
class ConfirmAccountDeletionFragment :
    Hilt_ConfirmAccountDeletionFragment(R.layout.fragment_confirm_account_deletion),
    DeleteAccountView,
    SettingsView,
    FragmentDynamicNavigation {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views once they
     * are gone.
     */
    private var _binding: FragmentConfirmAccountDeletionBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var profileNavigation: ProfileNavigation

    /**
     * Scoped to this fragment, so both live as long as it does.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * These three flags hide the title, bottom navigation and search icon on this screen.
     */
    override fun showTitle(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmAccountDeletionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are registered before loadUser so its result has somewhere to go.
        deleteAccountViewModel.init(this)
        settingsViewModel.init(this)
        settingsViewModel.loadUser()
        binding.confirmDeleteAccountPasswordTextInputLayout
            .centerContentVertical(binding.confirmDeleteAccountPasswordEditText)
        disableDeleteButton()
        setListeners()
    }

    private fun setListeners() {
        with(binding) {
            confirmDeleteAccountPasswordEditText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // Typing clears a shown password error before the new text is checked.
                    confirmDeleteAccountPasswordTextInputLayout.error = null
                    deleteAccountViewModel.isPasswordValid(confirmDeleteAccountPasswordEditText.cleanedText())
                }
            })
            confirmDeleteAccountContinueButton.setOnClickListener {
                it.hideKeyboard()
                // Disabled at once so another tap cannot send a second request; deletionError and
                // authenticationError enable it again.
                it.isEnabled = false
                deleteAccountViewModel.deleteAccount(confirmDeleteAccountPasswordEditText.cleanedText())
            }
            confirmDeleteAccountKeepButton.setOnClickListener {
                navigateBack()
            }
        }
    }

    override fun onSuccessLoadUser(userInfo: UserInfo) {
        // The user can arrive after the view is destroyed; the result is then dropped.
        val binding = _binding ?: return
        binding.confirmDeleteAccountCurrentTextView.text =
            getString(R.string.fr_update_email_current, userInfo.email)
    }

    /**
     * The account is gone: the sign-out path unlinks push, clears the session and reloads the app.
     */
    override fun accountDeleted() {
        settingsViewModel.logout()
    }

    override fun onSuccessLogout() {
        // Needs an attached AppCompatActivity host; the cast fails when activity is null.
        profileNavigation.reloadApp(activity as AppCompatActivity)
    }

    override fun deletionError() {
        enableDeleteButton()
        // requireContext throws if this error arrives after the fragment is detached.
        Toast.makeText(requireContext(), R.string.error_unable_to_retrieve_data, Toast.LENGTH_SHORT).show()
    }

    override fun authenticationError() {
        enableDeleteButton()
        // Re-enable first, then show the error only while the view still exists.
        val binding = _binding ?: return
        binding.confirmDeleteAccountPasswordTextInputLayout.error =
            getString(R.string.login_error_format)
    }

    override fun enableDeleteButton() {
        // Does nothing after onDestroyView, when _binding is null.
        _binding?.confirmDeleteAccountContinueButton?.isEnabled = true
    }

    override fun disableDeleteButton() {
        _binding?.confirmDeleteAccountContinueButton?.isEnabled = false
    }
}
