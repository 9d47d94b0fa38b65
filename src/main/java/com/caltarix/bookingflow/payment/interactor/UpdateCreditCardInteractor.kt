/*
 * Sends a user's edited credit card to the repository, then confirms the change by finding a card
 * in the returned list whose id, expiry month, expiry year and default flag all match the request.
 * A repository failure becomes CreditCardUpdateError. A success with no matching card becomes
 * CreditCardNotFoundError. Only a match yields Right(Unit).
 */
package com.caltarix.bookingflow.payment.interactor

import com.caltarix.bookingflow.payment.entity.error.CreditCardNotFoundError
import com.caltarix.bookingflow.payment.entity.error.CreditCardUpdateError
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.data.userData.UpdateCreditCard
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.payment.repository.CreditCardsRepository

class UpdateCreditCardInteractor(
    private val creditCardsRepository: CreditCardsRepository
) : (Long, CreditCard) -> Either<DomainError, Unit> {
    @SuppressWarnings("ReturnCount")
    override fun invoke(userId: Long, creditCard: CreditCard): Either<DomainError, Unit> {
        // Only these four fields go into the request, so the check below compares exactly the
        // fields that were sent.
        val creditCardToUpdate = UpdateCreditCard(
            creditCard.expirationDateMonth,
            creditCard.expirationDateYear,
            creditCard.id,
            creditCard.isDefault
        )
        return when (val result = creditCardsRepository.updateCreditCard(userId, creditCardToUpdate)) {
            is Either.Left -> CreditCardUpdateError().toLeft()
            is Either.Right -> {
                // The successful value carries a list of cards, so the edited card has to be
                // searched for by content.
                val creditCardUpdated = result.value.creditCards.firstOrNull { checkCreditCardHasBeenUpdated(it, creditCard) }
                return when (creditCardUpdated) {
                    null -> CreditCardNotFoundError().toLeft()
                    else -> Unit.toRight()
                }
            }
        }
    }

    /**
     * All four fields must match, so a list entry with the right id but stale values counts as not
     * updated: sending expiry 05/2027 while the list still shows 04/2027 ends in
     * CreditCardNotFoundError.
     */
    private fun checkCreditCardHasBeenUpdated(listCreditCard: CreditCard, creditCard: CreditCard): Boolean = listCreditCard.id == creditCard.id &&
        listCreditCard.expirationDateMonth == creditCard.expirationDateMonth &&
        listCreditCard.expirationDateYear == creditCard.expirationDateYear &&
        listCreditCard.isDefault == creditCard.isDefault
}
