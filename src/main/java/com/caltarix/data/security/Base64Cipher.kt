package com.caltarix.data.security

import android.util.Base64
import com.caltarix.domain.security.Cipher

/**
 * Encodes rather than encrypts: the text's UTF-8 bytes in Base64, the form in which values travel
 * in URLs, deep links and booking parameters.
 */
class Base64Cipher : Cipher {

    override fun encrypt(plainText: String): ByteArray =
        Base64.encode(plainText.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    override fun decrypt(encrypted: ByteArray): String =
        String(Base64.decode(encrypted, Base64.DEFAULT), Charsets.UTF_8)

    override fun encryptString(plainText: String): String = String(encrypt(plainText), Charsets.UTF_8)

    override fun decryptString(encrypted: String): String = decrypt(encrypted.toByteArray(Charsets.UTF_8))
}
