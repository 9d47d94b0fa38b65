package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Spanish NIE: X, Y or Z, seven digits and a control letter. The first letter counts as 0, 1 or
 * 2 in front of the digits, and the control letter is then checked as for a NIF, so "X1234567L"
 * is valid.
 */
class NIEValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean {
        if (!checkField(field, REGEX)) return false
        val prefix = PREFIXES.indexOf(field!![0].uppercaseChar())
        val number = "$prefix${field.substring(1, CONTROL_INDEX)}".toLong()
        return NIFValidator.hasValidControlLetter(number, field[CONTROL_INDEX])
    }

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val PREFIXES = "XYZ"
        private const val CONTROL_INDEX = 8
        private const val REGEX = "[XYZxyz][0-9]{7}[A-Za-z]"
    }
}
