/*
 * Settings screen that wires each row to a navigation call, a web page, an email draft or
 * sign-out, and shows the signed-in user's email. The fragment also acts as the SettingsView for
 * SettingsViewModel: onViewCreated hands itself to the view model, builds the click handlers, then
 * asks for the user, and the view model answers through onSuccessLoadUser and onSuccessLogout. The
 * user stored by that callback is later read when the contact email body is composed, along with
 * app version, device name, OS release and locale. The title shown by the host comes from a field
 * set in newInstance.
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
import java.util.Locale
import javax.inject.Inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.content.common.navigation.ProfileNavigation
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentSettingsBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.AppConfig
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.profile.about.view.fragments.AboutFragment
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel
import tv.standard.nebula.settings.view.views.SettingsView
import tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import tv.standard.ui.view.navigation.FragmentNavigation

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings), FragmentDynamicNavigation, SettingsView {

    /**
     * Null until onSuccessLoadUser runs, in which case buildMessage puts an empty string in place
     * of the email.
     */
    private var userInfo: UserInfo? = null
    /**
     * Set only in newInstance; an instance created another way reports an empty title from
     * getTitle.
     */
    private var fragmentTitle = ""

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var profileNavigation: ProfileNavigation

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var exoDownloadManager: ExoDownloadManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tablets drop any orientation lock so the screen can rotate, while phones keep the
        // activity's existing setting.
        if (resources.getBoolean(R.bool.isTablet)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // init must come before loadUser so the view model already holds this view when it reports
        // the loaded user.
        settingsViewModel.init(this)
        setupViews()
        settingsViewModel.loadUser()
    }

    /**
     * The binding is usable only between view creation and destruction, so it is touched only from
     * onViewCreated onward and in callbacks.
     */
    private val binding: FragmentSettingsBinding by FragmentViewBindingDelegate(FragmentSettingsBinding::class.java, this)

    override fun getTitle(): String =
        fragmentTitle

    /**
     * Both view models are scoped to this fragment and created lazily on first access.
     */
    private val settingsViewModel: SettingsViewModel by viewModels<SettingsViewModel>()
    private val changeThemeViewModel: ChangeThemeViewModel by viewModels<ChangeThemeViewModel>()

    private fun setupViews() {
        binding.apply {
            settingsUserTextView.setOnClickListener {
                profileNavigation.showProfilePrefs(activity as AppCompatActivity)
            }
            themeLayout.setOnClickListener {
                profileNavigation.showChangeThemeView(activity as AppCompatActivity)
            }
            // The theme title is read synchronously once, when the views are set up.
            themeValue.setText(changeThemeViewModel.loadThemeSync().title)
            settingsPrivacyTextView.setOnClickListener {
                profileNavigation.showWebView(activity as AppCompatActivity, "privacy", false)
            }
            // Function references fit View.OnClickListener because each takes the clicked View,
            // which is ignored.
            settingsFeaturedTypeTextView.setOnClickListener(::onFeaturedFeedSelectorClick)
            settingsInternalToolsTextView.setOnClickListener(::onInternalToolsClick)
            settingsAboutTextView.setOnClickListener {
                (requireActivity() as? FragmentNavigation)?.navigateToFragment(AboutFragment())
            }
            settingsTermsTextView.setOnClickListener {
                profileNavigation.showWebView(activity as AppCompatActivity, "terms", false)
            }
            settingsSignOutTextView.setOnClickListener {
                settingsViewModel.logout()
            }
            settingsStandardTextView.setOnClickListener {
                profileNavigation.showWebView(activity as AppCompatActivity, "https://company.example", true)
            }
            settingsContactUsTextView.setOnClickListener {
                // ACTION_SENDTO with mailto: data limits the chooser to email apps.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@company.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.act_settings_contact_us_subject))
                intent.putExtra(Intent.EXTRA_TEXT, buildMessage())
                intent.data = Uri.parse("mailto:")
                // Without a matching activity, startActivity would throw
                // ActivityNotFoundException, so the tap then does nothing.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            }
            videoPlayback.setOnClickListener {
                (requireActivity() as? FragmentNavigation)?.navigateToFragment(
                    VideoPlaybackSettingsFragment.newInstance()
                )
            }
        }
    }

    private fun onInternalToolsClick(view: View) {
        navigation.showInternalTools(requireActivity())
    }

    private fun onFeaturedFeedSelectorClick(view: View) {
        navigation.showFeaturedFeedSelector(requireActivity())
    }

    override fun showBottomNavigation(): Boolean = false

    override fun showTitle(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    companion object {
        /**
         * The only place fragmentTitle is filled, using the context passed in, because the
         * fragment may not yet be attached.
         */
        fun newInstance(context: Context): SettingsFragment =
            SettingsFragment().apply {
                fragmentTitle = context.getString(R.string.act_settings_title)
            }
    }

    override fun onSuccessLoadUser(userInfo: UserInfo) {
        this.userInfo = userInfo
        binding.settingsUserTextView.text = userInfo.email
    }

    /**
     * After a successful logout the app is reloaded rather than just leaving this screen.
     */
    override fun onSuccessLogout() {
        profileNavigation.reloadApp(activity as AppCompatActivity)
    }

    /**
     * The argument order must match the placeholders in the contact-us body string resource.
     */
    private fun buildMessage(): String {
        return getString(
            R.string.act_settings_contact_us_body,
            userInfo?.email ?: "",
            appConfig.version,
            getDeviceName(),
            android.os.Build.VERSION.RELEASE,
            locale
        )
    }

    /**
     * Takes the first configured locale; the !! throws if that entry is null.
     */
    private val locale: Locale get() = resources.configuration.locales[0]!!

    private fun getDeviceName(): String {
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL
        // Avoids repeating the brand: manufacturer "acme" with model "Acme Tab" gives "Acme Tab",
        // while manufacturer "acme" with model "X1" gives "Acme X1".
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) capitalize(model) else capitalize(
            manufacturer
        ) + " " + model
    }

    /**
     * Uppercases only the first character: null or "" gives "", "pixel" gives "Pixel", and "Pixel"
     * is returned unchanged.
     */
    private fun capitalize(str: String?): String {
        if (str == null || str.isEmpty()) return ""

        val first = str[0]
        return when (first.isUpperCase()) {
            true -> str
            false -> first.uppercaseChar().toString() + str.substring(1)
        }
    }
}
