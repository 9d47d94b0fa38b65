/*
 * Looks up the current shopping cart and returns its booking id as a Long, or a
 * NoShoppingCartAvailableError when the repository has no cart.
 */
package com.caltarix.ancillaries.domain.interactor.shoppingcart

import com.caltarix.ancillaries.domain.entity.error.NoShoppingCartAvailableError
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError

class GetCurrentBookingIdInteractor(private val shoppingCartRepository: AncillariesShoppingCartRepository) : () -> Either<DomainError, Long> {

  /**
   * The override narrows the Left type to NoShoppingCartAvailableError and still matches the
   * declared DomainError function type.
   */
  override operator fun invoke(): Either<NoShoppingCartAvailableError, Long> {
    val shoppingCart = shoppingCartRepository.obtain()
    return if (shoppingCart != null) {
      shoppingCart.bookingId.toRight() // only a long, no type entity
    } else {
      NoShoppingCartAvailableError().toLeft()
    }
  }
}
