/*
 * Encrypts and decrypts strings with AES/GCM under one key, which is loaded lazily on first use.
 * When an AndroidKeyStore provider is registered the key is kept there; otherwise it is kept in a
 * PKCS12 file under the package name as password. encrypt puts the cipher's IV in front of the
 * cipher text and Base64-encodes the result, and decrypt splits the data at IV_SIZE bytes again.
 * Both methods are synchronized on this object.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keystoreService

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.io.File
import java.security.KeyStore
import java.security.Security

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

import su.nornetia.services.logger.Logger

/**
 * AES/GCM with one app key. The key lives in the Android key store; where the platform has no such
 * provider (a plain JVM), it lives in a PKCS12 file in the app's no-backup folder instead.
 */
class KeystoreService @Inject constructor(private val appContext: Context) : KeystoreServiceInterface {

    /**
     * Chosen once by whether the provider is present. If loading or creating the key throws, the
     * lazy value stays unset and the next access tries again.
     */
    private val key: SecretKey by lazy {
        if (Security.getProvider(ANDROID_KEY_STORE) != null) androidKey() else fileKey()
    }

    @Synchronized
    override fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The IV is left to the cipher; decrypt expects it to be IV_SIZE bytes long.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Layout is IV, then cipher text with the 16-byte tag at its end. A 5-byte UTF-8 text
        // gives 12 + 5 + 16 = 33 bytes, which Base64 turns into 44 characters.
        return Base64.encodeToString(cipher.iv + cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
    }

    @Synchronized
    override fun decrypt(encryptedText: String): String? = try {
        val data = Base64.decode(encryptedText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes of the data are taken as the IV, and the tag length must equal
        // TAG_BITS as used in encrypt.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
        // Decrypts the bytes after the IV and decodes them as UTF-8. A wrong key, changed data or
        // input shorter than the IV makes this throw.
        String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE))
    } catch (e: Exception) {
        // Every failure is logged and then turned into null, including bad Base64.
        Logger.logException(e)
        null
    }

    private fun androidKey(): SecretKey {
        // Opening the Android key store takes load(null). A key that already exists under the
        // alias is returned as is.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
        // Makes a new AES key inside the key store under the alias, limited to GCM without
        // padding, for both encryption and decryption.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
        }.generateKey()
    }

    private fun fileKey(): SecretKey {
        val file = File(appContext.noBackupFilesDir, KEY_FILE)
        // The package name serves as both the store password and the entry password.
        val password = appContext.packageName.toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        // With no file yet, an empty store is created in memory.
        if (file.exists()) file.inputStream().use { keyStore.load(it, password) } else keyStore.load(null, password)
        (keyStore.getKey(KEY_ALIAS, password) as? SecretKey)?.let { return it }
        // A 256-bit AES key is made only when the store has none under the alias.
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        keyStore.setEntry(KEY_ALIAS, KeyStore.SecretKeyEntry(key), KeyStore.PasswordProtection(password))
        // The file is written only after a new key is added, so later runs load the same key.
        file.outputStream().use { keyStore.store(it, password) }
        return key
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val KEY_ALIAS = "su.nornetia.ucim.storage"
        const val KEY_FILE = "storage.p12"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
