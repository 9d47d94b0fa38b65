package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A postal code: 3 to 10 letters, digits, spaces or hyphens.
 */
class ZipValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "[A-Za-z0-9 \\-]{3,10}"
    }
}
