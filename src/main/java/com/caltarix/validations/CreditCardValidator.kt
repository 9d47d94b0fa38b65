/*
 * Checks the card owner, number and expiry date separately. Each method returns the
 * CreditCardValidationResult for the first rule that fails, or NO_ERROR. The number check ends
 * with a Luhn checksum from the injected ValidateCreditCardChecksum. The date check compares
 * against the device's current calendar month.
 */
package com.caltarix.validations

import com.caltarix.bookingflow.ValidateCreditCardChecksum
import com.caltarix.interactors.CreditCardValidationResult
import com.caltarix.interactors.CreditCardValidationResult.DATE_EXPIRED
import com.caltarix.interactors.CreditCardValidationResult.DATE_INVALID_FORMAT
import com.caltarix.interactors.CreditCardValidationResult.NO_ERROR
import com.caltarix.interactors.CreditCardValidationResult.NUMBER_EMPTY
import com.caltarix.interactors.CreditCardValidationResult.NUMBER_INVALID_FORMAT
import com.caltarix.interactors.CreditCardValidationResult.NUMBER_WRONG_CHECKSUM
import com.caltarix.interactors.CreditCardValidationResult.OWNER_EMPTY
import com.caltarix.interactors.CreditCardValidationResult.OWNER_INVALID_FORMAT
import java.util.Calendar

class CreditCardValidator(private val validateCreditCardChecksum: ValidateCreditCardChecksum) {

    companion object {
        /**
         * matches needs the whole string to fit, so only 12 to 19 plain digits pass, with no
         * spaces or dashes.
         */
        private val REGEX_CREDITCARD = Regex("[0-9]{12,19}")
        private const val OWNER_CHARACTERS_ALLOWED = "-/, A-Za-zÀÈÌÒÙàèìòùÁÉÍÓÚÝáéíóúýÂÊÎÔÛâêîôûÃÑÕãñõÄËÏÖÜäëïöüşŞıŠšĞğŸÿƒµçÇ\'Œœ" +
            "ßØøÅåÆæÞþÐ "
        /**
         * An owner name must be 2 to 30 characters long, all taken from the allowed set, so a
         * single letter fails with OWNER_INVALID_FORMAT.
         */
        private val REGEX_LATIN_CHARS = Regex("[$OWNER_CHARACTERS_ALLOWED]{2,30}")
        /**
         * Calendar.MONTH is zero-based, so January reads as 0 and needs one added to compare with
         * a card month.
         */
        private const val CALENDAR_MONTH_OFFSET = 1
    }

    fun validateOwner(owner: String): CreditCardValidationResult {
        return when {
            owner.isEmpty() -> OWNER_EMPTY
            !owner.matches(REGEX_LATIN_CHARS) -> OWNER_INVALID_FORMAT
            else -> NO_ERROR
        }
    }

    fun validateNumber(number: String): CreditCardValidationResult {
        return when {
            number.isEmpty() -> NUMBER_EMPTY
            !number.matches(REGEX_CREDITCARD) -> NUMBER_INVALID_FORMAT
            validateCreditCardChecksum.usingLuhn(number).not() -> NUMBER_WRONG_CHECKSUM
            else -> NO_ERROR
        }
    }

    fun validateDate(month: String?, year: String?): CreditCardValidationResult {
        if (month == null || year == null) return DATE_INVALID_FORMAT
        return when {
            month.length != 2 -> DATE_INVALID_FORMAT
            year.length != 2 -> DATE_INVALID_FORMAT
            else -> {
                try {
                    val monthInt = month.toInt()
                    // A two-digit year is read as 20xx, so "30" becomes 2030.
                    val yearInt = "20$year".toInt()
                    when {
                        // Expiry is checked before the month range, so a year that is already past
                        // gives DATE_EXPIRED even for a month such as "13".
                        isDateExpired(monthInt, yearInt) -> DATE_EXPIRED
                        monthInt !in 1..12 -> DATE_INVALID_FORMAT
                        else -> NO_ERROR
                    }
                } catch (e: NumberFormatException) {
                    DATE_INVALID_FORMAT
                }
            }
        }
    }

    private fun isDateExpired(month: Int, year: Int): Boolean {
        val calendar = Calendar.getInstance()
        val actualYear = calendar.get(Calendar.YEAR)
        val actualMonth = calendar.get(Calendar.MONTH) + CALENDAR_MONTH_OFFSET
        // A card stays valid through its whole expiry month: for 05/30, May 2030 passes and June
        // 2030 is expired.
        return actualYear > year || (actualYear == year && actualMonth > month)
    }
}
