/*
 * Contract for a component that processes pending app links when asked to.
 */
package tv.standard.nebula.content.featured.view.fragments

interface AppLinksNavigator {
    fun processAppLinks()
}
