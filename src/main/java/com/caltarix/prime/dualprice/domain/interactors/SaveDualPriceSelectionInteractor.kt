/*
 * Saves the user's choice between the prime price and the normal price. The interactor is itself a
 * function: it maps the enum to a boolean, hands it to PrimeBookingFlowRepository and reports
 * Right(Unit).
 */
package com.caltarix.prime.dualprice.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.dualprice.domain.repository.PrimeBookingFlowRepository

class SaveDualPriceSelectionInteractor(private val primeBookingFlowRepository: PrimeBookingFlowRepository) :
    (SaveDualPriceSelectionInteractor.DualPriceSelection) -> Either<MslError, Unit> {

    override fun invoke(selection: DualPriceSelection): Either<MslError, Unit> {
        // This when is used as an expression, so adding a new DualPriceSelection value stops
        // compilation here until that value is mapped.
        val isPrimeSelected = when (selection) {
            DualPriceSelection.PRIME_PRICE -> true
            DualPriceSelection.NORMAL_PRICE -> false
        }
        primeBookingFlowRepository.saveDualPriceSelection(isPrimeSelected)
        // The result is Right on every return, because the save call returns nothing to check. Any
        // exception the repository throws reaches the caller rather than becoming a Left.
        return Unit.toRight()
    }

    enum class DualPriceSelection {
        PRIME_PRICE, NORMAL_PRICE
    }
}
