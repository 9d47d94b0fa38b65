package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Spanish CIF: an organisation letter, seven digits and a control character. The control is a
 * digit or a letter of "JABCDEFGHI" computed from the seven digits (digits in odd places doubled
 * and their figures added), so "A58818501" is valid.
 */
class CIFValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean {
        if (!checkField(field, REGEX)) return false
        val digits = field!!.substring(1, CONTROL_INDEX)
        var sum = 0
        digits.forEachIndexed { index, char ->
            val value = char - '0'
            sum += if (index % 2 == 0) {
                (value * 2).let { it / 10 + it % 10 }
            } else {
                value
            }
        }
        val control = (10 - sum % 10) % 10
        val given = field[CONTROL_INDEX].uppercaseChar()
        return given == '0' + control || given == CONTROL_LETTERS[control]
    }

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val CONTROL_INDEX = 8
        private const val CONTROL_LETTERS = "JABCDEFGHI"
        private const val REGEX = "[ABCDEFGHJKLMNPQRSUVWabcdefghjklmnpqrsuvw][0-9]{7}[0-9A-Ja-j]"
    }
}
