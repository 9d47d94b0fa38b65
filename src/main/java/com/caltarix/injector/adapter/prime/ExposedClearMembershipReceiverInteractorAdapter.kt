/*
 * Exposes clearing of the membership receiver to domain callers by delegating to the subscription
 * interactor. A failure comes back as the MslError side of Either, and success carries Unit.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedClearMembershipReceiverInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.subscription.domain.interactors.ClearMembershipReceiverInteractor

internal class ExposedClearMembershipReceiverInteractorAdapter(
    private val clearMembershipReceiverInteractor: ClearMembershipReceiverInteractor
) : ExposedClearMembershipReceiverInteractor {

    override fun invoke(): Either<MslError, Unit> = clearMembershipReceiverInteractor.invoke()
}
