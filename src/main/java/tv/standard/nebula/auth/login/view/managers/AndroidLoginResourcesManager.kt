/*
 * Supplies the login error format string from Android resources through the domain's
 * LoginResourcesManager interface.
 */
package tv.standard.nebula.auth.login.view.managers

import android.content.Context
import tv.standard.nebula.auth.login.domain.managers.LoginResourcesManager
import tv.standard.nebula.content.featured.R

class AndroidLoginResourcesManager(context: Context) : LoginResourcesManager {
    /**
     * Resolved on first read, then cached, so the context is kept until then.
     */
    override val format by lazy { context.getString(R.string.login_error_format) }
}
