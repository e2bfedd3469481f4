/*
 * Manages an RSA key pair held in the Android Keystore under a caller-given alias, and returns its
 * public part as Base64 text; it also has two small helpers, one for shifting text and one for
 * device identification. createKeys generates a pair only when the alias is not already stored, so
 * repeated calls keep the existing key. getSigningKey chooses its path by platform level and reads
 * the keystore again on each call. Lookup failures are logged and come back as null or false
 * instead of exceptions.
 */
package tv.standard.nebula.core.security

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.annotation.RequiresApi
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Calendar
import java.util.GregorianCalendar
import javax.security.auth.x500.X500Principal
import kotlin.math.abs

object KeyStoreHelper {
    interface SecurityConstants {
        companion object {
            const val KEYSTORE_PROVIDER_ANDROID_KEYSTORE: String = "AndroidKeyStore"
            const val TYPE_RSA: String = "RSA"
        }
    }

    private const val TAG = "KeyStoreHelper"
    /**
     * Holds the alias most recently passed to createKeys.
     */
    private var alias: String? = null

    @Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class
    )
    fun createKeys(
        context: Context,
        alias: String
    ) {
        this.alias = alias
        // Skipping generation when the alias exists keeps earlier keys, and anything encrypted
        // with them, intact across calls.
        if (!isSigningKey(alias)) {
            createKeysM(alias, false)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class
    )
    internal fun createKeysJBMR2(context: Context, alias: String) {
        // The certificate is valid from now until 30 years later.
        val start = GregorianCalendar()
        val end = GregorianCalendar()
        end.add(Calendar.YEAR, 30)
        val spec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setCertificateSubject(X500Principal("CN=$alias"))
            .setCertificateSerialNumber(BigInteger.valueOf(abs(alias.hashCode()).toLong()))
            .setKeyValidityStart(start.time)
            .setKeyValidityEnd(end.time)
            .build()

        val generator: KeyPairGenerator = KeyPairGenerator.getInstance(
            "RSA", "AndroidKeyStore"
        )
        generator.initialize(spec)
        generator.generateKeyPair()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal fun createKeysM(alias: String, requireAuth: Boolean) {
        try {
            val generator: KeyPairGenerator = KeyPairGenerator.getInstance(
                "RSA", "AndroidKeyStore"
            )
            val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4))
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setDigests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA384,
                    KeyProperties.DIGEST_SHA512
                )
                .setUserAuthenticationRequired(requireAuth)

            generator.initialize(builder.build())

            val keyPair = generator.generateKeyPair()
            Log.d(TAG, "Public Key is: " + keyPair.public)
        } catch (e: NoSuchProviderException) {
            // Each checked provider or parameter error is rethrown unchecked, so callers of
            // createKeysM see a RuntimeException.
            throw RuntimeException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        }
    }

    private fun isSigningKey(alias: String): Boolean {
        try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android keystore must be loaded with a null parameter before containsAlias can
            // be queried.
            keyStore.load(null)
            return keyStore.containsAlias(alias)
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
        // Any failure, including the keystore being unavailable, counts as "no key".
        return false
    }

    fun getSigningKey(alias: String): String? {
        var key: String? = null
        // From API 28 the result is the Base64 encoding of the public key alone; below 28 it is
        // the Base64 encoding of the whole certificate, so the two paths return differently
        // encoded text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pubKey: PublicKey? = this.getPrivateKeyEntryP(alias)
            if (pubKey != null) key = Base64.encodeToString(pubKey.encoded, Base64.NO_WRAP)
            return key
        }

        val privateKey: KeyStore.PrivateKeyEntry? = this.getPrivateKeyEntry(alias)

        val cert: Certificate? = privateKey?.certificate
        if (cert != null) key = Base64.encodeToString(cert.encoded, Base64.NO_WRAP)
        return key
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getPrivateKeyEntryP(
        alias: String
    ): PublicKey? {
        var pubKey: PublicKey? = null
        try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // When nothing is stored under the alias, getCertificate yields null and reading
            // publicKey throws; the catch below then leaves pubKey as null.
            pubKey = keyStore.getCertificate(alias).publicKey
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
        return pubKey
    }

    private fun getPrivateKeyEntry(
        alias: String
    ): KeyStore.PrivateKeyEntry? {
        try {
            val keyStore: KeyStore =
                KeyStore.getInstance(SecurityConstants.KEYSTORE_PROVIDER_ANDROID_KEYSTORE)
            keyStore.load(null)
            // Android keystore entries take no protection parameter, hence the null.
            val entry: KeyStore.Entry? = keyStore.getEntry(alias, null)
            if (entry == null) {
                Log.w(TAG, "No key found under alias: $alias")
                Log.w(TAG, "Exiting signData()...")
                return null
            }

            // An alias can refer to an entry that is not a private key entry; such entries return
            // null like a missing alias.
            if (entry !is KeyStore.PrivateKeyEntry) {
                Log.w(TAG, "Not an instance of a PrivateKeyEntry")
                Log.w(TAG, "Exiting signData()...")
                return null
            } else return entry
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
            return null
        }
    }

    /**
     * Returns a string of the same length in which every character code is raised by 6, e.g. "AB"
     * (65, 66) becomes "GH" (71, 72).
     */
    fun bitShiftEntireString(str: String): String {
        val chars: CharArray = str.toCharArray()
        val shiftString: StringBuilder = StringBuilder(str)

        for (idx in chars.indices) {
            // toChar keeps only the low 16 bits, so codes above 0xFFF9 wrap around to the start of
            // the char range.
            shiftString.setCharAt(idx, (chars[idx].code + 6).toChar())
        }
        return shiftString.toString()
    }

    @SuppressLint("HardwareIds")
    fun getDeviceSerialNumber(context: Context): String {
        return try {
            // Reads Build.SERIAL through reflection, which avoids a compile-time reference to the
            // field.
            val deviceSerial = Build::class.java.getField("SERIAL")[null] as String
            // An empty serial falls back to ANDROID_ID, the same value used when the reflective
            // read throws.
            if (!TextUtils.isEmpty(deviceSerial)) {
                deviceSerial
            } else {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } catch (ignored: Exception) {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }
}
