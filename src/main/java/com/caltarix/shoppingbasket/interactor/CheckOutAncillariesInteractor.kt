/*
 * Passes a prepared ancillary purchase payload straight to the shopping basket repository's
 * checkout and returns its error or checkout result unchanged. The class and method are open, so
 * they can be overridden.
 */
package com.caltarix.shoppingbasket.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.payment.CheckoutAncillariesError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository

open class CheckOutAncillariesInteractor(
    private val shoppingBasketRepository: ShoppingBasketRepository
) {

    open operator fun invoke(ancillariesPurchaseData: AncillaryPurchaseData): Either<CheckoutAncillariesError, CheckOut> =
        shoppingBasketRepository.checkOutAncillaries(ancillariesPurchaseData)
}
