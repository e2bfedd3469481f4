/*
 * Shows the step before deletion that asks the user to cancel their store subscription first.
 * Ticking the checkbox enables the continue button, which pushes ConfirmAccountDeletionFragment.
 * The cancel row instead opens the store's subscription page through an implicit intent. The
 * binding follows the same lifecycle as in DeleteAccountFragment: it is created in onCreateView,
 * wired in onViewCreated and cleared in onDestroyView. Title, search icon and bottom navigation
 * are all hidden.
 */
package tv.standard.nebula.profile.settings.view.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentRememberUnsubscribeBinding
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

class RememberUnsubscribeFragment : Fragment(R.layout.fragment_remember_unsubscribe), FragmentDynamicNavigation {

    /**
     * Non-null only while the view exists. The getter below relies on that.
     */
    private var _binding: FragmentRememberUnsubscribeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that throws.
     */
    private val binding: FragmentRememberUnsubscribeBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRememberUnsubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
        with(binding) {
            // Keeps the continue button's enabled state equal to the checkbox, so it works only
            // while confirmation is ticked. Its state before the first toggle comes from the
            // layout.
            unsubscribeAccountConfirmCheckBox.setOnCheckedChangeListener { _, isChecked ->
                unsubscribeAccountContinueButton.isEnabled = isChecked
            }
            unsubscribeAccountCancelLayout.setOnClickListener {
                goToSubscriptionManager()
            }
            unsubscribeAccountContinueButton.setOnClickListener {
                navigateTo(ConfirmAccountDeletionFragment())
            }
        }
    }

    private fun goToSubscriptionManager() {
        // Starts an ACTION_VIEW intent for the subscriptions page. If no app can handle it,
        // startActivity throws ActivityNotFoundException, which is only printed, and the user
        // stays on this screen.
        try {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=tv.standard.nebula")
            ).also {
                startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
