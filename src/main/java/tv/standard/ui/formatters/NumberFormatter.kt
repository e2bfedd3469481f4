/*
 * Formats a Double as a US dollar amount in the default locale's currency style, rounded to whole
 * dollars.
 */
package tv.standard.ui.formatters

import java.text.NumberFormat
import java.util.Currency

object NumberFormatter {
    private val formatter = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
        currency = Currency.getInstance("USD")
    }
    
    fun currency(number: Double): String {
        return formatter.format(number)
    }
}
