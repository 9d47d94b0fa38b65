package com.caltarix.dataodigeo.security

import android.util.Base64
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.security.Cipher
import java.security.SecureRandom
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES under a fixed key, the same on every installation: the UTF-8 bytes of [key] (16 characters
 * give AES-128). Each message carries its random IV in front of the cipher text.
 */
class CaltarixCipher(
    private val key: String,
    private val crashlyticsController: CrashlyticsController
) : Cipher {

    private val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), KEY_ALGORITHM)

    override fun encrypt(plainText: String): ByteArray {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION)
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        return iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
    }

    override fun decrypt(encrypted: ByteArray): String = try {
        val cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION)
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(encrypted, 0, IV_SIZE))
        String(cipher.doFinal(encrypted, IV_SIZE, encrypted.size - IV_SIZE), Charsets.UTF_8)
    } catch (exception: Exception) {
        crashlyticsController.trackNonFatal(exception)
        throw exception
    }

    override fun encryptString(plainText: String): String =
        Base64.encodeToString(encrypt(plainText), Base64.NO_WRAP)

    override fun decryptString(encrypted: String): String = decrypt(Base64.decode(encrypted, Base64.DEFAULT))

    private companion object {
        const val KEY_ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16
    }
}
