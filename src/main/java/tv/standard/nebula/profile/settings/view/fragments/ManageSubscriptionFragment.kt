/*
 * Declares a fragment tied to the manage-subscription layout, with a nullable binding field and no
 * lifecycle or navigation overrides.
 */
package tv.standard.nebula.profile.settings.view.fragments

import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentManageSubscriptionBinding

class ManageSubscriptionFragment : Fragment(R.layout.fragment_manage_subscription) {

    private var _binding: FragmentManageSubscriptionBinding? = null

}
