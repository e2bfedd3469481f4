/*
 * Callback contract that receives a deeplink url together with its title.
 */
package tv.standard.nebula.content.featured.view.fragments

interface DeeplinkListener {
    fun onHandleDeeplink(url: String, title: String)
}
