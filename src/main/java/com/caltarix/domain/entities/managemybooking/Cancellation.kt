/*
 * Holds a cancellation's current processing status, when it was created and when that status was
 * reached.
 */
package com.caltarix.domain.entities.managemybooking

import java.util.Date

data class Cancellation(
  val currentStatus: Status,
  val creationDate: Date,
  val currentStatusDate: Date
) {
  enum class Status {
    REQUESTED,
    PRIORITIZING,
    PROCESSING,
    REVIEWING,
    SENT_TO_AIRLINE,
    PENDING_AIRLINE_AUTHORIZATION
  }
}
