package tv.standard.ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tv.standard.nebula.navigation.Navigation
import tv.standard.ui.view.navigation.FragmentNavigation

/**
 * Starts T as the only activity of a cleared task, then finishes this activity, so Back cannot
 * return here. The task may be this activity's own, so it is not removed.
 */
inline fun <reified T : FragmentActivity> FragmentActivity.showAsRoot() {

    val intent = Intent(this, T::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
}

inline fun <reified T : FragmentActivity> FragmentActivity.show() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : FragmentActivity> FragmentActivity.show(
    block: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    block(intent)
    startActivity(intent)
}

inline fun <reified T : FragmentActivity> Fragment.show(
    block: Intent.() -> Unit = {}
) {
    // requireContext throws if the fragment is not attached.
    val intent = Intent(requireContext(), T::class.java)
    block(intent)
    startActivity(intent)
}

/**
 * Navigate to a new fragment into the parent [Navigation] activity.
 *
 * @param fragment is the new fragment to display.
 * @param clearBackStack is an option to clear the fragment back stack.
 * @param removeItself is an option to remove this fragment from the back stack.
 */
fun Fragment.navigateTo(
    fragment: Fragment,
    clearBackStack: Boolean = false,
    removeItself: Boolean = false
) {
    // Navigation is checked before FragmentNavigation. Only Navigation receives clearBackStack and
    // removeItself; any other activity throws.
    when (val activity = requireActivity()) {
        is Navigation -> activity.navigateTo(fragment, clearBackStack, removeItself)
        is FragmentNavigation -> activity.navigateToFragment(fragment)
        else -> throw UnsupportedOperationException("navigateTo called from a fragment not into a [Navigation] activity")
    }
}

/**
 * Navigate back to a previous fragment into the parent [FragmentNavigation] activity.
 * The fragment must be added and resumed.
 */
fun Fragment.navigateBack() {
    val activity = requireActivity()
    // Throws instead of ignoring the call when the fragment is detached, not resumed, or hosted
    // outside a FragmentNavigation activity.
    if (!isAdded || !isResumed || activity !is FragmentNavigation) {
        throw UnsupportedOperationException("navigateBack called from a fragment not into a [Navigation] activity")
    }
    activity.onBackPressed()
}

fun FragmentActivity.browse(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    startActivity(intent)
}

fun FragmentActivity.customizeToolbar(toolbar: Toolbar) {
    toolbar.setNavigationOnClickListener {
        onBackPressed()
    }
}

fun Activity.shareContent(contentTitle: String, contentUrl: String, @StringRes shareMessage: Int) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    // Title "News" and url "u" give "Watch: News \nu", with a space before the line break.
    sendIntent.putExtra(Intent.EXTRA_TEXT, "Watch: $contentTitle \n$contentUrl")
    startActivity(Intent.createChooser(sendIntent, getString(shareMessage)))
}
