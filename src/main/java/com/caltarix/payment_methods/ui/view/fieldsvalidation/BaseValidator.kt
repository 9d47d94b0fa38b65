/*
 * Checks text field input against a regex and a Latin charset rule, as a base that field
 * validators extend with their own pattern.
 */
package com.caltarix.payment_methods.ui.view.fieldsvalidation

import android.util.Log
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

internal open class BaseValidator {
    fun checkField(edtTextField: String?, regexText: String): Boolean {
        // Spaces are dropped only for the emptiness test, but matches needs the whole raw text to
        // fit, so "12 3" fails [0-9]{3}.
        return edtTextField?.replace(" ", "")?.isNotEmpty() == true && validateLatinCharset(edtTextField) && edtTextField.matches(regexText.toRegex())
    }

    // Accepts the input when at least one of the Latin ISO-8859 charsets can encode it.
    fun validateLatinCharset(input: String?): Boolean {
        return CODING_ACCEPTED.any {
            try {
                Charset.forName(it).newEncoder().canEncode(input)
            } catch (ex: UnsupportedCharsetException) {
                Log.e(TAG, "Couldn't validate in base validator")
                // An unsupported charset name counts as not encodable, so any() goes on to the
                // next one.
                false
            }
        }
    }

    companion object {
        private const val TAG = "BaseValidator"
        private val CODING_ACCEPTED: Array<String> = arrayOf("ISO_8859_1", "ISO_8859_2", "ISO_8859_9", "ISO_8859_15")
    }
}
