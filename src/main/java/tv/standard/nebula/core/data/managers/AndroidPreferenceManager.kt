/*
 * Stores app preferences in an encrypted SecurePreferences file, keeping objects as Gson JSON and
 * plain strings unchanged. The store and its keys are created lazily on first use, so building the
 * manager does no key work. Read values written with save through get, and values written with
 * saveString through getString, because save quotes strings as JSON.
 */
package tv.standard.nebula.core.data.managers

import android.content.Context
import com.google.gson.Gson
import com.securepreferences.SecurePreferences
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.security.KeyStoreHelper
import javax.inject.Inject
import tv.standard.nebula.core.di.hilt.annotations.SecretKey

class AndroidPreferenceManager @Inject constructor(
    context: Context,
    @SecretKey secretKey: String,
    private val gson: Gson,
) : PreferenceManager {
    /**
     * Any failure while creating keys is rethrown as RuntimeException from whichever call first
     * touches the store.
     */
    private val securePreferences: SecurePreferences by lazy {
        try {
            KeyStoreHelper.createKeys(context, secretKey)
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }

        // When no signing key is returned, a value derived from the device serial number is used
        // instead.
        val secretkey = KeyStoreHelper.getSigningKey(secretKey)
            ?: KeyStoreHelper.getDeviceSerialNumber(context)
                .let(KeyStoreHelper::bitShiftEntireString)

        SecurePreferences(context, secretkey, "NebulaPreferences")
    }

    override fun has(key: String): Boolean {
        return securePreferences.contains(key)
    }

    override fun <T> save(obj: T, key: String) {
        val serializedData = gson.toJson(obj)
        // apply() writes in the background, so the call returns before the value is on disk.
        securePreferences.edit().putString(key, serializedData).apply()
    }

    override fun remove(key: String) {
        securePreferences.edit().remove(key).apply()
    }

    override fun saveString(obj: String, key: String) {
        securePreferences.edit().putString(key, obj).apply()
    }

    override fun getString(key: String): String? {
        return securePreferences.getString(key, null)
    }

    override fun deleteAll() {
        securePreferences.edit().clear().apply()
    }

    companion object {
        const val KEY_TELEMETRY = "key_telemetry"
    }

    override fun <T> get(key: String, clazz: Class<T>): T {
        val json = securePreferences.getString(key, null)
        // A missing key passes null text to Gson, which returns null.
        return gson.fromJson(json, clazz)
    }

    override fun <T> get(key: String, clazz: Class<T>, defaultValue: String?): T {
        // The default is JSON text parsed like a stored value, not a ready object.
        val json = securePreferences.getString(key, defaultValue)
        return gson.fromJson(json, clazz)
    }

    override fun getLong(key: String): Long {
        // A missing key reads as 0.
        return securePreferences.getLong(key, 0L)
    }
}
