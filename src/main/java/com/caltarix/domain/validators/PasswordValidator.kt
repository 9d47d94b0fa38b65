/*
 * Accepts passwords holding at least one digit and one ASCII letter; validateField does not apply
 * the base charset check.
 */
package com.caltarix.domain.validators

private const val MAX_LENGTH = 101
private const val MIN_LENGTH = 7

class PasswordValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean {
        return if (field == null || !validateLength(field)) {
            false
        } else field.matches("^(?=.*\\d)(?=.*[a-zA-Z]).{7,}$".toRegex())
    }

    /**
     * until excludes the upper bound, so lengths 7 through 100 pass while 6 or 101 fail.
     */
    fun validateLength(password: String): Boolean = password.length in MIN_LENGTH until MAX_LENGTH

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)
}
