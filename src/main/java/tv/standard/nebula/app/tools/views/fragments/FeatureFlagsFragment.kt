/*
 * Shows feature flags as a scrolling Compose list inside a Hilt-injected fragment, one row per
 * flag with its key and a switch. The injected platform string goes to the Compose view builder,
 * so it must be set before onCreateView runs. Each switch keeps its own local state, which starts
 * off.
 */
package tv.standard.nebula.app.tools.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import com.airbnb.mvrx.MavericksView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import tv.standard.nebula.app.tools.model.FeatureFlag
import tv.standard.nebula.app.tools.viewmodels.FeatureFlagViewModel
import tv.standard.nebula.ui.extensions.getNebulaComposeView
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class FeatureFlagsFragment : Hilt_FeatureFlagsFragment(), FragmentDynamicNavigation, MavericksView {

    /**
     * Injected under the AppPlatform qualifier; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    @field:AppPlatform
    lateinit var appPlatform: String

    private val featureFlagList: List<FeatureFlag> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getNebulaComposeView(requireContext(), appPlatform = appPlatform) {
        val featureFlagViewModel: FeatureFlagViewModel by viewModels()
        LazyColumn {
            // Rows are keyed by flag key, so a row's remembered switch state follows its flag if
            // the list reorders; duplicate keys make LazyColumn throw.
            items(
                items = featureFlagList,
                key = { flag -> flag.key },
                itemContent = { flag ->
                    // Per-row toggle state, kept across recompositions
                    var enabled by remember { mutableStateOf(false) }
                    Row {
                        Text(text = flag.key)
                        // Toggling changes only this row's local state; nothing here writes the
                        // flag back.
                        Switch(checked = enabled, onCheckedChange = { enabled = it })
                    }
                }
            )
        }
    }

    override fun invalidate() {
        // No-op
    }
}
