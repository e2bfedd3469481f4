/*
 * Opens a URL with an ACTION_VIEW intent and derives a tag from the fragment's simple class name.
 */
package tv.standard.ui.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Fragment.browse(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    startActivity(intent)
}

val Fragment.TAG: String
    get() = this.javaClass.simpleName
