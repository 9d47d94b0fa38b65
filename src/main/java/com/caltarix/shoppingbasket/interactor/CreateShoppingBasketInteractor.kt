/*
 * Obtains a shopping basket for a basket id and email, adding the current visit information from
 * the visit repository. Callers can also discard the stored basket through the same repository.
 */
package com.caltarix.shoppingbasket.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.payment.CreateShoppingBasketError
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository
import com.caltarix.visit.data.VisitRepository

class CreateShoppingBasketInteractor(
    private val createShoppingBasketRepository: ShoppingBasketRepository,
    private val visitRepository: VisitRepository
) {
    operator fun invoke(basketId: Long, email: String): Either<CreateShoppingBasketError, ShoppingBasket> =
        createShoppingBasketRepository.acquireShoppingBasket(
            basketId,
            visitRepository.getVisitInfo().visitInformation,
            email
        )

    /**
     * This only delegates, so the repository decides what is cleared.
     */
    fun cleanShoppingBasket() {
        createShoppingBasketRepository.cleanShoppingBasket()
    }
}
