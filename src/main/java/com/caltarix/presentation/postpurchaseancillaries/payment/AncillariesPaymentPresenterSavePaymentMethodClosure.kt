/*
 * A callback that accepts the result of saving a payment method, error or success, and discards
 * it.
 */
package com.caltarix.presentation.postpurchaseancillaries.payment

import com.caltarix.bookingflow.payment.entity.error.CreditCardSaveError
import com.caltarix.domain.core.Either

internal object AncillariesPaymentPresenterSavePaymentMethodClosure : (Either<CreditCardSaveError, Unit>) -> Unit {
    override fun invoke(savePaymentMethod: Either<CreditCardSaveError, Unit>): Unit = Unit
}
