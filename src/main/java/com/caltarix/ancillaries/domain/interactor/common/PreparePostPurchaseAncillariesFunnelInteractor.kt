/*
 * Builds a new funnel info from a booking id, which may be null, and stores it through the
 * repository. The post-purchase flag is stored as useMocks, and the repository's result is
 * returned, which may be an invalid booking id error.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.entity.error.InvalidBookingIdError
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.domain.core.Either

class PreparePostPurchaseAncillariesFunnelInteractor(
  private val repository: AncillariesFunnelInfoRepository
) : (String?, Boolean) -> Either<InvalidBookingIdError, Unit> {
  override fun invoke(
    bookingId: String?,
    isPostPurchase: Boolean
  ): Either<InvalidBookingIdError, Unit> = repository.update(
    AncillariesFunnelInfo(
      bookingId = bookingId,
      useMocks = isPostPurchase
    )
  )
}
