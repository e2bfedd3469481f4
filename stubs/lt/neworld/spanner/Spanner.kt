// Stand-in for lt.neworld.spanner.Spanner (spanner, not served by any registry): styled text built
// by appending pieces, each with its own spans.
package lt.neworld.spanner

import android.text.SpannableStringBuilder
import android.text.Spanned

class Spanner : SpannableStringBuilder() {
    /** Appends text and applies a new object of each given span to just that text. */
    fun append(text: CharSequence, vararg spans: Span): Spanner {
        val start = length
        super.append(text)
        spans.forEach { setSpan(it.build(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }
}
