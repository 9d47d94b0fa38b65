package com.caltarix.domain.payment.interactors

/**
 * Shows a card number by its last digits only: "1234" gives "**** 1234".
 */
class ObfuscateCreditCardInteractor {

    fun obfuscate(creditCardNumber: String): String = MASK + creditCardNumber.takeLast(VISIBLE_DIGITS)

    private companion object {
        const val MASK = "**** "
        const val VISIBLE_DIGITS = 4
    }
}
