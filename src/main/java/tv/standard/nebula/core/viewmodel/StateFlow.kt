/*
 * Adds a LifecycleOwner helper that feeds each value of a StateFlow to a callback, but only while
 * the owner is at least started.
 */
package tv.standard.nebula.core.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

fun <T> LifecycleOwner.collectOnCreate(
    flow: StateFlow<T>,
    function: (T) -> Unit
) {
    lifecycleScope.launchWhenCreated {
        // Collection stops when the owner drops below STARTED and restarts on return;
        // collectLatest cancels a callback still running when a newer value arrives.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { function(it) }
        }
    }
}
