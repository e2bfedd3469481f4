package tv.standard.nebula.core.domain.repositories

/**
 * Key-value store for user settings and session data. Objects are kept as JSON text.
 */
interface PreferenceManager {
    fun has(key: String): Boolean
    fun <T> save(value: T, key: String)
    fun remove(key: String)
    fun saveString(value: String, key: String)
    fun getString(key: String): String?
    fun deleteAll()

    /**
     * Null when the key is missing.
     */
    operator fun <T> get(key: String, clazz: Class<T>): T?

    /**
     * default is JSON text, read in place of a missing value.
     */
    operator fun <T> get(key: String, klass: Class<T>, default: String?): T
    fun getLong(key: String): Long
}
