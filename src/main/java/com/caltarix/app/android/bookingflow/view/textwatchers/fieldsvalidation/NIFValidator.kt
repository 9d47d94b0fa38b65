package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Spanish NIF: eight digits and the control letter that their value modulo 23 selects, for
 * example "12345678Z". The letter may be lower case.
 */
class NIFValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean =
        checkField(field, REGEX) && hasValidControlLetter(field!!.substring(0, DIGITS).toLong(), field[DIGITS])

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val DIGITS = 8
        private const val REGEX = "[0-9]{8}[A-Za-z]"
        private const val CONTROL_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE"

        fun hasValidControlLetter(number: Long, letter: Char): Boolean =
            CONTROL_LETTERS[(number % CONTROL_LETTERS.length).toInt()] == letter.uppercaseChar()
    }
}
