/*
 * Records a booking change's current status, when it was created and when that status was set.
 */
package com.caltarix.domain.entities.managemybooking

import java.util.Date

data class Modification(
  val currentStatus: Status,
  val creationDate: Date,
  val currentStatusDate: Date
) {
  enum class Status {
    REQUESTED,
    PRIORITIZING,
    PROCESSING,
    REVIEWING
  }
}
