/*
 * Navigation operations to home, subscription and login screens, plus setting and clearing the
 * user.
 */
package tv.standard.nebula.core.common.navigation

import android.content.Context
import android.widget.ImageView

interface AuthNavigation {
    /**
     * appLink defaults to null and showClasses to false when callers omit them.
     */
    fun showHome(
        from: Context,
        appLink: String? = null,
        showClasses: Boolean? = false
    )

    fun showHomeWithAnimation(
        from: Context,
        logo: ImageView,
        appLink: String? = null,
        showClasses: Boolean? = false
    )

    fun showSubscription(from: Context)
    fun showLogin(from: Context)
    fun setUser(email: String)
    fun logout()
}
