/*
 * Declares the card BIN check as an invokable interface, so callers write check(bin). It returns
 * either a DomainError or a BinResult, and collectionOptions defaults to null.
 */
package com.caltarix.presentation.bookingflow.payment.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult

interface PaymentMethodCheckBinInteractor {
    operator fun invoke(bin: String, collectionOptions: List<ShoppingCartCollectionOption>? = null): Either<DomainError, BinResult>
}
