/*
 * Returns true only if the string parses as an Int, so "3000000000" returns false.
 */
package tv.standard.ui.extensions

fun String.isNumber(): Boolean {
	return try {
		val digit = this.toInt()
		digit != null
	} catch (nfe: NumberFormatException) {
		false
	}
}
