package su.nornetia.ucim.businessLogicLayer.storages.keystoreService

/**
 * Encrypts short secrets (the stored password) with a key kept by the platform key store.
 */
interface KeystoreServiceInterface {
    /** Returns Base64 text holding the IV and the cipher text. */
    fun encrypt(plainText: String): String

    /** Reverses encrypt; null when the text cannot be decrypted (e.g. the key was lost). */
    fun decrypt(encryptedText: String): String?
}
