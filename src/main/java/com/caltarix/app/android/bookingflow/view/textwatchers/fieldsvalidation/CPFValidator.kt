package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator

/**
 * A Brazilian CPF: eleven digits whose last two are the check digits of the first nine and ten
 * (weights falling from 10 and 11, modulo 11). Numbers of one repeated digit are not valid.
 */
class CPFValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean {
        if (!checkField(field, REGEX)) return false
        val digits = field!!.map { it - '0' }
        if (digits.distinct().size == 1) return false
        return checkDigit(digits, FIRST_CHECK_INDEX) == digits[FIRST_CHECK_INDEX] &&
            checkDigit(digits, SECOND_CHECK_INDEX) == digits[SECOND_CHECK_INDEX]
    }

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    private fun checkDigit(digits: List<Int>, checkIndex: Int): Int {
        val sum = (0 until checkIndex).sumOf { digits[it] * (checkIndex + 1 - it) }
        val rest = sum % 11
        return if (rest < 2) 0 else 11 - rest
    }

    companion object {
        private const val FIRST_CHECK_INDEX = 9
        private const val SECOND_CHECK_INDEX = 10
        private const val REGEX = "[0-9]{11}"
    }
}
