package com.caltarix.credit_card_form.domain.validators.base

/**
 * Checks one field of the card form against the pattern of its validator.
 */
interface FieldValidator {
    val regexToValidate: String

    fun isValid(value: String?): Boolean
}
