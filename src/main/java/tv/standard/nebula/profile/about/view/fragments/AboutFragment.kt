/*
 * Shows an about screen in Compose that renders credits from a Mavericks view model next to the
 * app's configured version. onViewCreated asks the view model to load credits, and the compose
 * content collects its state and redraws CreditsPage on each change. The navigation overrides show
 * a title and hide bottom navigation and search. Phones are locked to portrait.
 */
package tv.standard.nebula.profile.about.view.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.domain.AppConfig
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.profile.about.view.viewmodels.CreditsViewModel
import tv.standard.nebula.profile.about.view.views.CreditsPage
import tv.standard.nebula.ui.extensions.getNebulaComposeView
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation
import com.airbnb.mvrx.MavericksView

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(), FragmentDynamicNavigation, MavericksView {

    /**
     * Scoped to this fragment, so its state lives as long as the fragment.
     */
    private val viewModel: CreditsViewModel by fragmentViewModel()

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    @field:AppPlatform
    lateinit var appPlatform: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getNebulaComposeView(
            requireContext(),
            appPlatform
        ) {
            // Subscribing here makes each new view model state recompose the page with the latest
            // credits.
            val state = viewModel.collectAsState().value

            CreditsPage(state.creditsUi, appConfig.version)
        }
    }

    override fun getTitle(): String = StringUtils.getString(R.string.act_settings_about)

    override fun showTitle(): Boolean = true

    override fun showBottomNavigation(): Boolean = false

    override fun showSearchIcon(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so credits are requested again whenever the view is
        // rebuilt.
        viewModel.loadCredits()

        // theCredits screen should only be in portrait mode if the current device is a Phone.
        if (!resources.getBoolean(R.bool.isTablet)) {
            // The request is set on the host activity, not only on this fragment.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Rendering follows collectAsState in the compose content, so nothing is needed here.
     */
    override fun invalidate() {
    }
}
