/*
 * Maps a card number to a local card-type code by testing BinCheckRules in a fixed order: isVisa,
 * isMastercard, isAmericanExpress, isJBC, then isDinnersClub. The first matching rule wins, and
 * "??" comes back when none matches. One overload also requires that the matched brand appear
 * among the given shopping-cart collection options; the other looks at the number alone.
 */
package com.caltarix.credit_card_form.data

import com.caltarix.credit_card_form.domain.BinCheckRules
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption

class CheckBinLocalDataSource {

    /**
     * A brand counts only if both the number rule and the options rule pass. For example, a number
     * that passes isVisa while the options lack Visa does not stop at the Visa branch. It goes on
     * to the later brands and can end as "??". The isDinnersClub branch also needs isEmptyCard to
     * be false.
     */
    fun checkBinLocally(
        creditCardNumber: String,
        shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>
    ): String {
        // Stays "??" when no branch matches, so callers always get a non-null code.
        var creditCardType = "??"
        if (BinCheckRules.isVisa(creditCardNumber) &&
            BinCheckRules.isVisaOnShoppingCartCollectionOption(
                shoppingCartCollectionOptions
            )
        ) {
            creditCardType = "VI_LOCAL"
        } else if (BinCheckRules.isMastercard(creditCardNumber) &&
            BinCheckRules.isMasterCardOnShoppingCartCollectionOption(
                shoppingCartCollectionOptions
            )
        ) {
            creditCardType = "MD_LOCAL"
        } else if (BinCheckRules.isAmericanExpress(creditCardNumber) &&
            BinCheckRules.isAmericanExpressOnShoppingCartCollectionOption(
                shoppingCartCollectionOptions
            )
        ) {
            creditCardType = "AX_LOCAL"
        } else if (BinCheckRules.isJBC(creditCardNumber) &&
            BinCheckRules.isJBCOnShoppingCartCollectionOption(
                shoppingCartCollectionOptions
            )
        ) {
            creditCardType = "JC_LOCAL"
        } else if (!BinCheckRules.isEmptyCard(creditCardNumber) &&
            BinCheckRules.isDinnersClub(creditCardNumber) &&
            BinCheckRules.isDinnersClubOnShoppingCartCollectionOption(
                shoppingCartCollectionOptions
            )
        ) {
            creditCardType = "DC_LOCAL"
        }
        return creditCardType
    }

    /**
     * Same order and codes as the overload above, but with no check against shopping-cart options.
     * The repository uses this overload when it has no options list.
     */
    fun checkBinLocally(creditCardNumber: String): String {
        var creditCardType = "??"
        if (BinCheckRules.isVisa(creditCardNumber)) {
            creditCardType = "VI_LOCAL"
        } else if (BinCheckRules.isMastercard(creditCardNumber)) {
            creditCardType = "MD_LOCAL"
        } else if (BinCheckRules.isAmericanExpress(creditCardNumber)) {
            creditCardType = "AX_LOCAL"
        } else if (BinCheckRules.isJBC(creditCardNumber)) {
            creditCardType = "JC_LOCAL"
        } else if (!BinCheckRules.isEmptyCard(creditCardNumber) &&
            BinCheckRules.isDinnersClub(creditCardNumber)
        ) {
            creditCardType = "DC_LOCAL"
        }
        return creditCardType
    }
}
