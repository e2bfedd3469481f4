/*
 * Callbacks delivering a loaded UserInfo and a completed logout to the implementer.
 */
package tv.standard.nebula.settings.view.views

import tv.standard.nebula.auth.domain.models.UserInfo

interface SettingsView {
    fun onSuccessLoadUser(userInfo: UserInfo)
    fun onSuccessLogout()
}
