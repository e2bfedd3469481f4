/*
 * Gives host tests an in-memory "AndroidKeyStore" JCA provider that the JCA reaches by the names
 * registered in init. All Store instances and every RsaGenerator share one companion map of
 * entries. A generator stores a pair only after it has been initialized with a
 * KeyGenParameterSpec, and reads from any Store then see it. install must run before anything asks
 * for the provider, because it empties the map and replaces the registration.
 */
package tv.standard.nebula.start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * The device's part that Robolectric lacks: the "AndroidKeyStore" JCA provider, a key store in
 * memory with an RSA key pair generator that stores each pair under its [KeyGenParameterSpec]
 * alias, as a device's key store does. The host installs it before the application is created.
 */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "Host key store for the start") {

    /**
     * The JCA creates a new Store or RsaGenerator from these class names on each getInstance, so
     * their state lives in the companion map rather than in the instances.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    /**
     * A null key marks a certificate entry, and created takes the time the entry is made.
     */
    private class Entry(val key: Key?, val chain: Array<Certificate>?, val created: Date = Date())

    /** The certificate a generated pair gets: it carries the public key. */
    private class HostCertificate(private val key: PublicKey) : Certificate("host") {
        /**
         * The encoding returned is the public key's own, not a certificate structure.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "HostCertificate($key)"
        override fun getPublicKey() = key
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?) = entries[alias]?.key
        override fun engineGetCertificateChain(alias: String) = entries[alias]?.chain
        override fun engineGetCertificate(alias: String) = entries[alias]?.chain?.firstOrNull()
        override fun engineGetCreationDate(alias: String) = entries[alias]?.created
        /**
         * Replaces any entry under the alias, which also resets its creation date.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            entries[alias] = Entry(key, chain)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            entries[alias] = Entry(null, arrayOf(cert))
        }
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        /**
         * Enumerates a copy of the keys, so later changes to the map do not reach it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in entries
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries[alias]?.key != null
        override fun engineIsCertificateEntry(alias: String) = alias in entries && entries[alias]?.key == null
        /**
         * Matches the first certificate of each chain by equals and returns the first alias found
         * in map order.
         */
        override fun engineGetCertificateAlias(cert: Certificate) = entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
        /**
         * Nothing is persisted, so load(null) and store are no-ops.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            keySize = keysize
        }

        /**
         * Any other spec type throws ClassCastException. The size comes from an
         * RSAKeyGenParameterSpec (for example 3072) if given, otherwise from the spec's keySize if
         * positive, otherwise the previous value, such as 2048.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val given = params as KeyGenParameterSpec
            spec = given
            keySize = (given.algorithmParameterSpec as? RSAKeyGenParameterSpec)?.keysize
                ?: given.keySize.takeIf { it > 0 } ?: keySize
        }

        /**
         * Delegates to the JDK's SunRsaSign provider, which throws if that provider is absent. The
         * kept spec makes repeated calls overwrite the same alias.
         */
        override fun generateKeyPair(): KeyPair {
            val jdk = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            jdk.initialize(keySize)
            val pair = jdk.generateKeyPair()
            spec?.let { entries[it.keystoreAlias] = Entry(pair.private, arrayOf(HostCertificate(pair.public))) }
            return pair
        }
    }

    companion object {
        private val entries = mutableMapOf<String, Entry>()

        /** Puts the provider in place of any earlier one, with an empty store. */
        fun install() {
            entries.clear()
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
