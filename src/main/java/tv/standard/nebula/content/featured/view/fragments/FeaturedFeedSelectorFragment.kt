/*
 * Lets the user pick one featured feed page from a radio list and keeps the choice in preferences.
 * Each resume asks the view model for pages, and invalidate reacts to the resulting state by
 * showing a loading indicator or rebuilding one radio button per page. Checking a button saves
 * that page's uuid and title. After a rebuild, the button whose text equals the saved title is
 * checked again.
 */
package tv.standard.nebula.content.featured.view.fragments

import android.widget.RadioButton

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentFeaturedFeedSelectorBinding
import tv.standard.nebula.content.featured.view.viewmodels.FeaturedFeedViewModel
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class FeaturedFeedSelectorFragment : Hilt_FeaturedFeedSelectorFragment(R.layout.fragment_featured_feed_selector),
    FragmentDynamicNavigation, MavericksView {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private val binding by FragmentViewBindingDelegate(FragmentFeaturedFeedSelectorBinding::class.java, this)

    private val viewModel: FeaturedFeedViewModel by fragmentViewModel()

    /**
     * This runs on every resume, so coming back to this screen reloads the page list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchFeedPages()
    }

    override fun invalidate() = withState(viewModel) {
        // Any other state, such as uninitialized or failed, leaves the current buttons and
        // indicator as they are.
        when (it.pagesResponse) {
            is Loading -> {
                // Clearing here empties the list while the feed pages are loading.
                binding.radioGroupFeed.removeAllViews()
                showLoading(true)
            }
            is Success -> {
                showLoading(false)
                // Clearing before adding stops repeated Success invalidations from duplicating the
                // buttons.
                binding.radioGroupFeed.removeAllViews()
                addRadioButtons(it.featuredPagesOptions)
                selectRadioButton()
            }
            else -> { }
        }
    }

    private fun showLoading(show: Boolean) {
        binding.loadingIndicator.isVisible = show
    }

    private fun addRadioButtons(pages: List<FeaturedFeedPage>) {
        pages.forEach { page ->
            val radioButton = RadioButton(requireContext())
            radioButton.text = page.title
            // The listener is attached before selectRadioButton runs, so restoring the saved
            // choice also saves that page's uuid and title again.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The uuid and title are both stored under the companion keys, but
                    // selectRadioButton matches on the title alone.
                    preferenceManager.saveString(page.uuid, SELECTED_FEATURED_UUID)
                    preferenceManager.saveString(page.title, SELECTED_FEATURED_TITLE)
                }
            }
            binding.radioGroupFeed.addView(radioButton)
        }
    }

    // Checks the button whose text matches the saved featured title
    private fun selectRadioButton() {
        binding.radioGroupFeed.run {
            for (i in 0 until this.childCount) {
                val radioButton = this.getChildAt(i) as RadioButton
                // If two pages share a title, each is checked in turn and the group keeps the last
                // one. If nothing matches, no button is checked.
                if (radioButton.text == preferenceManager.getString(SELECTED_FEATURED_TITLE)) {
                    radioButton.isChecked = true
                }
            }
        }
    }

    /**
     * These settings give the screen a big title from the settings string, with no small title, no
     * icons and no bottom navigation.
     */
    override fun showTitle() = false
    override fun showBigTitle() = true
    override fun getTitle(): String = StringUtils.getString(R.string.act_settings_featured_type)
    override fun showNebulaIcon() = false
    override fun showSearchIcon() = false
    override fun showSettingsIcon() = false
    override fun showBottomNavigation() = false

    /**
     * These preference keys are shared by the save in addRadioButtons and the lookup in
     * selectRadioButton.
     */
    companion object {
        const val SELECTED_FEATURED_UUID = "featured_uuid"
        const val SELECTED_FEATURED_TITLE = "featured_title"
    }
}
