package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A state name: 2 to 50 letters, spaces, apostrophes, dots and hyphens.
 */
class StateValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "[A-Za-zÀ-ÖØ-öø-ÿ '.\\-]{2,50}"
    }
}
