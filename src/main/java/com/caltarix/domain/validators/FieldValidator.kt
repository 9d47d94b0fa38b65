package com.caltarix.domain.validators

/**
 * Checks a form field; whether its characters can be encoded is checked apart from its format.
 */
interface FieldValidator {

    fun validateField(field: String?): Boolean

    fun validateCodification(field: String?): Boolean
}
