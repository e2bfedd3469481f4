package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default view model factory of the fragment's activity.
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
)  : () -> ViewModelProvider.Factory {
    /**
     * Resolved per call, so requireActivity throws IllegalStateException if the fragment has no
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
