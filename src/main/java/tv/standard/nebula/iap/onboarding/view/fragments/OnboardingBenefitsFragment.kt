/*
 * Hosts the onboarding benefits page as a fragment that only inflates its fixed layout.
 */
package tv.standard.nebula.iap.onboarding.view.fragments

import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R

class OnboardingBenefitsFragment : Fragment(R.layout.fragment_onboarding_benefits) {
    companion object {
        fun newInstance() = OnboardingBenefitsFragment()
    }
}
