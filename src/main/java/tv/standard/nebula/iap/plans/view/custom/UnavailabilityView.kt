/*
 * Explains why a subscription can't be managed here: render fills an inflated title and caption
 * from an UnavailabilityInfo and, for providers other than Roku and Apple that carry a url, shows
 * a button that opens the url in a web view.
 */
package tv.standard.nebula.iap.plans.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.databinding.LayoutUnavailabilityInfoBinding
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.iap.plans.domain.models.SubscriptionProvider
import tv.standard.nebula.iap.plans.domain.models.UnavailabilityInfo

@AndroidEntryPoint
class UnavailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_UnavailabilityView(context, attrs, defStyleAttr) {

    /**
     * Read only inside the click listener, so it is first needed when the manage button is tapped,
     * not during render.
     */
    @Inject lateinit var appNavigation: AppNavigation

    /**
     * Inflates the layout into this view at construction, so the child views exist before any
     * render call.
     */
    private val binding: LayoutUnavailabilityInfoBinding =
        LayoutUnavailabilityInfoBinding.inflate(LayoutInflater.from(context), this)

    fun render(unavailabilityInfo: UnavailabilityInfo, fragmentManager: FragmentManager) {
        binding.rootView.visibility = View.VISIBLE
        binding.titleTextView.text = unavailabilityInfo.title
        binding.captionTextView.text = unavailabilityInfo.description

        // Example: a CuriosityStream info with a url passes both checks and shows the button; an
        // Apple or Roku info skips the block even when it carries a url.
        if (
            unavailabilityInfo.provider != SubscriptionProvider.Roku &&
            unavailabilityInfo.provider != SubscriptionProvider.Apple
        ) {
            val url = unavailabilityInfo.url
            if (url != null) {
                binding.manageButton.visibility = View.VISIBLE
                // Each render call sets a new listener that captures this url and fragmentManager.
                binding.manageButton.setOnClickListener { appNavigation.showWebView(url, fragmentManager) }
            }
        }
    }
}
