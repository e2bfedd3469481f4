package tv.standard.ui.extensions

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows the html text with its links clickable. Null gives an empty text.
 */
fun TextView.parse(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Expands the text to all its lines when it is collapsed to maxLines, or collapses it back to
 * maxLines otherwise.
 *
 * @return true when the text is now expanded
 */
fun TextView.toggleExpandCollapse(maxLines: Int): Boolean {
    val expand = this.maxLines <= maxLines
    this.maxLines = if (expand) Int.MAX_VALUE else maxLines
    return expand
}
