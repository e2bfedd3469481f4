/*
 * Shows a settings screen whose rows open account, theme, about and web pages, compose a support
 * email, or sign the user out. On view creation it registers itself with SettingsViewModel as the
 * SettingsView, wires the click listeners, then asks for the user. Results arrive through
 * onSuccessLoadUser and onSuccessLogout. The loaded user is kept so the support email can carry
 * their address.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.Sentry

import java.util.Locale

import javax.inject.Inject

import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSettingsBinding
import tv.standard.nebula.content.webview.view.fragments.WebViewFragment
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.AppConfig
import tv.standard.nebula.profile.about.view.fragments.AboutFragment
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel
import tv.standard.nebula.root.RootActivity
import tv.standard.nebula.settings.view.views.SettingsView
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.theme.view.ChangeThemeFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class UnauthenticatedSettingsFragment : Hilt_UnauthenticatedSettingsFragment(R.layout.fragment_settings),
    FragmentDynamicNavigation,
    SettingsView {
    private val binding by FragmentViewBindingDelegate(FragmentSettingsBinding::class.java, this)
    private val viewModel by viewModels<SettingsViewModel>()

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Empty unless the fragment was built through newInstance.
     */
    override fun getTitle(): String =
        fragmentTitle

    /**
     * These three overrides hide the bottom navigation, search icon and title for this screen.
     */
    override fun showBottomNavigation(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    override fun showTitle(): Boolean = false

    /**
     * Null until onSuccessLoadUser runs; until then the support email carries an empty address.
     */
    private var userInfo: UserInfo? = null

    companion object {
        fun newInstance(context: Context) = UnauthenticatedSettingsFragment().apply {
            this.fragmentTitle = context.getString(R.string.act_settings_title)
        }
    }

    private var fragmentTitle: String = ""

    /**
     * The view model gets this fragment before loadUser is called, so a load result has a view to
     * report to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On tablets, clears any fixed orientation request so the screen can rotate.
        if (resources.getBoolean(R.bool.isTablet)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        viewModel.init(this)
        setupViews()
        viewModel.loadUser()
    }

    private fun setupViews() {
        binding.settingsUserTextView.setOnClickListener {
            navigateTo(AccountFragment.newInstance(true))
        }

        binding.theme.setOnClickListener {
            navigateTo(ChangeThemeFragment())
        }

        binding.settingsPrivacyTextView.setOnClickListener {
            showWeb("privacy", false)
        }

        binding.settingsAboutTextView.setOnClickListener {
            navigateTo(AboutFragment())
        }

        binding.settingsTermsTextView.setOnClickListener {
            showWeb("terms", false)
        }

        binding.settingsSignOutTextView.setOnClickListener {
            // Logs the logout tap to Sentry before asking the view model to sign out.
            Sentry.captureMessage("Logout clicked in SettingsActivity by user")
            viewModel.logout()
        }

        binding.settingsStandardTextView.setOnClickListener {
            showWeb("https://studio.example", true)
        }

        binding.settingsContactUsTextView.setOnClickListener {
            // SENDTO with a bare mailto: URI limits the chooser to email apps; the resolveActivity
            // check skips the launch when no such app is installed.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@studio.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.act_settings_contact_us_subject))
            intent.putExtra(Intent.EXTRA_TEXT, buildMessage())
            intent.data = Uri.parse("mailto:")
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * With fullUrl false, withUrl is a short key such as "privacy"; how it becomes a page is up to
     * WebViewFragment.
     */
    private fun showWeb(withUrl: String, fullUrl: Boolean) {
        navigateTo(WebViewFragment.newInstance(withUrl, fullUrl))
    }

    /**
     * The format string receives email, app version, device name, OS release and locale, in that
     * order.
     */
    private fun buildMessage(): String {
        return getString(
            R.string.act_settings_contact_us_body,
            userInfo?.email.orEmpty(),
            appConfig.version,
            getDeviceName(),
            Build.VERSION.RELEASE,
            getLocale()
        )
    }

    /**
     * The first locale in the configuration list is the user's top preference.
     */
    private fun getLocale(): Locale = resources.configuration.locales[0]

    /**
     * Avoids repeating the maker: manufacturer "acme" with model "acme X1" gives "Acme X1", while
     * model "X1" gives "Acme X1" by prefixing the manufacturer.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val locale = Locale.getDefault()
        return if (model.lowercase(locale).startsWith(manufacturer.lowercase(locale))) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }

    /**
     * Null or empty gives ""; only the first character is uppercased, and the rest is left
     * unchanged.
     */
    private fun String?.capitalize(): String {
        return if (isNullOrEmpty()) {
            ""
        } else {
            this[0].let { firstChar ->
                if (firstChar.isUpperCase()) this
                else "${firstChar.uppercaseChar()}${substring(1)}"
            }
        }
    }

    /**
     * Caches the user for buildMessage and shows their email on the account row.
     */
    override fun onSuccessLoadUser(userInfo: UserInfo) {
        this.userInfo = userInfo
        binding.settingsUserTextView.text = userInfo.email
    }

    override fun onSuccessLogout() {
        val parent = activity as AppCompatActivity
        val intent = Intent(parent, RootActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to screens from
        // the signed-in session.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        parent.startActivity(intent)
        parent.finish()
    }


}
