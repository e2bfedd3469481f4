/*
 * Two navigation targets the subscription wall view model drives: main screen or login.
 */
package tv.standard.nebula.auth.subscription.view.viewmodels.views

interface SubscriptionWallView {
    fun navigateToLogin()
    fun navigateToMain()
}
