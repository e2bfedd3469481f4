/*
 * Declares hooks for attaching a DeeplinkListener and destroying the listener.
 */
package tv.standard.nebula.content.featured.view.fragments

interface FeaturedListener {
    fun destroyListener()
    fun setupDeeplinkListener(deeplinkListener: DeeplinkListener)
}
