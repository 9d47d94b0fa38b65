package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.bookingflow.ValidateCreditCardChecksum
import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A card number of any type: 12 to 19 digits that pass the Luhn checksum. Spaces must be removed
 * before the check.
 */
class CreditCardValidator : BaseValidator(), FieldValidator {

    private val validateCreditCardChecksum = ValidateCreditCardChecksum()

    override fun validateField(field: String?): Boolean =
        checkField(field, REGEX) && validateCreditCardChecksum.usingLuhn(field)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val REGEX = "[0-9]{12,19}"
    }
}
