/*
 * Clears the selected seats and the list of added ancillaries, then reads the stored funnel info
 * and returns it, or returns the error saying it is not set. run throws away the result of
 * clearSeatSelection, and only the final obtain call gives the value. Both clears happen even when
 * the funnel info turns out to be missing.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.entity.error.AncillariesFunnelInfoNotSetError
import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

class PrepareSeatSelectionPageInteractor(
  private val repository: AncillariesSeatsSelectedRepository,
  private val ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository,
  private val ancillariesAddedRepository: AncillariesAddedRepository
) : () -> Either<DomainError, AncillariesFunnelInfo> {
    override fun invoke(): Either<AncillariesFunnelInfoNotSetError, AncillariesFunnelInfo> =
       repository.clearSeatSelection().run {
        ancillariesAddedRepository.clear()
        ancillariesFunnelInfoRepo.obtain()
      }
}
