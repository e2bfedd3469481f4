/*
 * Checks sign-in form fields and reports problems as a list of Error values, where an empty list
 * means the field passed. Each check stops at its first failure, so a returned list holds at most
 * one entry.
 */
package tv.standard.nebula.auth.common.ui

import android.text.TextUtils
import tv.standard.ui.utils.Validators

object AuthValidators {
    private const val EMAIL_MAX_LENGTH = 256
    private const val EMAIL_MIN_LENGTH = 5

    private const val PASSWORD_MAX_LENGTH = 256
    private const val PASSWORD_MIN_LENGTH = 4

    enum class Error {
        EMPTY_EMAIL,
        TOO_SHORT_EMAIL,
        INVALID_EMAIL,

        EMPTY_PASSWORD,
        TOO_SHORT_PASSWORD
    }

    fun isPasswordValid(password: String): List<Error> {
        val result = mutableListOf<Error>()
        if (TextUtils.isEmpty(password)) {
            result.add(Error.EMPTY_PASSWORD)
        } else {
            // Any length outside 4..256 adds TOO_SHORT_PASSWORD; for example "abc" (3 chars) fails
            // and "abcd" passes.
            if (password.length < PASSWORD_MIN_LENGTH || password.length > PASSWORD_MAX_LENGTH) {
                result.add(Error.TOO_SHORT_PASSWORD)
            }
        }
        return result
    }

    fun isEmailValid(email: String): List<Error> {
        val result = mutableListOf<Error>()
        if (TextUtils.isEmpty(email)) {
            result.add(Error.EMPTY_EMAIL)
        } else {
            // Length is checked before format, so "a@b" (3 chars) yields only TOO_SHORT_EMAIL and
            // Validators is never called.
            if (email.length < EMAIL_MIN_LENGTH || email.length > EMAIL_MAX_LENGTH) {
                result.add(Error.TOO_SHORT_EMAIL)
            } else {
                if (!Validators.isEmailValid(email)) {
                    result.add(Error.INVALID_EMAIL)
                }
            }
        }
        return result
    }
}
