/*
 * Shows a grid of creator images for onboarding and manages its own view binding. showContent
 * caches the image list and loads it only when the fragment is added and its view exists. onResume
 * then clears the grid and reloads the cached list, so a page that is returned to or recreated
 * shows the images again.
 */
package tv.standard.nebula.iap.onboarding.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentOnboardingCreatorsBinding

class OnboardingCreatorsFragment : Fragment(R.layout.fragment_onboarding_creators) {

    companion object {
        fun newInstance() = OnboardingCreatorsFragment()
    }

    private var _binding: FragmentOnboardingCreatorsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; throws outside that.
     */
    private val binding get() = _binding!!

    private var mustReload = false
    private var contentList = emptyList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingCreatorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        if (contentList.isNotEmpty()) {
            binding.onboardingCreatorsGrid.resetContent()
            showContent(contentList)
        }
    }

    fun showContent(list: List<String>) {
        contentList = list
        if (!isAdded) return
        // The safe calls make this do nothing when no view exists, which leaves the cached list
        // for onResume to load.
        _binding?.onboardingCreatorsGrid?.loadImages(list)
    }
}
