/*
 * Turns domain credit cards into list-row UI models, one per card in input order, filling the
 * labels from localized strings and formatting the number and expiry for display. The same isPrime
 * flag is copied onto every row.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.interactors.GetLocalizablesInteractor

class CreditCardsUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun map(creditCards: List<CreditCard>, isPrime: Boolean): List<CreditCardUiModel> {
        val creditCardsUiModel = ArrayList<CreditCardUiModel>(creditCards.size)
        for (creditCard in creditCards) {
            // The number is cut to its last four characters behind a dotted mask, so
            // "1234567812345678" shows as "• • • • 5678" and a shorter number shows whole. The
            // expiry is padded month/year, e.g. month "3" and year "27" give "03/27".
            creditCardsUiModel.add(
                CreditCardUiModel(
                    id = creditCard.id,
                    defaultText = getLocalizablesInteractor.getString("payment_methods_list_card_default"),
                    isPrime = isPrime,
                    isDefault = creditCard.isDefault,
                    endNumber = "• • • • ${creditCard.creditCardNumber.takeLast(LAST_CREDIT_CARD_DIGITS)}",
                    ownerLabel = getLocalizablesInteractor.getString("payment_methods_list_card_holder"),
                    ownerName = creditCard.owner,
                    expiresLabel = getExpiredLabel(creditCard),
                    expirationDate = "${formatTwoDigits(creditCard.expirationDateMonth)}/${formatTwoDigits(creditCard.expirationDateYear)}",
                    isExpired = creditCard.isExpired,
                    cardType = creditCard.creditCardTypeId
                )
            )
        }
        return creditCardsUiModel
    }

    /**
     * Zero-pads numeric text to at least two digits and returns anything non-numeric unchanged:
     * "3" gives "03", "2027" stays "2027", "ab" stays "ab". It is used for both the month and the
     * year.
     */
    private fun formatTwoDigits(month: String): String {
        return month.toIntOrNull()?.let {
            String.format("%02d", it)
        } ?: month
    }

    private fun getExpiredLabel(creditCard: CreditCard) = if (creditCard.isExpired) {
        getLocalizablesInteractor.getString("payment_methods_list_card_expired")
    } else {
        getLocalizablesInteractor.getString("payment_methods_list_card_expiration_date")
    }

    private companion object {
        const val LAST_CREDIT_CARD_DIGITS = 4
    }

}
