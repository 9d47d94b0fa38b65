/*
 * Adds a list of ancillary purchases to a booking's shopping basket and returns the service
 * response as an Either. Funnel info decides whether the mock path is taken; otherwise the basket
 * is cleaned, a new one is acquired with the current visit information and the buyer's email, and
 * the purchases are sent to that basket by its id. On the mock success path, and on the real path
 * once a basket is acquired, the purchase list is stored in the added-ancillaries repository
 * before returning. A failure to acquire the basket is passed through unchanged as the Left.
 */
package com.caltarix.ancillaries.domain.interactor.shoppingbasket

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.entity.error.AncillariesFunnelInfoNotSetError
import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository
import com.caltarix.ancillaries.mocks.ShoppingBasketMocks
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.payment.CreateShoppingBasketError
import com.caltarix.domain.entities.payment.SetAncillariesError

class AddAncillariesForPurchaseInteractor(private val shoppingBasketRepo: AncillariesShoppingBasketRepository,
                                          private val ancillariesVisitRepository: AncillariesVisitRepository,
                                          private val preferencesController: PreferencesController,
                                          private val ancillariesFunnelInfoRepository: AncillariesFunnelInfoRepository,
                                          private val ancillariesAddedRepository: AncillariesAddedRepository) : (Booking, List<AncillaryPurchase>) -> Either<DomainError, SetAncillariesResponse> {

  override operator fun invoke(booking: Booking, ancillaryPurchaseList: List<AncillaryPurchase>): Either<DomainError, SetAncillariesResponse> {
    val setAncillariesResponse: Either<DomainError, SetAncillariesResponse>
    if (shouldUseMocks()) {
      // Blocks the calling thread for one second on every mock call, whether it succeeds or fails.
      Thread.sleep(1000)
      // A booking identifier of "0" simulates a failure when mocks are enabled
      if (booking.identifier == "0") {
        setAncillariesResponse = SetAncillariesError().toLeft()
      } else {
        ancillariesAddedRepository.update(ancillaryPurchaseList)
        setAncillariesResponse = ShoppingBasketMocks().anyAncillaryResponse().toRight()
      }
    } else {
      shoppingBasketRepo.cleanShoppingBasket()
      // The identifier is parsed with toLong, so a non-numeric identifier throws
      // NumberFormatException here instead of producing a Left.
      val shoppingBasketResponse = shoppingBasketRepo.acquireShoppingBasket(booking.identifier.toLong(), ancillariesVisitRepository.visitInfo.visitInformation, booking.buyer.mail)
      // A Right whose value is null gives basket id 0, which is still passed on to addAncillaries.
      setAncillariesResponse = when (shoppingBasketResponse) {
        is Either.Left -> shoppingBasketResponse.value.toLeft()
        is Either.Right -> addAncillaries(booking.identifier, booking, shoppingBasketResponse.value?.id ?: 0, ancillaryPurchaseList)
      }
    }
    return setAncillariesResponse
  }

  /**
   * Any Left from the funnel info repository is treated as false, so the real service path is
   * taken instead of an error being returned.
   */
  private fun shouldUseMocks(): Boolean {
    val funnelInfo = ancillariesFunnelInfoRepository.obtain()
    return when (funnelInfo) {
      is Either.Left -> false
      is Either.Right -> funnelInfo.value.useMocks
    }
  }

  /**
   * Builds the request payload from the booking, a new mutable list of the purchases, the stored
   * visit information, the visit id and the booking id string, then sends it to the basket with
   * the given id.
   */
  private fun addAncillaries(bookingId: String, booking: Booking, shoppingBasketId: Long, ancillaryPurchaseList: List<AncillaryPurchase>): Either<SetAncillariesError, SetAncillariesResponse> {
    val ancillaryPurchaseData = AncillaryPurchaseData(booking, ancillaryPurchaseList.toMutableList(), null)
    ancillaryPurchaseData.visitInformation = ancillariesVisitRepository.visitInfo.visitInformation
    ancillaryPurchaseData.visitId = preferencesController.getVisitId().toString()
    ancillaryPurchaseData.bookingId = bookingId
    // The purchases are recorded before the remote call, so they stay recorded even when
    // addAncillaries returns a Left.
    ancillariesAddedRepository.update(ancillaryPurchaseList)
    return shoppingBasketRepo.addAncillaries(shoppingBasketId, ancillaryPurchaseData)
  }

}
