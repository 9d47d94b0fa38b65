/*
 * Stores an add-ancillaries response in the current funnel info. If the info cannot be read, its
 * error is returned as a Left and nothing is written. Otherwise the response is set on the object
 * that was read, and that same object is passed to update, whose result is returned.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.error.DomainError

class SetSeatsPaymentResponseInteractor(
    private val ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository
) : (AddAncillariesResponse) -> Either<DomainError, Unit> {
    override fun invoke(response: AddAncillariesResponse): Either<DomainError, Unit> =
        ancillariesFunnelInfoRepo.obtain().run {
            when (this) {
                is Either.Left -> value.toLeft()
                is Either.Right -> this.value.apply {
                    addAncillariesResponse = response
                }.run {
                    ancillariesFunnelInfoRepo.update(this)
                }
            }
        }
}
