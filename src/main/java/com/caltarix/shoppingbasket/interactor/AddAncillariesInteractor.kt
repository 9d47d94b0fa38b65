/*
 * Builds a purchase payload for ancillaries on a booking, adds visit details from the visit
 * repository, and hands it to the shopping basket repository under the given basket id. The
 * repository's Either result is returned unchanged.
 */
package com.caltarix.shoppingbasket.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.payment.SetAncillariesError
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository
import com.caltarix.visit.data.VisitRepository

open class AddAncillariesInteractor(
    private val shoppingBasketRepository: ShoppingBasketRepository,
    private val visitRepository: VisitRepository
) {
    /**
     * JvmOverloads gives Java callers an overload without flag, which then defaults to false.
     */
    @JvmOverloads
    open operator fun invoke(
        bookingId: String,
        basketId: Long,
        booking: Booking,
        ancillaryPurchases: List<AncillaryPurchase>,
        flag: Boolean = false
    ): Either<SetAncillariesError, SetAncillariesResponse> {
        // The purchases are copied into a new mutable list, so later changes to the payload leave
        // the caller's list untouched.
        val data = AncillaryPurchaseData(booking, ancillaryPurchases.toMutableList(), null)
        data.visitInformation = visitRepository.getVisitInfo().visitInformation
        data.visitId = visitRepository.getVisitInfo().visitId.toString()
        data.bookingId = bookingId
        return shoppingBasketRepository.addAncillaries(basketId, data)
    }
}
