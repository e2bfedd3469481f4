/*
 * Declares callbacks for a main screen: login and deep-link navigation, destination routing,
 * reload and picture-in-picture handling.
 */
package tv.standard.nebula.main.view.viewmodels.views

import tv.standard.nebula.data.remote.responses.HeroDestinationResponse

interface MainView {
    fun navigateToLogin()
    fun navigateFromDeepLinkError(fullUrl: String)
    fun navigateWithDestination(destination: HeroDestinationResponse)
    fun reloadView()
    fun handlePIPMode(isPIPEnabled: Boolean)
}
