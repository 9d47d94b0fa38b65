/*
 * Bundles the state of confirmation, invoice and modification actions for a booking with its
 * optional cancellation and modification lists.
 */
package com.caltarix.domain.entities.managemybooking

data class ManageBookingInformation(
  val confirmationStatus: Status,
  val invoiceStatus: Status,
  val modificationStatus: Status,
  val cancellations: List<Cancellation>? = null,
  val modifications: List<Modification>? = null
) {
  /**
   * A null list and an empty list both count as having none.
   */
  fun hasCancellations() = !cancellations.isNullOrEmpty()

  fun hasModifications() = !modifications.isNullOrEmpty()

  enum class Status {
    REQUESTED,
    AVAILABLE,
    UNAVAILABLE
  }
}
