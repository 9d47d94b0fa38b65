package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * The security code of a card: exactly three digits.
 */
class CVVCardValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "[0-9]{3}"
    }
}
