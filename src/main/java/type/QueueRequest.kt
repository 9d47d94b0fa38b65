/*
 * Pairs a request type with an Optional booking id that can be absent.
 */
package type

import com.apollographql.apollo3.api.Optional

data class QueueRequest(
  val type: QueueRequestType,
  val bookingId: Optional<kotlin.Long>
)
