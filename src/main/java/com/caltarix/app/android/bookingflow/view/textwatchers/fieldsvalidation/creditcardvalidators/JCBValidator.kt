package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A JCB number: 16 to 19 digits starting with 3528 to 3589.
 */
class JCBValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "35(?:2[89]|[3-8][0-9])[0-9]{12,15}"
    }
}
