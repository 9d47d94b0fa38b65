/*
 * Wraps a presenter action as a suspend function over a CoroutineScope that calls the presenter's
 * auto-renewal interactor for the current booking.
 */
package com.caltarix.prime.ancillary.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import kotlinx.coroutines.CoroutineScope

internal class PrimeAncillaryPresenterOnReactivationContinueClickClosure(
    private val presenter: PrimeAncillaryPresenter
) : suspend (CoroutineScope) -> Either<MslError, Boolean> {

    /**
     * The scope is unused; the booking id is passed as a string and the interactor's Either result
     * is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Either<MslError, Boolean> =
        presenter.primeEnableAutoRenewalInteractor.invoke(presenter.status.bookingId.toString())
}
