package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A street address: 2 to 100 letters, digits, spaces and the usual address signs.
 */
class AddressValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "[0-9A-Za-zÀ-ÖØ-öø-ÿ ºª.,'/#\\-]{2,100}"
    }
}
