/*
 * Extends FragmentManager with one navigation step: it can pop every back-stack entry, can drop
 * the topmost fragment, then adds the new fragment into R.id.container as a named back-stack
 * entry.
 */
package tv.standard.nebula.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.runBlocking
import tv.standard.nebula.core.R

fun FragmentManager.handle(
    fragment: Fragment,
    clearBackStack: Boolean = false,
    removeItself: Boolean = false
) {
    if (clearBackStack) {
        popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    if (removeItself) {
        // commitNow removes the old fragment before the add below is queued, so the add never sees
        // it.
        runBlocking {
            beginTransaction()
                .apply {
                    fragments.lastOrNull()?.let {
                        remove(it)
                    }
                }
                .commitNow()
        }
    }

    beginTransaction()
        .apply {
            add(R.id.container, fragment)
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
}
