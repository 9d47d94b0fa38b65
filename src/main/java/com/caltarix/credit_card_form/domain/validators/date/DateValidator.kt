package com.caltarix.credit_card_form.domain.validators.date

import java.util.Calendar

/**
 * Checks an expiry date typed as "MM/YY": a month from 01 to 12 and a date not yet past. A card
 * stays valid through its whole expiry month.
 */
object DateValidator {
    private val DATE_REGEX = Regex("([0-9]{2})/([0-9]{2})")
    private const val MAX_MONTH = 12
    private const val CENTURY = 2000

    fun isValid(value: String?): Boolean {
        val match = value?.let { DATE_REGEX.matchEntire(it) } ?: return false
        val month = match.groupValues[1].toInt()
        val year = CENTURY + match.groupValues[2].toInt()
        if (month !in 1..MAX_MONTH) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }
}
