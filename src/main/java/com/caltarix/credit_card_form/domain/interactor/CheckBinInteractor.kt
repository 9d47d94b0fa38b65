/*
 * Exposes the card check as a callable use case that forwards straight to the injected
 * CheckBinRepository.
 */
package com.caltarix.credit_card_form.domain.interactor

import com.caltarix.credit_card_form.domain.data.CheckBinRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult

class CheckBinInteractor(
    private val checkBinRepository: CheckBinRepository
) {
    /**
     * Passes both arguments unchanged, so a null collectionOptions reaches the repository as null
     * and its Either comes back as is.
     */
    operator fun invoke(
        cardNumber: String,
        collectionOptions: List<ShoppingCartCollectionOption>? = null
    ): Either<DomainError, BinResult?> = checkBinRepository.checkBin(cardNumber, collectionOptions)
}
