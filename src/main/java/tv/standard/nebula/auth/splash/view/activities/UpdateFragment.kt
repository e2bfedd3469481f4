/*
 * Shows an update prompt as an EmptyPlaceholderFragment placed in this fragment's container, with
 * its text and buttons chosen from the isRequired flag and store URL set by newInstance. The
 * update button opens the store URL in a browser and falls back to urls.storeUrl() when no URL was
 * stored. A "later" button appears only when isRequired is exactly false; it posts
 * UPDATE_RESULT_CODE with an empty bundle. SplashFragment listens for that key and then checks
 * again where to navigate.
 */
package tv.standard.nebula.auth.splash.view.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.content.featured.R
import tv.standard.ui.extensions.browse
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment

@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment(R.layout.layout_container) {
    @Inject
    lateinit var urls: Urls

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nullable because the arguments may be missing. In that case isRequired is null, so the
        // text falls back to the optional wording, yet the check below needs false and adds no
        // "later" button.
        val isRequired: Boolean? = arguments?.getBoolean(IS_REQUIRED_KEY, false)
        val url: String? = arguments?.getString(STORE_URL_KEY)
        val textRes = if (isRequired == true) R.string.update_text_required else R.string.update_text
        val placeHolder = EmptyPlaceholderFragment.Builder().image(R.drawable.img_avatar).title(R.string.update_available)
            .subtitle(textRes).create()
        placeHolder.apply {
            setCallToAction(EmptyPlaceholderFragment.CTA(R.string.update, object : EmptyPlaceholderFragment.CallToAction {
                override fun call() {
                    // Prefers the stored URL; urls.storeUrl() is used only when that argument is
                    // absent.
                    this@UpdateFragment.browse(url ?: urls.storeUrl())
                }
            }))
            // Only an optional update can be postponed
            if (isRequired == false) {
                setSubCallToAction(EmptyPlaceholderFragment.CTA(R.string.update_later, object : EmptyPlaceholderFragment.CallToAction {
                    override fun call() {
                        // The bundle carries no data; the key alone tells SplashFragment to
                        // continue.
                        this@UpdateFragment.setFragmentResult(UPDATE_RESULT_CODE, bundleOf())
                    }
                }))
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.layoutContainer, placeHolder).commit()
    }

    companion object {
        const val UPDATE_RESULT_CODE = "UPDATE_RESULT_CODE"
        private const val IS_REQUIRED_KEY = "is_required"
        private const val STORE_URL_KEY = "store_url"
        /**
         * storeUrl is non-null here, so the storeUrl() fallback applies only when the fragment is
         * created without these arguments.
         */
        fun newInstance(isRequired: Boolean, storeUrl: String) = UpdateFragment().apply {
            arguments = bundleOf(IS_REQUIRED_KEY to isRequired, STORE_URL_KEY to storeUrl)
        }
    }
}
