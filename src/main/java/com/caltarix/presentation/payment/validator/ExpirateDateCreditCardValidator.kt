package com.caltarix.presentation.payment.validator

/**
 * Checks a card's expiry date, given as a month and a two-digit year, against the current month
 * and two-digit year. A card stays valid through its whole expiry month.
 */
object ExpirateDateCreditCardValidator {

    private val MONTHS = 1..12

    /**
     * True when the date is well formed and not in the past; otherwise false, after calling
     * onInvalidDate when one is given.
     */
    @JvmStatic
    fun validateDate(
        month: String?,
        year: String?,
        currentMonth: Int,
        currentYearLastTwoCharacters: Int,
        onInvalidDate: (() -> Unit)?
    ): Boolean {
        val monthNumber = month?.trim()?.toIntOrNull()
        val yearNumber = year?.trim()?.toIntOrNull()
        val isValid = monthNumber != null && yearNumber != null && monthNumber in MONTHS &&
            (yearNumber > currentYearLastTwoCharacters ||
                (yearNumber == currentYearLastTwoCharacters && monthNumber >= currentMonth))
        if (!isValid) onInvalidDate?.invoke()
        return isValid
    }
}
