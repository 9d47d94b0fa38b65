package com.caltarix.data.security

import android.content.Context
import android.util.Base64
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.security.Cipher
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the app keeps on the device (boarding passes, imported bookings) with AES-GCM
 * under a key made for this installation on first use and kept in the app's private key
 * preferences. Each message carries its own random nonce in front of the cipher text.
 */
class TinkCipher(
    private val context: Context,
    private val crashlyticsController: CrashlyticsController
) : Cipher {

    private val key: SecretKey by lazy { loadOrCreateKey() }

    override fun encrypt(plainText: String): ByteArray {
        val nonce = ByteArray(NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION)
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, nonce))
        return nonce + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
    }

    override fun decrypt(encrypted: ByteArray): String = try {
        val cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            javax.crypto.Cipher.DECRYPT_MODE,
            key,
            GCMParameterSpec(TAG_BITS, encrypted, 0, NONCE_SIZE)
        )
        String(cipher.doFinal(encrypted, NONCE_SIZE, encrypted.size - NONCE_SIZE), Charsets.UTF_8)
    } catch (exception: Exception) {
        crashlyticsController.trackNonFatal(exception)
        throw exception
    }

    override fun encryptString(plainText: String): String =
        Base64.encodeToString(encrypt(plainText), Base64.NO_WRAP)

    override fun decryptString(encrypted: String): String = decrypt(Base64.decode(encrypted, Base64.DEFAULT))

    private fun loadOrCreateKey(): SecretKey {
        val preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY_NAME, null)?.let { stored ->
            return SecretKeySpec(Base64.decode(stored, Base64.DEFAULT), KEY_ALGORITHM)
        }
        val newKey = KeyGenerator.getInstance(KEY_ALGORITHM).apply { init(KEY_BITS) }.generateKey()
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(newKey.encoded, Base64.NO_WRAP)).commit()
        return newKey
    }

    private companion object {
        const val KEY_PREFERENCES = "com.caltarix.app.android.lib.keys"
        const val KEY_NAME = "storageKey"
        const val KEY_ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_BITS = 256
        const val NONCE_SIZE = 12
        const val TAG_BITS = 128
    }
}
