/*
 * Keeps a weak reference to a WebViewView and, when asked, reads the token stored under
 * "KEY_TOKEN" from PreferenceManager and passes it to that view. init must run before
 * fetchUserCredentials so there is a view to receive the token.
 */
package tv.standard.nebula.content.webview.view.viewmodels

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.content.webview.view.views.WebViewView
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.extensions.unwrap

class WebViewViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Weak so the ViewModel does not keep the view alive after it is gone; it stays null until
     * init runs.
     */
    private var view: WeakReference<WebViewView>? = null

    fun init(view: WebViewView) {
        this.view = WeakReference(view)
    }

    fun fetchUserCredentials() {
        preferenceManager.getString("KEY_TOKEN").let { token ->
            view.unwrap {
                // If no token is stored, the view gets no callback at all.
                if (token != null)
                    it.onSuccessRetrieveToken(token)
            }
        }
    }
}
