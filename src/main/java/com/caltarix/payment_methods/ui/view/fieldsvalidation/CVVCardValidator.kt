/*
 * Accepts a three-digit code. validateField needs exactly three ASCII digits with no spaces, and
 * validateCodification only runs the shared Latin charset check.
 */
package com.caltarix.payment_methods.ui.view.fieldsvalidation

internal class CVVCardValidator : BaseValidator(), FieldValidator {

    override fun validateField(editTextField: String?): Boolean {
        return checkField(editTextField, REGEX_CPF)
    }

    override fun validateCodification(editTextField: String): Boolean {
        return validateLatinCharset(editTextField)
    }

    companion object {
        private const val REGEX_CPF = "[0-9]{3}"
    }
}
