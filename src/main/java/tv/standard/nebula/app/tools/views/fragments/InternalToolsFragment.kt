/*
 * Internal tools screen that links two rows to debug destinations and shows the stored push token.
 * Hilt fills the injected fields before onViewCreated runs, so the click handlers and the token
 * lookup can use them. The view binding comes from the delegate, bound to this fragment's layout.
 */
package tv.standard.nebula.app.tools.views.fragments

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.launcher.MavericksLauncherActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.R
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.databinding.ActivityInternalToolsBinding
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class InternalToolsFragment : Hilt_InternalToolsFragment(R.layout.activity_internal_tools),
    FragmentDynamicNavigation {
    private val binding: ActivityInternalToolsBinding by FragmentViewBindingDelegate(
        ActivityInternalToolsBinding::class.java,
        this
    )

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Title shown by the dynamic navigation host; this screen hides the bottom navigation and the
     * search icon.
     */
    override fun getTitle(): String =
        StringUtils.getString(R.string.act_settings_internal)

    override fun showBottomNavigation(): Boolean = false

    override fun showTitle(): Boolean = true

    override fun showSearchIcon(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Starts the Mavericks launcher activity from this fragment's context.
            mockTextView.setOnClickListener {
                MavericksLauncherActivity.show(requireContext())
            }
            settingsFeatureFlagsView.setOnClickListener {
                navigation.showFeatureFlags(requireActivity())
            }
            // A missing token is shown as the literal text null, so the field is never left blank.
            settingsPushTokenTextView.text =
                preferenceManager.getString("PUSH_TOKEN") ?: "null"
        }
    }
}
