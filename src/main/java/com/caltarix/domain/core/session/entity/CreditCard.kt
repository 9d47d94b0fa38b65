package com.caltarix.domain.core.session.entity

import java.util.Calendar

/**
 * A card stored in the user's account. The card number is the masked one the backend sends.
 */
data class CreditCard(
    val creditCardNumber: String,
    var expirationDateMonth: String,
    var expirationDateYear: String,
    val id: Long,
    val owner: String,
    val creationDate: Long,
    val modifiedDate: Long,
    val lastUsageDate: Long,
    var isDefault: Boolean,
    val creditCardTypeId: String
) {

    /**
     * A card is valid until the end of its expiration month; a two-digit year is read as 20YY.
     */
    val isExpired: Boolean
        get() {
            val today = Calendar.getInstance()
            val currentYear = today.get(Calendar.YEAR)
            val currentMonth = today.get(Calendar.MONTH) + 1
            val month = expirationDateMonth.toInt()
            val year = expirationDateYear.toInt().let { if (it < 100) it + 2000 else it }
            return year < currentYear || (year == currentYear && month < currentMonth)
        }
}
