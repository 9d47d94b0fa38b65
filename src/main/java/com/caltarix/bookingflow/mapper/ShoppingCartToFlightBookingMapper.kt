/*
 * Converts a shopping cart and its booking detail into a trips-side Booking holding the buyer,
 * price, travellers with baggage, insurances and an itinerary of segments and sections. The
 * itinerary is built in this order: map calls mapPnr to build a section-id-to-PNR lookup, then
 * mapSegments, mapSections and buildFlyingSection, which resolve locations by geo node id and
 * carriers by list position in the cart's itinerary legend. Baggage endpoints come either from
 * legend segment and section results or from the itinerary segments, depending on the baggage's
 * application level. The class keeps no state, and each call reads only its arguments.
 */
package com.caltarix.bookingflow.mapper

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.bookingflow.entity.shoppingcart.response.ItineraryProviderBookings
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Insurance
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.Locale

class ShoppingCartToFlightBookingMapper {

    /**
     * Price and locale come from the booking detail and everything else from the cart. A missing
     * buyer phone becomes an empty string. The PNR lookup is built once here and handed down to
     * every section.
     */
    fun map(shoppingCart: ShoppingCart, status: BookingDisplayStatus, bookingDetail: BookingDetail) =
        Booking(shoppingCart.bookingId.toString(), status,
            Buyer(
                shoppingCart.buyer.name,
                shoppingCart.buyer.lastNames,
                shoppingCart.buyer.mail,
                shoppingCart.buyer.phoneNumber?.number ?: ""
            ),
            Price(bookingDetail.price.amount, bookingDetail.price.currency),
            mapTravellers(shoppingCart),
            mapInsurances(shoppingCart),
            Itinerary(mapTripType(shoppingCart), mapSegments(shoppingCart, mapPnr(bookingDetail.itineraryBookings))),
            Locale(bookingDetail.locale),
            bookingDetail.isEnrichedBooking,
            accommodation = null
        )

    /**
     * Each provider booking is keyed by the id of the section whose itineraryBookingId equals the
     * booking's id. Bookings with no matching section or a blank section id are dropped. If two
     * bookings resolve to the same section, toMap keeps the later PNR. A null argument gives an
     * empty map, so every section falls back to the default PNR.
     */
    private fun mapPnr(bookings: ItineraryProviderBookings?): Map<String, String> = bookings?.let {
        bookings.bookings.mapNotNull {
            val pnr = it.pnr
            val sectionId = getSectionIdFromItineraryProviderBooking(bookings, it.id)
            if (!sectionId.isNullOrBlank()) sectionId to pnr else null
        }.toMap()
    } ?: emptyMap()

    /**
     * Searches the sections of all itinerary segments and takes the first one that matches,
     * returning null when none does.
     */
    private fun getSectionIdFromItineraryProviderBooking(
        itineraryProvider: ItineraryProviderBookings,
        id: Long?
    ): String? =
        itineraryProvider.itinerarySegments.flatMap { it.sections }
            .find { it.itineraryBookingId == id }?.id?.toString()

    private fun mapTripType(cart: ShoppingCart): TripType {
        val location = cart.itinerary.legend.locations.size
        val segmentResult = cart.itinerary.legend.segmentResults.size
        val sectionResult = cart.itinerary.legend.sectionResults.size

        // The checks run in order, so a single segment result is ONEWAY whatever the other counts
        // are. With two segment results, three locations and three section results, the result is
        // RETURN; with four locations instead, it is MULTIDESTINATION.
        return when {
            segmentResult == 1 -> TripType.ONEWAY
            location == sectionResult -> TripType.RETURN
            else -> TripType.MULTIDESTINATION
        }
    }

    private fun mapSegments(cart: ShoppingCart, listPnr: Map<String, String>): List<FlightSegment> =
        cart.itinerary.legend.segmentResults.map { segment ->
            buildFlyingSegment(segment, cart, listPnr)
        }

    private fun buildFlyingSegment(segment: SegmentResult, cart: ShoppingCart, listPnr: Map<String, String>) =
        FlightSegment(segment.id, mapSections(cart, segment.segment.sections, listPnr), segment.segment.duration.toInt())

    private fun mapSections(
        cart: ShoppingCart,
        sections: List<Int>,
        listPnr: Map<String, String>
    ) : List<FlightSection> = cart.itinerary.legend.sectionResults.filter {
        // The segment lists section result ids. Filtering the legend keeps the legend's order, not
        // the order in which the segment lists them.
        sections.any { sectionId ->
            it.id == sectionId
        }
    }.map { sectionResult ->
        val pnr = listPnr[sectionResult.section.id] ?: "PNR Test"
        buildFlyingSection(pnr, sectionResult, cart)
    }

    /**
     * The marketing carrier must resolve, and the non-null assertion throws if its index lies past
     * the legend's carrier list. The operating carrier may end up null.
     */
    private fun buildFlyingSection(pnr: String, it: SectionResult, cart: ShoppingCart): FlightSection =
        FlightSection(
            pnr,
            null,
            it.id,
            it.section.itineraryBookingId.toLong(),
            it.section.id,
            mapLocation(cart = cart, nodeId = it.section.from),
            mapLocation(cart = cart, nodeId = it.section.to),
            FlightSection.ScheduledInfo(
                departureDate = Date(it.section.departureDate),
                arrivalDate = Date(it.section.arrivalDate),
                departureTerminal = it.section.departureTerminal,
                arrivalTerminal = it.section.arrivalTerminal
            ),
            null,
            mapCarrier(cart = cart, i = it.section.carrier)!!,
            mapCarrier(cart = cart, i = it.section.operatingCarrier),
            null,
            it.section.cabinClass.toString(),
            it.section.vehicleModel,
            it.section.duration.toInt()
        )

    /**
     * The carrier value is a position in the legend's carrier list. With three carriers, index 2
     * maps and index 3 gives null.
     */
    private fun mapCarrier(cart: ShoppingCart, i: Int): Carrier? = if (cart.itinerary.legend.carriers.size > i) {
        val carrier = cart.itinerary.legend.carriers[i]
        Carrier(carrier.code, carrier.name)
    } else null

    /**
     * Takes the first legend location whose geoNodeId matches. An unknown node yields a Location
     * made of empty strings instead of failing.
     */
    private fun mapLocation(cart: ShoppingCart, nodeId: Int): Location {
        return cart.itinerary.legend.locations.firstOrNull { it.geoNodeId == nodeId }
            ?.buildLocationEntity() ?: Location("", "", "", "", "", "")
    }

    /**
     * A null insurance list on the cart gives an empty result.
     */
    private fun mapInsurances(cart: ShoppingCart): List<Insurance> {
        val insurances = arrayListOf<Insurance>()
        cart.insuranceShoppingItems?.forEach { insuranceShoppingItem ->
            insurances.add(insuranceShoppingItem.buildInsurance(mapInsuranceURL(insuranceShoppingItem)))
        }
        return insurances
    }

    /**
     * The last name joins the first and second last names with a space. Null baggage selections
     * become an empty list. The second list is always empty and the hand luggage is always
     * SMALLBAG.
     */
    private fun mapTravellers(cart: ShoppingCart): List<Traveller> {
        val travellers: ArrayList<Traveller> = arrayListOf()
        cart.travellers.forEach {
            travellers.add(
                Traveller(
                    it.numPassenger.toInt(),
                    it.name,
                    it.firstLastName + " " + it.secondLastName,
                    it.nationalityCountryCode,
                    mapTravellerType(it),
                    it.baggageSelections?.map { baggage ->
                        baggage.buildBaggage(cart)
                    } ?: listOf(),
                    listOf(),
                    FlightSection.HandLuggageOptionType.SMALLBAG
                )
            )
        }
        return travellers
    }

    /**
     * Any traveller type other than CHILD or INFANT maps to ADULT.
     */
    private fun mapTravellerType(traveller: com.caltarix.domain.entities.bookingflow.Traveller): TravellerType {
        var travellerType = TravellerType.ADULT
        if (traveller.travellerType == com.caltarix.domain.entities.bookingflow.TravellerType.CHILD) {
            travellerType = TravellerType.CHILD
        } else if (traveller.travellerType == com.caltarix.domain.entities.bookingflow.TravellerType.INFANT) {
            travellerType = TravellerType.INFANT
        }
        return travellerType
    }

    /**
     * Only the first conditions URL is inspected, so the map holds at most one entry. Other URL
     * types and strings that fail to parse add nothing.
     */
    private fun mapInsuranceURL(insuranceShoppingItem: InsuranceShoppingItem): Map<InsuranceURLType, URL> {
        val urlMap = HashMap<InsuranceURLType, URL>()
        insuranceShoppingItem.insurance.conditionsUrls.firstOrNull()
            ?.let { insuranceUrl ->
                when (insuranceUrl.type) {
                    InsuranceConditionsUrlType.BASIC ->
                        insuranceUrl.url.toURL()?.let { urlMap[InsuranceURLType.BASIC] = it }
                    InsuranceConditionsUrlType.EXTENDED ->
                        insuranceUrl.url.toURL()?.let { urlMap[InsuranceURLType.EXTENDED] = it }
                    else -> Unit
                }
            }
        return urlMap
    }

    /**
     * Null source fields become empty strings, and the source name becomes the airport name.
     */
    private fun com.caltarix.domain.entities.shoppingcart.response.Location.buildLocationEntity(): Location = Location(
        airportName = this.name ?: "",
        airportIataCode = this.airportIataCode ?: "",
        cityName = this.cityName ?: "",
        cityIataCode = this.cityIataCode ?: "",
        countryName = this.countryName ?: "",
        countryCode = this.countryCode ?: "",
        timezone = this.timezone ?: ""
    )

    private fun BaggageSelectionResponse.buildBaggage(cart: ShoppingCart): Traveller.Baggage {
        val (from, to) = this.buildFromTo(cart)
        return Traveller.Baggage(
            from,
            to,
            this.baggageDescriptor.buildBaggageDescriptor()
        )
    }

    private fun InsuranceShoppingItem.buildInsurance(urlMap: Map<InsuranceURLType, URL>): Insurance = Insurance(
        identifier = this.insurance.id.toString(),
        policyIdentifier = this.insurance.policy,
        provider = this.insurance.provider,
        price = this.totalPrice,
        conditionsUrls = urlMap
    )

    /**
     * Under SEGMENT and SECTION, segmentTypeIndex.index is a position in the legend's segment
     * results. Unlike mapSections, the segment's section ids are used here as positions in
     * sectionResults. An index out of range, or an empty section list, throws.
     */
    private fun BaggageSelectionResponse.buildFromTo(cart: ShoppingCart): Pair<Location, Location> = when (
        this.baggageApplicationLevel) {
            BaggageApplicationLevel.SEGMENT, BaggageApplicationLevel.SECTION -> {
                val segmentIndex = this.segmentTypeIndex.index
                val segment = cart.itinerary.legend.segmentResults[segmentIndex]
                val from = mapLocation(cart, cart.itinerary.legend.sectionResults[segment.segment.sections.first()].section.from)
                val to = mapLocation(cart, cart.itinerary.legend.sectionResults[segment.segment.sections.last()].section.to)
                Pair(from, to)
            }
            // Spans the whole trip, from the origin of the first section of the first itinerary
            // segment to the destination of the last section of the last segment.
            BaggageApplicationLevel.ITINERARY -> {
                val from = mapLocation(cart, cart.itinerary.itinerarySegments.first().sections.first().from)
                val to = mapLocation(cart, cart.itinerary.itinerarySegments.last().sections.last().to)
                Pair(from, to)
            }
    }

    /**
     * Builds a single descriptor, passing pieces for both constructor arguments.
     */
    private fun BaggageDescriptor.buildBaggageDescriptor(): List<com.caltarix.domain.entities.mytrips.BaggageDescriptor> {
        return listOf(
            com.caltarix.domain.entities.mytrips.BaggageDescriptor(
                this.pieces,
                this.pieces
            )
        )
    }

    /**
     * A MalformedURLException is swallowed, so callers get null rather than an exception and
     * simply skip the entry.
     */
    private fun String.toURL(): URL? {
        var urlType: URL? = null
        try {
            urlType = URL(this)
        } catch (exception: MalformedURLException) {
            // Malformed URLs map to null
        }
        return urlType
    }
}
