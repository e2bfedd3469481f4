/*
 * Shows the first step of account deletion: the delete button pushes RememberUnsubscribeFragment
 * and the keep button returns to the previous screen. The binding is inflated in onCreateView,
 * used by setListeners from onViewCreated and dropped in onDestroyView, so the listeners are
 * attached only while a view exists. Each FragmentDynamicNavigation override returns false, hiding
 * the title, search icon and bottom navigation for this screen.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentDeleteAccountBinding
import tv.standard.ui.extensions.navigateBack
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

class DeleteAccountFragment : Fragment(R.layout.fragment_delete_account), FragmentDynamicNavigation {

    /**
     * Backing field for binding; null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that throws.
     */
    private val binding: FragmentDeleteAccountBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference here stops the fragment from holding the destroyed view tree
        // while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun showTitle(): Boolean {
        return false
    }

    override fun showSearchIcon(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    private fun setListeners() {
        // Runs from onViewCreated, after onCreateView has set the binding, so the non-null getter
        // cannot throw here.
        with(binding) {
            deleteAccountDeleteButton.setOnClickListener {
                navigateTo(RememberUnsubscribeFragment())
            }
            deleteAccountKeepButton.setOnClickListener {
                navigateBack()
            }
        }
    }
}
