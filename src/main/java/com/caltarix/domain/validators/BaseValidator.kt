/*
 * Checks text fields: a value passes when it is non-null, not blank after removing spaces,
 * encodable in an accepted Latin charset, and fully matching the given regex.
 */
package com.caltarix.domain.validators

import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

open class BaseValidator {
    fun checkField(field: String?, regex: String): Boolean = field != null && field.replace(" ", "").isNotEmpty() &&
        validateLatinCharset(field) && field.matches(regex.toRegex())

    @Suppress("TooGenericExceptionCaught")
    fun validateLatinCharset(field: String?): Boolean {
        // Returns true at the first listed charset that can encode the whole string, skipping any
        // name rejected as unsupported, and returns false if none succeeds.
        CODING_ACCEPTED.forEach {
            try {
                if (Charset.forName(it).newEncoder().canEncode(field)) return true
            } catch (e: UnsupportedCharsetException) {
                print("$TAG - Couldn't validate in base validator")
            }
        }
        return false
    }

    companion object {
        private const val TAG = "BaseValidator"
        private val CODING_ACCEPTED = arrayOf("ISO_8859_1", "ISO_8859_2", "ISO_8859_9", "ISO_8859_15")
    }
}
