package com.caltarix.credit_card_form.domain

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption

/**
 * Brand rules for the first digits of a card number, used before a remote BIN check is possible,
 * and whether the shopping cart offers that brand as a credit card option.
 */
object BinCheckRules {
    private val VISA_PREFIX = Regex("4[0-9]*")
    private val MASTERCARD_PREFIX = Regex("(5[1-5]|2[2-7])[0-9]*")
    private val AMERICAN_EXPRESS_PREFIX = Regex("3[47][0-9]*")
    private val JCB_PREFIX = Regex("(35|2131|1800)[0-9]*")
    private val DINERS_CLUB_PREFIX = Regex("3[0689][0-9]*")

    private val VISA_CODES = listOf("VI", "VD", "VE", "EV")
    private val MASTERCARD_CODES = listOf("MD", "CA", "ME", "MP")
    private val AMERICAN_EXPRESS_CODES = listOf("AX")
    private val JCB_CODES = listOf("JC")
    private val DINERS_CLUB_CODES = listOf("DC")

    fun isEmptyCard(creditCardNumber: String) = creditCardNumber.isBlank()

    fun isVisa(creditCardNumber: String) = creditCardNumber.matches(VISA_PREFIX)

    fun isMastercard(creditCardNumber: String) = creditCardNumber.matches(MASTERCARD_PREFIX)

    fun isAmericanExpress(creditCardNumber: String) = creditCardNumber.matches(AMERICAN_EXPRESS_PREFIX)

    fun isJBC(creditCardNumber: String) = creditCardNumber.matches(JCB_PREFIX)

    fun isDinnersClub(creditCardNumber: String) = creditCardNumber.matches(DINERS_CLUB_PREFIX)

    fun isVisaOnShoppingCartCollectionOption(options: List<ShoppingCartCollectionOption>) =
        hasCreditCardOption(options, VISA_CODES)

    fun isMasterCardOnShoppingCartCollectionOption(options: List<ShoppingCartCollectionOption>) =
        hasCreditCardOption(options, MASTERCARD_CODES)

    fun isAmericanExpressOnShoppingCartCollectionOption(options: List<ShoppingCartCollectionOption>) =
        hasCreditCardOption(options, AMERICAN_EXPRESS_CODES)

    fun isJBCOnShoppingCartCollectionOption(options: List<ShoppingCartCollectionOption>) =
        hasCreditCardOption(options, JCB_CODES)

    fun isDinnersClubOnShoppingCartCollectionOption(options: List<ShoppingCartCollectionOption>) =
        hasCreditCardOption(options, DINERS_CLUB_CODES)

    private fun hasCreditCardOption(options: List<ShoppingCartCollectionOption>, codes: List<String>) =
        options.any {
            it.method?.type == CollectionMethodType.CREDITCARD && it.method?.creditCardType?.code in codes
        }
}
