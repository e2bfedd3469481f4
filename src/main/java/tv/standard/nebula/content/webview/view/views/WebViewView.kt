/*
 * Callback the web view screen implements to receive a stored token.
 */
package tv.standard.nebula.content.webview.view.views

interface WebViewView {
    fun onSuccessRetrieveToken(token: String)
}
