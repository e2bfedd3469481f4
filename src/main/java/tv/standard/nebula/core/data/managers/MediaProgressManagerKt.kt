@file:JvmName("MediaProgressManagerKt")

package tv.standard.nebula.core.data.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs [action] every [repeatMillis] while the scope is active,
 * or only once when [repeatMillis] is not positive.
 */
fun CoroutineScope.launchPeriodicAsync(
    repeatMillis: Long,
    action: suspend () -> Unit,
): Job = launch {
    if (repeatMillis > 0) {
        // The action runs before the first delay, so 15_000 ms gives saves at 0, 15 and 30 s.
        // Cancellation ends the loop at delay.
        while (isActive) {
            action()
            delay(repeatMillis)
        }
    } else {
        action()
    }
}

const val ONE_SEC_MILLIS = 1_000L
