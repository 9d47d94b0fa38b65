/*
 * Loads a stored booking and builds one response from it with check-in state, a hotel link and
 * ancillary purchase info. A failed booking read becomes an UNKNOWN error. Past trips skip the
 * remote calls except the manage-booking fetch. For other trips, three async tasks start before
 * any await so they can overlap. The check-in task writes its result into a shared local variable,
 * which is read only after that task is awaited. The check-in helpers combine getCheckIn with
 * hasBoardingPass. Ancillary info is stored on the booking and saved before the response is built.
 */
package com.caltarix.ancillaries.interactor

import com.caltarix.ancillaries.data.AncillariesRepository
import com.caltarix.data.ab.RemoteConfigControllerInterface
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.booking.CheckInData
import com.caltarix.domain.booking.CheckInResponse
import com.caltarix.domain.booking.FlightBookingWithAvailableOptionsResponse
import com.caltarix.domain.checkin.CheckInRepositoryInterface
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.xsell.AccommodationData
import com.caltarix.managemybooking.ManageBookingRepositoryInterface
import com.caltarix.xselling.interactors.AccommodationUrlRepository

class GetBookingWithAvailableOptionsInteractor(
  private val executor: Executor,
  private val bookingsRepository: BookingsRepository,
  private val ancillariesRepository: AncillariesRepository,
  private val checkInRepository: CheckInRepositoryInterface,
  private val accommodationUrlRepository: AccommodationUrlRepository,
  private val remoteConfigController: RemoteConfigControllerInterface,
  private val manageBookingRepository: ManageBookingRepositoryInterface
) {

  suspend operator fun invoke(
    bookingId: String,
    touchPoint: String
  ): Either<MslError, FlightBookingWithAvailableOptionsResponse> {
    // This default FAILED state is what past trips get, and what stays when neither check-in nor
    // boarding-pass data changes it.
    var checkinAvailableData = CheckInData(CheckInResponse.FAILED, null, null, false)
    val result = bookingsRepository.getStoredBooking(bookingId)
    // The cause of the failure is dropped, so every read failure maps to the same UNKNOWN error.
    return if (result.isFailure()) {
      MslError.from(ErrorCode.UNKNOWN).toLeft()
    } else {
      val booking = result.get()
      if (booking.isPastTrip()) {
        // This awaits the manage-booking fetch for CONTRACT bookings even on past trips, but its
        // result is not used in the response.
        getManageBookingInformation(booking)
        FlightBookingWithAvailableOptionsResponse(
          booking,
          checkinAvailableData,
          AccommodationData(null)
        ).toRight()
      } else {

        val accommodationResponseDeferred = executor.async {
          accommodationUrlRepository.getHotelsUrl(touchPoint, bookingId)
        }

        val checkInDeferred = executor.async {
          checkInRepository.getCheckIn(booking.identifier).apply {
            // This assigns the captured outer variable from inside the async block, so its value
            // is only final once checkInDeferred.await() below has returned.
            checkinAvailableData = when (this) {
              is Either.Left -> manageCheckinError(booking, checkinAvailableData)
              is Either.Right -> manageCheckinSuccess(
                checkinAvailableData,
                value,
                booking
              )
            }
          }
        }

        val ancillariesDeferred = executor.async {
          ancillariesRepository.getAncillaries(booking)
        }

        val bookingUrlResponse = accommodationResponseDeferred.await()

        getManageBookingInformation(booking)

        checkInDeferred.await()

        // When the ancillary info is null, the booking is neither changed nor saved.
        fillFlightBookingAncillaries(ancillariesDeferred.await().get(), booking)

        val accommodationData = AccommodationData(url = bookingUrlResponse.get())

        // For a booking that is not CONTRACT, the check-in result computed above is discarded and
        // a fresh FAILED state is returned.
        if (booking.status != BookingDisplayStatus.CONTRACT) {
          FlightBookingWithAvailableOptionsResponse(
            booking,
            CheckInData(CheckInResponse.FAILED, null, null, false),
            accommodationData
          ).toRight()
        } else {
          FlightBookingWithAvailableOptionsResponse(
            booking,
            checkinAvailableData,
            accommodationData
          ).toRight()
        }
      }
    }
  }

  /**
   * This suspends until the fetch completes, so invoke does not continue until it is done; the
   * returned value is discarded.
   */
  private suspend fun getManageBookingInformation(booking: Booking) {
    if (booking.status == BookingDisplayStatus.CONTRACT) {
      executor.async {
        manageBookingRepository.getManageBookingInformation(booking.identifier, booking.buyer.mail)
      }.await()
    }
  }

  /**
   * When getCheckIn fails, a confirmed boarding pass upgrades the state to BOARDING_PASS. A false
   * answer or a failed lookup returns the incoming state unchanged.
   */
  private fun manageCheckinError(booking: Booking, checkinAvailableData: CheckInData): CheckInData {
    checkInRepository.hasBoardingPass(booking.identifier).apply {
      return when (this) {
        is Either.Left -> checkinAvailableData
        is Either.Right -> if (value) CheckInData(CheckInResponse.BOARDING_PASS) else checkinAvailableData
      }
    }
  }

  private fun manageCheckinSuccess(
    checkinAvailableData: CheckInData,
    data: CheckInDomainModel,
    booking: Booking
  ): CheckInData {
    val checkinData = CheckInData(
      CheckInResponse.CHECKIN,
      data.requestCheckInUrl,
      isAvailable = data.isAvailable
    )
    // This stays null when checkInInformation is null. For example, three entries with two SUCCESS
    // give a list of size 2, which later becomes the count in CheckInData.
    val successfulCheckinRegisters =
      data.checkInInformation?.filter { it.status == CheckInStatus.SUCCESS }

    checkInRepository.hasBoardingPass(booking.identifier).apply {
      return when (this) {
        is Either.Left -> manageBoardingpassError(checkinData, successfulCheckinRegisters)
        is Either.Right -> manageBoardingpassSuccess(
          value,
          checkinData,
          successfulCheckinRegisters
        )
      }
    }
  }

  private fun manageBoardingpassSuccess(
    boardingPass: Boolean,
    checkinData: CheckInData,
    registers: List<CheckInInformation>?
  ): CheckInData {
    // A boarding pass drops the url and the count but keeps isAvailable from the check-in
    // response.
    return when (boardingPass) {
      true -> CheckInData(CheckInResponse.BOARDING_PASS, isAvailable = checkinData.isAvailable)
      false -> CheckInData(
        CheckInResponse.CHECKIN,
        checkinData.url,
        registers?.size,
        checkinData.isAvailable
      )
    }
  }

  /**
   * If registers is non-null, even an empty list giving 0, the result is CHECKIN with no url and
   * isAvailable false. Only null registers keep checkinData.
   */
  private fun manageBoardingpassError(
    checkinData: CheckInData,
    registers: List<CheckInInformation>?
  ) = registers?.let { CheckInData(CheckInResponse.CHECKIN, null, it.size, false) }
    ?: checkinData

  private fun fillFlightBookingAncillaries(
    info: AncillariesPurchaseInfo?,
    booking: Booking
  ) {
    info?.let { ancillariesPurchaseInfo ->
      booking.ancillariesPurchaseInfo = ancillariesPurchaseInfo
      // When seats are switched off in remote config, the saved copy has an empty seat purchase
      // list.
      if (!remoteConfigController.isSeatsActive) {
        booking.ancillariesPurchaseInfo = ancillariesPurchaseInfo.copy(seatPurchaseInfo = mutableListOf())
      }
      bookingsRepository.saveWithAncillaryOptions(booking)
    }
  }
}
