/*
 * Saves a new credit card for the user of the current session and reports only success or
 * CreditCardSaveError.
 */
package com.caltarix.bookingflow.payment.interactor

import com.caltarix.bookingflow.payment.entity.error.CreditCardSaveError
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.payment.repository.CreditCardsRepository

class SavePaymentMethodInteractor(private val creditCardsRepository: CreditCardsRepository, private val sessionController: SessionController) : (InsertCreditCardRequest) -> Either<DomainError, Unit> {
    override operator fun invoke(creditCard: InsertCreditCardRequest): Either<CreditCardSaveError, Unit> {
        // The user id comes from the session controller at the time of each call, not from the
        // request.
        val savedCreditCard = creditCardsRepository.saveCreditCard(sessionController.getUserInfo().userId, creditCard)
        // Any repository error becomes a fresh CreditCardSaveError, and the value returned on
        // success is discarded, so callers learn nothing beyond the outcome.
        return when (savedCreditCard) {
            is Either.Left -> CreditCardSaveError().toLeft()
            is Either.Right -> Unit.toRight()
        }
    }
}
