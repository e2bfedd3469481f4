/*
 * Gives integer percentages and returns 0 for a zero total; the Int form truncates, so 1 of 3
 * yields 33.
 */
package tv.standard.nebula.core.extensions

fun Int.isWhatPercentOf(total: Int): Int = if (total == 0) 0 else this * 100 / total

fun Double.isWhatPercentOf(total: Double): Int = if (total == 0.0) 0 else (this * 100 / total).toInt()
