package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Visa number: starts with 4 and has 13, 16 or 19 digits.
 */
class VisaValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "4[0-9]{12}(?:[0-9]{3}){0,2}"
    }
}
