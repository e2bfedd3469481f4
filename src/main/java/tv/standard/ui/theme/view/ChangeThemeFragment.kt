/*
 * Screen where the user chooses a Light, Dark or system-default theme. On view creation it
 * registers itself with ChangeThemeViewModel as the ChangeThemeView, asks it to load the saved
 * theme, and wires three buttons. Each button passes its Theme and the current configuration
 * uiMode to markTheme. The ChangeThemeView callbacks at the end clear the check icon from all
 * buttons or place it on one button, so the model decides which option appears selected.
 */
package tv.standard.ui.theme.view

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.ui.R
import tv.standard.ui.databinding.FragmentChangeThemeBinding
import tv.standard.ui.theme.domain.models.Theme
import tv.standard.ui.theme.view.viewmodels.ChangeThemeViewModel
import tv.standard.ui.theme.view.views.ChangeThemeView
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class ChangeThemeFragment : Hilt_ChangeThemeFragment(R.layout.fragment_change_theme),
    FragmentDynamicNavigation, ChangeThemeView {

    private val binding by FragmentViewBindingDelegate(FragmentChangeThemeBinding::class.java, this)

    /**
     * Scoped to this fragment by the AndroidX viewModels delegate, so it survives configuration
     * changes such as rotation.
     */
    private val changeThemeViewModel by viewModels<ChangeThemeViewModel>()

    //region Fragment Lifecycle
    override fun showToolbar(): Boolean = super.showToolbar()
    /**
     * Shows the toolbar title. The overrides that return super keep the FragmentDynamicNavigation
     * defaults.
     */
    override fun showTitle(): Boolean = true
    override fun showBigTitle(): Boolean = super.showBigTitle()

    override fun getTitle(): String = StringUtils.getString(R.string.title_activity_change_theme)

    override fun showNebulaIcon(): Boolean = super.showNebulaIcon()
    /**
     * Hides the search icon and the bottom navigation on this screen.
     */
    override fun showSearchIcon(): Boolean = false
    override fun showSettingsIcon(): Boolean = super.showSettingsIcon()
    override fun showBottomNavigation(): Boolean = false
    override fun showNavigationBars(): Boolean = super.showNavigationBars()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only tablets lift the orientation request so the system can rotate freely. Phones keep
        // whatever orientation the activity already set.
        if (resources.getBoolean(R.bool.isTablet)) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }

        // init runs before loadTheme so the view is registered before the load starts.
        changeThemeViewModel.init(this)
        changeThemeViewModel.loadTheme()

        setupViews()
    }
    //endregion

    private fun setupViews() {
        binding.changeThemeDarkButton.setOnClickListener {
            // uiMode is read at each click, not cached, because saveTheme uses it to decide
            // whether the selection counts as a change.
            changeThemeViewModel.markTheme(Theme.Dark, resources.configuration.uiMode)
        }

        binding.changeThemeLightButton.setOnClickListener {
            changeThemeViewModel.markTheme(Theme.Light, resources.configuration.uiMode)
        }

        binding.changeThemeSystemButton.setOnClickListener {
            changeThemeViewModel.markTheme(Theme.SystemDefault, resources.configuration.uiMode)
        }
    }

    override fun disableAllThemes() {
        binding.apply {
            // Null in all four slots removes any icon, clearing the previous check before one is
            // marked.
            changeThemeLightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            changeThemeDarkButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            changeThemeSystemButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun markLightTheme() {
        // The check goes in the third, right-hand slot. A null drawable simply leaves the button
        // without an icon.
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
        binding.changeThemeLightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun markSystemTheme() {
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
        binding.changeThemeSystemButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun markDarkTheme() {
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
        binding.changeThemeDarkButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
