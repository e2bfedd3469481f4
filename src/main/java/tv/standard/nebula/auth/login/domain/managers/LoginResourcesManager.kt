/*
 * Supplies one format string to login code; LoginModule binds it to AndroidLoginResourcesManager.
 */
package tv.standard.nebula.auth.login.domain.managers

interface LoginResourcesManager {
    val format: String
}
