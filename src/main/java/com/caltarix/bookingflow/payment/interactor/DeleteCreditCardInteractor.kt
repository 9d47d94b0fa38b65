/*
 * Deletes a stored credit card and reduces the outcome to either success or CreditCardDeleteError.
 */
package com.caltarix.bookingflow.payment.interactor

import com.caltarix.bookingflow.payment.entity.error.CreditCardDeleteError
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.payment.repository.CreditCardsRepository

class DeleteCreditCardInteractor(private val creditCardsRepository: CreditCardsRepository) : (Long, Long) -> Either<DomainError, Unit> {

    override operator fun invoke(userId: Long, creditCardId: Long): Either<DomainError, Unit> {
        // Any repository error is replaced by CreditCardDeleteError, so its original cause is not
        // passed on; on success the returned card list is checked for the deleted id.
        return when (val deleteEither = creditCardsRepository.deleteCreditCard(userId, creditCardId)) {
            is Either.Left -> CreditCardDeleteError().toLeft()
            is Either.Right -> {
                // The card still being in the user's list means the deletion did not take effect
                if (deleteEither.value.creditCards.any { it.id == creditCardId }) CreditCardDeleteError().toLeft()
                else Unit.toRight()
            }
        }
    }
}
