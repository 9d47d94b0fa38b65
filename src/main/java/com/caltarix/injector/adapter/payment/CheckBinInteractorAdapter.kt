package com.caltarix.injector.adapter.payment

import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodCheckBinInteractor

/**
 * Adapts the credit card form's BIN check to the booking payment flow's interactor type.
 */
class CheckBinInteractorAdapter(
    private val checkBinInteractor: CheckBinInteractor,
) : PaymentMethodCheckBinInteractor {

    /**
     * A null allowedCardTypes is forwarded unchanged, so its handling is decided by the wrapped
     * interactor. A number too long for the local check and too short for the remote one gives a
     * null result, which the payment presenter handles.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        cardNumber: String,
        allowedCardTypes: List<ShoppingCartCollectionOption>?,
    ): Either<DomainError, BinResult> = checkBinInteractor.invoke(
        cardNumber = cardNumber,
        collectionOptions = allowedCardTypes
    ) as Either<DomainError, BinResult>

}
