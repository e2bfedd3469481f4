/*
 * Declares the display calls for an onboarding screen, including lists of featured creators,
 * channels and originals.
 */
package tv.standard.nebula.iap.onboarding.view.views

interface OnboardingView {
    fun showNormalScreen()

    fun showLoggedInScreen()

    fun showFeaturedCreators(featuredCreators: List<String>)

    fun showChannels(channels: List<String>)

    fun showOriginals(originals: List<String>)
}
