/*
 * Extensions over Booking, FlightSegment, FlightSection and purchase lists derive trip dates,
 * routing, passenger totals and tracking labels. Accommodation-only bookings take their dates and
 * city from the accommodation. Other bookings take them from flight sections, where an updated
 * time replaces the scheduled one. Most flight helpers call first() or last() on segments or
 * sections, so they throw when those lists are empty.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.ancillaries.common.SeatSelectionOption
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

/**
 * An accommodation-only trip counts as past one day after check-out, and as not past when the
 * accommodation or its check-out date is null. Otherwise the final section's arrival must be
 * before now.
 */
fun Booking.isPastTrip(): Boolean {
    return if (hasOnlyAccommodation()) {
        accommodation?.checkOutDate?.plusDays(1)?.isBefore(ZonedDateTime.now()) ?: false
    } else {
        itinerary.segments.last().sections.last().getArrivalDateAtDestination().before(Date())
    }
}

/**
 * Compares the final arrival with the current local time moved back one calendar day, so a trip
 * only counts as past a day after landing.
 */
fun Booking.isPastTripExtraDate(): Boolean {
    val calendar = Calendar.getInstance().apply {
        add(Calendar.DATE, -1) // Restamos un día
    }
    val extraDate = calendar.time
    return itinerary.segments.last()
        .sections.last()
        .getArrivalDateAtDestination()
        .before(extraDate)
}

/**
 * True when any baggage purchase lists included baggage; null purchase info gives false.
 */
val Booking.hasBaggage: Boolean
    get() = ancillariesPurchaseInfo?.baggagesPurchaseInfo
        ?.flatMap { it.baggageIncluded }
        ?.isNotEmpty() ?: false
val FlightSegment.firstSection: FlightSection
    get() = sections.first()
val FlightSegment.lastSection: FlightSection
    get() = sections.last()
val Booking.origin
    get() = firstSegment.from
val Booking.cityName: String?
    get() = if (hasOnlyAccommodation()) {
        accommodation!!.city
    } else {
        destination.cityName
    }
/**
 * Multidestination uses the last segment's arrival point, while other types use the first
 * segment's, so a return trip yields the outward destination.
 */
val Booking.destination: Location
    get() = (if (itinerary.type == TripType.MULTIDESTINATION) {
        itinerary.segments.last()
    } else {
        itinerary.segments.first()
    }).to
val Booking.getArrivalDate: Date
    get() = if (hasOnlyAccommodation()) {
        // The check-out's local date-time is read as UTC, which drops its own offset: 12:00 at
        // +02:00 becomes 12:00 UTC.
        Date.from(accommodation!!.checkOutDate.toLocalDateTime().toInstant(ZoneOffset.UTC))
    } else {
        sections.last().getArrivalDate
    }
val Booking.getDepartureDate: Date
    get() =
        if (hasOnlyAccommodation()) {
            Date.from(accommodation!!.checkInDate.toLocalDateTime().toInstant(ZoneOffset.UTC))
        } else {
            // With no sections, the epoch is returned instead of throwing.
            sections.firstOrNull()?.getDepartureDate ?: Date(0)
        }
val Booking.isOneWayTrip
    get() = itinerary.type == TripType.ONEWAY
val FlightSection.getDepartureDate: Date
    get() = updated?.departureDate ?: scheduled.departureDate
val FlightSection.getArrivalDate: Date
    get() = updated?.arrivalDate ?: scheduled.arrivalDate
val Booking.firstSegment: FlightSegment
    get() = itinerary.segments.first()
val Booking.lastSegment: FlightSegment
    get() = itinerary.segments.last()
val Booking.seats: List<Traveller.Seat>
    get() = travellers.flatMap { it.seats }
val Booking.sections: List<FlightSection>
    get() = itinerary.segments.flatMap { it.sections }
val Booking.baggages: List<Traveller.Baggage>
    get() = travellers.flatMap { it.baggages }
val Booking.totalPax: Int
    get() = travellers.size
val Booking.totalLegs: Int
    get() = sections.size

fun AncillariesPurchaseInfo.groupPurchaseBaggageByTraveller() = baggagesPurchaseInfo.groupBy { it.traveller.id }

val List<AncillaryPurchase>.allBaggageOptions: List<BaggageOption>
    get() = flatMap { baggage -> baggage.baggagesSelected.map { it.baggageOption } }
val List<AncillaryPurchase>.allSeatOptions: List<SeatSelectionOption>
    get() = flatMap { baggage -> baggage.seatsSelected.map { it.seatOption } }
/**
 * Each element is the pair [pnr, additionalPnr], so distinct removes repeated pairs, not repeated
 * single codes.
 */
val Booking.allPnrs
    get() = itinerary.segments.flatMap { it.sections.map { section -> listOf(section.pnr, section.additionalPnr) } }
        .distinct()
        .toMutableList()

fun Booking.getDestinations(delimiter: String): String? = if (hasOnlyAccommodation()) {
    accommodation!!.city
} else {
    if (itinerary.type == TripType.MULTIDESTINATION) {
        itinerary.segments.map { it.to.cityName }.joinToString(delimiter)
    } else {
        itinerary.segments.first().to.cityName
    }
}

/**
 * Uses the updated departure only when the first section is DELAYED, otherwise the scheduled one,
 * and returns epoch milliseconds.
 */
fun FlightSegment.checkAndAddSegmentDelayDate(): Long {
    var checkedDate = sections.first().scheduled.departureDate
    if (sections.first().updated?.status == FlightSection.FlightStatus.DELAYED) {
        checkedDate = sections.first().updated?.departureDate!!
    }
    return checkedDate.time
}

fun Booking.isActive(): Boolean {
    val now = Date()
    // One-way trips stay active until departure and other types until final arrival; a time equal
    // to now still counts as active.
    return if (itinerary.type == TripType.ONEWAY) {
        this.getDepartureDate >= now
    } else {
        this.getArrivalDate >= now
    }
}

fun FlightSegment.getSegmentName(tripType: TripType, inbound: String, outbound: String, multi: String): String {
    return when (tripType) {
        TripType.RETURN -> if (id == 0) {
            outbound
        } else {
            inbound
        }
        TripType.ONEWAY -> outbound
        // Segment ids start at zero here, so id 1 with "Leg %d" gives "Leg 2".
        TripType.MULTIDESTINATION -> multi.format(id + 1)
    }
}

fun Booking.getTrackingTripType(legId: Int? = null): String {
    return when (itinerary.type) {
        TripType.ONEWAY -> "OW"
        TripType.RETURN -> "RT"
        // legId is matched against section ids, and the segment holding that section gives "MD-"
        // plus its id plus one: a section in segment 2 yields "MD-3". A null or unmatched legId
        // gives "MD".
        TripType.MULTIDESTINATION -> legId
            ?.let { id ->
                this.itinerary.segments.firstOrNull { it.sections.any { section -> section.id == id } }
            }
            ?.let { "MD-${it.id + 1}" }
            ?: "MD"
    }
}

/**
 * Counts each section once per traveller, so 3 sections and 2 travellers give 6.
 */
val Booking.totalSections: Int
    get() = itinerary.segments.flatMap { it.sections }.size * travellers.size
