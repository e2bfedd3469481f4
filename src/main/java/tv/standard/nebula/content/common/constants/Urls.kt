/*
 * Declares string-returning methods whose values come from implementations, so callers depend only
 * on this interface.
 */
package tv.standard.nebula.content.common.constants

interface Urls {
    fun configPath(): String

    fun contentApiUrl(): String

    fun createAccount(): String

    /**
     * Only member taking an argument, so its result may differ per email.
     */
    fun forgotPassword(email: String): String

    fun lessonHistory(): String

    fun privacy(): String

    fun storeUrl(): String

    fun terms(): String
}
