/*
 * Runs suspend blocks with exponential-backoff retries, and times ordinary blocks by reporting
 * elapsed wall-clock milliseconds either to standard output or to the Android debug log.
 */
package tv.standard.nebula.core.extensions

import android.util.Log
import kotlinx.coroutines.delay

suspend fun <T> retry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T
): T? {
    var currentDelay = initialDelay
    // Returns the first successful result and swallows any Exception; after `times` failures, or
    // at once when `times` is 0, the result is null.
    repeat(times) {
        try {
            return block()
        } catch (e: Exception) {
            /* ignore */
        }
        delay(currentDelay)
        // The wait grows by `factor` and is capped at `maxDelay`, so with the defaults the waits
        // are 100, 200, 400, 800, 1000, 1000 ms.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return null
}

inline fun <T> measureTimeMillis(label: String = "", block: () -> T): T {
    val startTime = System.currentTimeMillis()
    val result: T = block()
    val elapsed = System.currentTimeMillis() - startTime

    println("-- MEASURE EXECUTION $label--")
    println("Execution time: $elapsed millis")
    println("-- END MEASURE EXECUTION $label--")

    return result
}

fun logTime(tag: String, block: () -> Unit) {
    val startTime = System.currentTimeMillis()

    block()

    Log.d("LOG TIME", "[$tag] task took: ${System.currentTimeMillis() - startTime} millis")
}
