package com.caltarix.domain.security

/**
 * Encrypts data kept on the device or sent in URLs: to bytes, or to text that can travel as a
 * string.
 */
interface Cipher {

    fun encrypt(plainText: String): ByteArray

    fun decrypt(encrypted: ByteArray): String

    fun encryptString(plainText: String): String

    fun decryptString(encrypted: String): String
}
