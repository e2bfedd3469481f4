/*
 * Shows an onboarding page whose content, title and caption arrive through showContent, possibly
 * before the fragment is attached. The arguments are kept in a field so that onResume can apply
 * them once a view exists, and isContentShown stops the same arguments from being bound twice.
 */
package tv.standard.nebula.iap.onboarding.view.fragments

import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentOnboardingContentBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate

class OnboardingContentFragment : Fragment(R.layout.fragment_onboarding_content) {
    private val binding by FragmentViewBindingDelegate(FragmentOnboardingContentBinding::class.java, this)
    private var isContentShown = false
    private var args: OnboardingContentArgs? = null

    companion object {
        fun newInstance() = OnboardingContentFragment()
    }

    override fun onResume() {
        super.onResume()
        args?.let {
            if (!isContentShown) {
                isContentShown = true
                showContent(it)
            }
        }
    }

    /**
     * Clearing the flag lets the next onResume bind the stored arguments into a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isContentShown = false
    }

    fun showContent(args: OnboardingContentArgs) {
        this.args = args
        if (!isAdded) {
            return
        }
        binding.apply {
            onboardingContentRailView.loadContent(args.content)
            titleTextView.setText(args.titleRes)
            captionTextView.setText(args.captionRes)
        }
        isContentShown = true
    }
}
