// Stand-in for lt.neworld.spanner.Spans and Span (spanner, not served by any registry): span
// builders. A Span makes a new span object for each piece of text, since Android spans can't be
// shared between ranges.
package lt.neworld.spanner

import android.text.style.ForegroundColorSpan

fun interface Span {
    fun build(): Any
}

object Spans {
    @JvmStatic
    fun foreground(color: Int): Span = Span { ForegroundColorSpan(color) }
}
