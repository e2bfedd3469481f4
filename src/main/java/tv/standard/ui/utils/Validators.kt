package tv.standard.ui.utils

import android.util.Patterns

object Validators {
    /**
     * Checks the address against Android's e-mail pattern; length limits are left to the caller.
     */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
