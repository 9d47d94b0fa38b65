package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Diners Club number: 14 to 19 digits starting with 300 to 305, 36, 38 or 39.
 */
class DinersClubValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "3(?:0[0-5]|[689][0-9])[0-9]{11,16}"
    }
}
