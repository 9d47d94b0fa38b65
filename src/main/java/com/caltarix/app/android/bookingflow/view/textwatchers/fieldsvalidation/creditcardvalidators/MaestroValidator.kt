package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Maestro number: 12 to 19 digits starting with 50 or 56 to 69.
 */
class MaestroValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "(?:5[06-9]|6[0-9])[0-9]{10,17}"
    }
}
