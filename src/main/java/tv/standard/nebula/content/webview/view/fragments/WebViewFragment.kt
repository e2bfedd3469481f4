/*
 * Hosts a page inside a WebView that opens only after the view model supplies an auth token.
 * onViewCreated reads the URL arguments, registers this fragment with the view model, asks for
 * credentials and configures the WebView. The view model's callback to onSuccessRetrieveToken
 * writes an auth cookie for appConfig.webUrl and then loads the page. The WebView's pause, resume
 * and destroy follow the fragment's lifecycle.
 */
package tv.standard.nebula.content.webview.view.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentWebViewBinding
import tv.standard.nebula.content.webview.view.viewmodels.WebViewViewModel
import tv.standard.nebula.content.webview.view.views.WebViewView
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.AppConfig
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_web_view), FragmentDynamicNavigation, WebViewView {

    @Inject
    lateinit var appConfig: AppConfig

    override fun getTitle(): String = ""

    // View Model
    private val webViewViewModel: WebViewViewModel by viewModels()

    // View Binding
    private val binding by FragmentViewBindingDelegate(FragmentWebViewBinding::class.java, this)

    // View
    private lateinit var webView: WebView
    private val webViewProgressBar get() = binding.webViewProgressBar

    private var url: String? = null
    private var fullUrl: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On tablets the activity is released from any fixed orientation.
        if (resources.getBoolean(R.bool.isTablet)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        url = arguments?.getString(EXTRA_URL)
        // A missing argument counts as false, so url is treated as a path relative to
        // appConfig.webUrl.
        fullUrl = arguments?.getBoolean(EXTRA_FULL_URL) ?: false

        webView = binding.webView
        // The view must be registered before the credential fetch, so the token callback has a
        // target.
        webViewViewModel.init(view = this)
        webViewViewModel.fetchUserCredentials()

        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Progress below 100 shows the bar and 100 hides it; for example 40 shows it at
                // 40, and a later 100 hides it again.
                if (progress < 100 && webViewProgressBar.visibility == View.GONE) {
                    webViewProgressBar.visibility = View.VISIBLE
                }
                webViewProgressBar.progress = progress
                if (progress == 100) {
                    webViewProgressBar.visibility = View.GONE
                }
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request returns false, leaving the WebView to handle the navigation
                // itself.
                val requestUrl = request?.url?.toString() ?: return false
                // mailto links go to an external app; if no app can take them the exception is
                // swallowed, and returning true keeps the WebView from loading the scheme itself.
                return if (requestUrl.startsWith("mailto:")) {
                    val mailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    try {
                        startActivity(mailIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else {
                    // Every other link is loaded into this same WebView, and true is returned
                    // because the load was already started here.
                    view?.loadUrl(requestUrl)
                    true
                }
            }
        }
    }

    override fun onSuccessRetrieveToken(token: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.acceptCookie()
        // The value is a percent-encoded JSON object holding the token as apiToken, with both
        // login flags set to false.
        cookieManager.setCookie(
            appConfig.webUrl,
            "nebula-auth={%22apiToken%22:%22$token%22%2C%22isLoggingIn%22:false%2C%22isLoggingOut%22:false}"
        )
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        if (fullUrl) {
            webView.loadUrl(url!!)
        } else {
            webView.loadUrl("${appConfig.webUrl}${url}")
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super tears down the view hierarchy that holds it.
        webView.destroy()
        super.onDestroyView()
    }

    /**
     * These navigation flags show the app icon and hide the title, bottom navigation and search
     * icon.
     */
    override fun showNebulaIcon() = true

    override fun showTitle() = false

    override fun showBottomNavigation() = false

    override fun showSearchIcon() = false

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_FULL_URL = "EXTRA_FULL_URL"

        /**
         * Packs url and fullUrl into the arguments that onViewCreated reads back.
         */
        fun newInstance(url: String, fullUrl: Boolean) =
            WebViewFragment().apply {
                arguments = bundleOf(
                    EXTRA_URL to url,
                    EXTRA_FULL_URL to fullUrl
                )
            }
    }
}
