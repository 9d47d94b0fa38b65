package com.caltarix.validations

import com.caltarix.bookingflow.ValidateCreditCardChecksum
import com.caltarix.domain.validators.PasswordValidator
import com.caltarix.interactors.CreditCardValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/**
 * The checks that sign-up and saving a card rest on.
 */
class ValidatorsTest {

    @Test
    fun passwordNeedsSevenToHundredCharactersWithALetterAndADigit() {
        val validator = PasswordValidator()
        assertTrue(validator.validateField("abcdef1"))
        assertFalse(validator.validateField("abcde1"))
        assertFalse(validator.validateField("abcdefgh"))
        assertFalse(validator.validateField("1234567"))
        assertFalse(validator.validateField("a1".repeat(50) + "b"))
        assertFalse(validator.validateField(null))
    }

    @Test
    fun cardNumberMustBeDigitsThatPassLuhn() {
        val validator = CreditCardValidator(ValidateCreditCardChecksum())
        assertEquals(CreditCardValidationResult.NO_ERROR, validator.validateNumber("4111111111111111"))
        assertEquals(CreditCardValidationResult.NUMBER_WRONG_CHECKSUM, validator.validateNumber("4111111111111112"))
        assertEquals(CreditCardValidationResult.NUMBER_INVALID_FORMAT, validator.validateNumber("4111 1111 1111 1111"))
        assertEquals(CreditCardValidationResult.NUMBER_EMPTY, validator.validateNumber(""))
    }

    @Test
    fun cardStaysValidThroughItsExpiryMonth() {
        val validator = CreditCardValidator(ValidateCreditCardChecksum())
        val now = Calendar.getInstance()
        val month = "%02d".format(now.get(Calendar.MONTH) + 1)
        val year = "%02d".format(now.get(Calendar.YEAR) % 100)
        val lastYear = "%02d".format((now.get(Calendar.YEAR) - 1) % 100)
        assertEquals(CreditCardValidationResult.NO_ERROR, validator.validateDate(month, year))
        assertEquals(CreditCardValidationResult.DATE_EXPIRED, validator.validateDate(month, lastYear))
        assertEquals(CreditCardValidationResult.DATE_INVALID_FORMAT, validator.validateDate("3", year))
        assertEquals(CreditCardValidationResult.DATE_INVALID_FORMAT, validator.validateDate("ab", year))
    }
}
