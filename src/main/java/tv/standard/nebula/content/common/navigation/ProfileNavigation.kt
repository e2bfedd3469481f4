/*
 * Declares the profile area's navigation actions, each given the activity to start from. Login
 * accepts any FragmentActivity, while every other action requires an AppCompatActivity.
 */
package tv.standard.nebula.content.common.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

interface ProfileNavigation {
    fun showChangeThemeView(from: AppCompatActivity)
    fun showProfilePrefs(from: AppCompatActivity)
    fun showWebView(
        from: AppCompatActivity,
        withUrl: String,
        fullUrl: Boolean,
    )
    fun showLogin(from: FragmentActivity)
    fun reloadApp(from: AppCompatActivity)
}
