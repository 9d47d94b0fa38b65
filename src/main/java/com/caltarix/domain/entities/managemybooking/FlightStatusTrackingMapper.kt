/*
 * Reduces a booking's state to a short status code string for tracking. A non-empty cancellation
 * list outranks modifications, which outrank the booking's own display status, and only the first
 * entry of a list is read.
 */
package com.caltarix.domain.entities.managemybooking

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus

class FlightStatusTrackingMapper {

  fun getStatusForTracking(information: ManageBookingInformation?, booking: Booking): String {
    return when {
      // A null information fails both checks, so the booking status decides; e.g. a first
      // cancellation in REVIEWING gives "cancelAgentRev" even when modifications exist.
      !information?.cancellations.isNullOrEmpty() -> information.cancellations.first().currentStatus.mapCancellationStatus()
      !information?.modifications.isNullOrEmpty() -> information.modifications.first().currentStatus.mapModificationStatus()
      else -> booking.status.mapGeneralStatus()
    }
  }

  /**
   * This when has no else branch, so a new BookingDisplayStatus constant needs its own code here
   * before it compiles.
   */
  private fun BookingDisplayStatus.mapGeneralStatus(): String {
    return when(this) {
      BookingDisplayStatus.REQUEST -> "pend"
      BookingDisplayStatus.CONTRACT -> "conf"
      BookingDisplayStatus.REJECT -> "cancel"
    }
  }

  private fun Cancellation.Status.mapCancellationStatus(): String {
    return when(this) {
      Cancellation.Status.REQUESTED -> "cancelReq"
      Cancellation.Status.PRIORITIZING -> "cancelPrior"
      Cancellation.Status.PROCESSING -> "cancelProc"
      Cancellation.Status.REVIEWING -> "cancelAgentRev"
      Cancellation.Status.SENT_TO_AIRLINE -> "cancelAir"
      Cancellation.Status.PENDING_AIRLINE_AUTHORIZATION -> "cancelPendAir"
    }
  }

  /**
   * Modifications have no airline-facing statuses, so the codes stop at agent review.
   */
  private fun Modification.Status.mapModificationStatus(): String {
    return when (this) {
      Modification.Status.REQUESTED -> "changeReq"
      Modification.Status.PRIORITIZING -> "changePrior"
      Modification.Status.PROCESSING -> "changeProc"
      Modification.Status.REVIEWING -> "changeAgentRev"
    }
  }
}
