/*
 * Lazily returns the host activity's view model store; calling it before attachment throws.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityViewModelStore(): () -> ViewModelStore = {
    requireActivity().viewModelStore
}
