/*
 * Defines the contract for checking a card number, optionally with shopping cart collection
 * options, yielding a DomainError or a BinResult that may be null.
 */
package com.caltarix.credit_card_form.domain.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult

interface CheckBinRepository {

    fun checkBin(cardNumber: String, collectionOptions: List<ShoppingCartCollectionOption>? = null): Either<DomainError, BinResult?>
}
