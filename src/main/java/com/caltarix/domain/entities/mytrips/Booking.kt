/*
 * Models a booked trip and sorts it by whether it has flight sections, an accommodation, or both.
 * isStillSupported checks flights first: if there is any section, it tests the last section's
 * arrival, and otherwise it tests the accommodation's check-out, each against two years before
 * now.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Booking @JvmOverloads constructor(
  @get:JvmName("identifierValue") val identifier: String,
  val status: BookingDisplayStatus,
  val buyer: Buyer,
  val price: Price,
  val travellers: List<Traveller>,
  val insurances: List<Insurance>,
  val itinerary: Itinerary,
  val locale: Locale,
  val isEnriched: Boolean,
  var postsellServiceOptionBooking: List<PostsellServiceOptionBooking>? = null,
  var ancillariesPurchaseInfo: AncillariesPurchaseInfo? = null,
  val accommodation: Accommodation?,
  val bookingStatus: String? = null,
  val creationDate: Date? = null
) : TripProduct {

  // The Java interface's getter can't be overridden by a property, so it is implemented here.
  override fun getIdentifier() = identifier

  /**
   * The three checks never overlap, and a booking with neither sections nor accommodation passes
   * none of them.
   */
  fun hasOnlyAccommodation() = sections.isEmpty() && accommodation != null

  fun hasOnlyFlights() = sections.isNotEmpty() && accommodation == null

  fun hasFlightsAndAccommodation() = sections.isNotEmpty() && accommodation != null

  fun isStillSupported(): Boolean {
    // Reads sections once so that the emptiness test and the date check use the same list.
    val sections = sections
    return if (sections.isNotEmpty()) {
      checkIfLastSectionDateIsLessThanTwoYearsAgo(sections)
    } else {
      checkIfAccommodationDateIsLessThanYwoYearsAgo()
    }
  }

  private fun checkIfLastSectionDateIsLessThanTwoYearsAgo(sections: List<FlightSection>): Boolean {
    val twoYearsBefore = Calendar.getInstance()
    twoYearsBefore.add(Calendar.YEAR, -2)
    // Only the last section counts, and an arrival exactly two years ago fails because after is
    // strict.
    return sections.last().getArrivalDateAtDestination().after(twoYearsBefore.time)
  }

  private fun checkIfAccommodationDateIsLessThanYwoYearsAgo(): Boolean {
    // A missing accommodation or check-out date counts as still supported.
    return accommodation?.checkOutDate?.isAfter(ZonedDateTime.now().minusYears(2)) ?: true
  }
}
