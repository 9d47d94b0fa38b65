/*
 * Shared field check for the card validators: presence, Latin charset encodability, then a full
 * regex match.
 */
package com.caltarix.credit_card_form.domain.validators.base

import android.util.Log
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

open class BaseValidator {
    /**
     * Short-circuits in that order, so blank input never reaches the charset check; the regex is
     * compiled anew on each call.
     */
    fun checkField(value: String?, regexText: String) =
            !(value.isNullOrBlank() || !validateLatinCharset(value) || !value.matches(regexText.toRegex()))

    companion object {
        private val CODING_ACCEPTED = arrayOf("ISO_8859_1", "ISO_8859_2", "ISO_8859_9", "ISO_8859_15")
        private const val TAG = "BaseValidator"
        // Returns true at the first listed charset able to encode the whole value; an unsupported
        // name is logged and skipped, and false means none could.
        fun validateLatinCharset(value: String): Boolean {
            CODING_ACCEPTED.forEach { charset ->
                try {
                    if (Charset.forName(charset).newEncoder().canEncode(value)) {
                        return true
                    }
                } catch (e: UnsupportedCharsetException) {
                    Log.e(TAG, "Couldn't validate in base validator")
                }
            }
            return false
        }
    }
}
