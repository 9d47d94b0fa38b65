/*
 * Turns a completed flight shopping cart plus the booking response detail into the domain
 * BookingDetail used to show a booking. The public map call reads basic info, status, buyer and
 * currency from the response detail. It reads travellers, insurances, the itinerary and the total
 * price from the cart. Private builders each produce one nested piece, and locations are resolved
 * by matching geoNodeId against the cart's legend locations. The class keeps no state, so calls
 * share nothing and can run in any order.
 */
package com.caltarix.bookingflow.mapper

import com.caltarix.domain.booking.entities.Baggage
import com.caltarix.domain.booking.entities.BaggageDescription
import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.BookingItinerary
import com.caltarix.domain.booking.entities.Buyer
import com.caltarix.domain.booking.entities.Carrier
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.Insurance
import com.caltarix.domain.booking.entities.InsuranceProviderBooking
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.ItineraryProviderBookings
import com.caltarix.domain.booking.entities.Phone
import com.caltarix.domain.booking.entities.Section
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.TimeType
import com.caltarix.domain.booking.entities.Traveller
import com.caltarix.domain.booking.entities.TripStatusType
import com.caltarix.domain.booking.entities.Website
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.bookingflow.BaggageApplicationLevel
import com.caltarix.domain.entities.bookingflow.BaggageDescriptor
import com.caltarix.domain.entities.bookingflow.BaggageSelectionResponse
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.InsuranceConditionsUrlType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem
import com.caltarix.domain.entities.shoppingcart.response.Location
import com.caltarix.domain.entities.shoppingcart.response.SectionResult
import com.caltarix.msl.model.flight.response.TravellerType

import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlin.NoWhenBranchMatchedException

/**
 * Stateless mapper; every builder reads only its arguments and returns a fresh object.
 */
class FlightBookingToBookingMSLDetailMapper {

    /**
     * The price amount comes from the cart's totalPrice, while its currency comes from the
     * response detail, so the two sources must agree on currency. The declared
     * MalformedURLException does not escape from the URL parsing here, because toURL catches it
     * and yields null.
     */
    @Throws(MalformedURLException::class)
    fun map(shoppingCart: ShoppingCart, bookingEntityDetail: com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail) = BookingDetail().apply {
        bookingBasicInfo = buildBookingBasicInfo(bookingEntityDetail)
        bookingStatus = bookingEntityDetail.bookingStatus?.value()
        userSessionLocale = bookingEntityDetail.locale
        displayStatus = buildDisplayStatus(bookingEntityDetail.bookingStatus)
        buyer = buildBuyerFromFlight(bookingEntityDetail)
        price = Money().apply {
            amount = shoppingCart.totalPrice
            currency = bookingEntityDetail.price.currency
        }
        travellers = mapTravellers(shoppingCart)
        currencyCode = bookingEntityDetail.price.currency
        isEnrichedBooking = bookingEntityDetail.isEnrichedBooking
        insuranceBookings = mapInsurances(shoppingCart)
        itineraryBookings = buildItineraryBookings(shoppingCart)
    }

    /**
     * Departure is the first legend location and arrival the last, so the legend list is expected
     * in travel order.
     */
    private fun buildItineraryBookings(cart: ShoppingCart): ItineraryProviderBookings = ItineraryProviderBookings().apply {
        bookingItinerary = BookingItinerary().also {
            // last() and first() need a non-empty locations list; the elvis fallback applies only
            // when the chosen element itself is null.
            val location = cart.itinerary.legend.locations.last() ?: Location()
            it.arrival = buildLocationEntity(location)
            it.departure = buildLocationEntity(cart.itinerary.legend.locations.first() ?: Location())
            // lastArrivalDate is read as epoch milliseconds into a new Calendar in the default
            // time zone.
            it.arrivalDate = Calendar.getInstance().apply {
                timeInMillis = cart.itinerary.lastArrivalDate
            }
        }
        // Segments are built from the legend's section results in list order.
        itinerarySegments = buildItinerarySegments(cart.itinerary.legend.sectionResults, cart)
    }

    /**
     * Yields one SegmentResult per SectionResult; an empty input gives an empty mutable list.
     */
    private fun buildItinerarySegments(list: List<SectionResult>, cart: ShoppingCart) =
        list.mapTo(mutableListOf()) {
            SegmentResult().apply {
                sections = buildSection(it, cart)
            }
        }

    /**
     * Always returns a list holding exactly one SectionResult, wrapping the single section of the
     * given result.
     */
    private fun buildSection(result: SectionResult, cart: ShoppingCart): List<com.caltarix.domain.booking.entities.SectionResult> {
        val list = mutableListOf<com.caltarix.domain.booking.entities.SectionResult>()
        list.add(com.caltarix.domain.booking.entities.SectionResult().apply {
            section = Section().apply {
                // The Section id comes from the outer result's id, while the SectionResult id set
                // below comes from the inner section's id.
                id = result.id.toString()
                departureDate = Calendar.getInstance().apply { timeInMillis = result.section.departureDate }
                // From and to are looked up by geoNodeId; an id with no matching legend location
                // gives an empty Location.
                from = mapLocation(cart, locationId = result.section.from)
                to = mapLocation(cart, locationId = result.section.to)
                // Only the carrier id is known here; code and name are left as empty strings.
                operatingCarrier = Carrier().apply {
                    id = result.section.operatingCarrier
                    code = ""
                    name = ""
                }
                departureTerminal = result.section.departureTerminal
                arrivalDate = Calendar.getInstance().apply { timeInMillis = result.section.arrivalDate }
                arrivalTerminal = result.section.arrivalTerminal
                carrier = Carrier().apply {
                    id = result.section.carrier
                    code = ""
                    name = ""
                }
                cabinClass = result.section.cabinClass?.name
                duration = result.section.duration
                operatingVendorCode = eventReceived
                departureGate = result.section.departureTerminal
                arrivalGate = result.section.arrivalTerminal
                departureTime = Date().apply { time = result.section.departureDate }
                arrivalTime = Date().apply { time = result.section.arrivalDate }
                updatedArrivalTerminal = result.section.arrivalTerminal
                // Live flight data is not available at booking time, so status is UNKNOWN and both
                // times are ACTUAL with a delay of "0".
                flightStatus = TripStatusType.UNKNOWN
                departureTimeType = TimeType.ACTUAL
                departureTimeDelay = "0"
                arrivalTimeType = TimeType.ACTUAL
                arrivalTimeDelay = "0"
            }
            id = result.section.id.toInt() ?: 0
            itineraryBookingId = result.section.itineraryBookingId ?: 0L
        })
        return list
    }

    /**
     * Example: CONTRACT gives CONFIRMED, HOLD gives PENDING, a null status also gives PENDING, and
     * any status not listed falls to CANCELLED.
     */
    private fun buildDisplayStatus(status: BookingStatus?) = when (status) {
        null -> DisplayStatus.PENDING
        BookingStatus.CONTRACT -> DisplayStatus.CONFIRMED
        BookingStatus.REQUEST,
        BookingStatus.PENDING,
        BookingStatus.HOLD,
        BookingStatus.RETAINED -> DisplayStatus.PENDING
        else -> DisplayStatus.CANCELLED
    }

    /**
     * When detail.buyer is null, every copied field is null, but phoneNumber is still a Phone
     * object with null fields, and alternativePhoneNumber is a Phone with empty strings.
     */
    private fun buildBuyerFromFlight(detail: com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail) = Buyer().apply {
        address = detail.buyer?.address
        alternativePhoneNumber = buildPhone(detail)
        buyerIdentificationType = detail.buyer?.buyerIdentificationType?.value()
        country = detail.buyer?.country
        cityName = detail.buyer?.cityName
        cpf = detail.buyer?.cpf
        // Unlike buildPhone, this phone keeps nulls instead of replacing them with empty strings.
        phoneNumber = Phone().apply {
            countryCode = detail.buyer?.phoneNumber?.countryCode
            number = detail.buyer?.phoneNumber?.number
        }
        identification = detail.buyer?.identification
        lastNames = detail.buyer?.lastNames
        name = detail.buyer?.name
        mail = detail.buyer?.mail
        stateName = detail.buyer?.stateName
        zipCode = detail.buyer?.zipCode
    }

    /**
     * Selections whose price is null are dropped; every remaining selection becomes one Baggage in
     * the same order.
     */
    private fun buildBaggage(list: List<BaggageSelectionResponse>, cart: ShoppingCart) = list
        .filter { it.price != null }
        .mapTo(mutableListOf()) {
            buildBaggage(it, cart)
        }

    /**
     * from and to depend on the selection's application level, and the descriptor becomes a
     * one-element description list.
     */
    private fun buildBaggage(response: BaggageSelectionResponse, cart: ShoppingCart): Baggage {
        val applicationLevel = response.baggageApplicationLevel
        val (first, second) = buildFromTo(response, cart)
        val list = buildBaggageDescriptor(response.baggageDescriptor)
        return Baggage(first, second, list)
    }

    /**
     * A missing basic-info id becomes 0L, and a missing website brand or code becomes an empty
     * string.
     */
    private fun buildBookingBasicInfo(detail: com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail) = BookingBasicInfo().apply {
        id = detail.bookingBasicInfo?.id ?: 0L
        website = Website().apply {
            brand = detail.bookingBasicInfo.website?.brand ?: ""
            code = detail.bookingBasicInfo.website?.code ?: ""
        }
    }

    /**
     * Missing alternative phone parts become empty strings, so the returned Phone never holds
     * nulls.
     */
    private fun buildPhone(detail: com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail) = Phone().apply {
        number = detail.buyer?.alternativePhoneNumber?.number ?: ""
        countryCode = detail.buyer?.alternativePhoneNumber?.countryCode ?: ""
    }

    /**
     * Linear scan over the legend locations; the first location whose geoNodeId equals locationId
     * wins, so duplicate ids resolve to the earliest one.
     */
    private fun mapLocation(cart: ShoppingCart, locationId: Int): com.caltarix.domain.booking.entities.Location {
        for (location: Location in cart.itinerary.legend.locations) {
            if (location.geoNodeId == locationId) {
                return buildLocationEntity(location)
            }
        }
        return com.caltarix.domain.booking.entities.Location()
    }

    /**
     * Copies the legend location field by field; the airport IATA code goes into iataCode,
     * separate from cityIataCode.
     */
    private fun buildLocationEntity(location: Location) = com.caltarix.domain.booking.entities.Location().apply {
        cityName = location.cityName
        cityIataCode = location.cityIataCode
        countryCode = location.countryCode
        iataCode = location.airportIataCode
        name = location.name
        type = location.type
        timezone = location.timezone
        geoNodeId = location.geoNodeId
        countryName = location.countryName
    }

    /**
     * A null insuranceShoppingItems list yields an empty InsuranceProviderBookings; otherwise each
     * item adds one booking in list order.
     */
    private fun mapInsurances(cart: ShoppingCart): InsuranceProviderBookings {
        val bookings = InsuranceProviderBookings()
        cart.insuranceShoppingItems?.let {
            for (item: InsuranceShoppingItem in it) {
                val conditionsUrls = mapInsuranceURL(item)
                bookings.bookings.add(buildInsuranceProviderBooking(item, conditionsUrls))
            }
        }
        return bookings
    }

    /**
     * One domain Traveller per cart traveller, in the same order.
     */
    private fun mapTravellers(cart: ShoppingCart) = cart.travellers.map {
        Traveller().apply {
            // Baggage locations are resolved against the same cart, so SEGMENT-level selections
            // need a valid segment index in that cart.
            baggages = buildBaggage(it.baggageSelections, cart)
            travellerType = mapTravellerType(it)
            countryCodeOfResidence = it.countryCodeOfResidence
            // Birth date and identification expiry are epoch milliseconds turned into default-zone
            // Calendars.
            dateOfBirth = Calendar.getInstance().apply {
                timeInMillis = it.dateOfBirth
            }
            firstLastName = it.firstLastName
            identification = it.identification
            name = it.name
            middleName = it.middleName
            nationalityCountryCode = it.nationalityCountryCode
            identificationExpirationDate = Calendar.getInstance().apply {
                timeInMillis = it.identificationExpirationDate
            }
            identificationIssueCountryCode = it.identificationIssueCountryCode
            title = it.title?.value()
            numPassenger = it.numPassenger
            travellerGender = it.travellerGender?.value()
        }
    }

    /**
     * CHILD and INFANT carry over, and every other type, including a null one, becomes ADULT; the
     * enum's name string is returned.
     */
    private fun mapTravellerType(traveller: com.caltarix.domain.entities.bookingflow.Traveller) =
        when {
            traveller.travellerType == com.caltarix.domain.entities.bookingflow.TravellerType.CHILD -> TravellerType.CHILD
            traveller.travellerType == com.caltarix.domain.entities.bookingflow.TravellerType.INFANT -> TravellerType.INFANT
            else -> TravellerType.ADULT
        }.name

    /**
     * Only BASIC and EXTENDED URLs are kept, keyed by type, so a later URL of the same type
     * overwrites an earlier one.
     */
    private fun mapInsuranceURL(item: InsuranceShoppingItem): Map<InsuranceURLType, URL> {
        val conditionsUrls = HashMap<InsuranceURLType, URL>()
        for (url in item.insurance.conditionsUrls) {
            // A null entry has a null type and falls to the else branch, so it is skipped.
            when (url?.type) {
                // A malformed URL string makes toURL return null, and that entry is silently
                // dropped.
                InsuranceConditionsUrlType.BASIC -> url.url.toURL()?.let { conditionsUrls[InsuranceURLType.BASIC] = it }
                InsuranceConditionsUrlType.EXTENDED -> url.url.toURL()?.let { conditionsUrls[InsuranceURLType.EXTENDED] = it }
                else -> Unit
            }
        }
        return conditionsUrls
    }

    /**
     * The type map becomes a list of InsuranceUrl holding the enum name and the URL text; list
     * order follows HashMap iteration, not input order.
     */
    private fun buildInsuranceProviderBooking(item: InsuranceShoppingItem, conditionsUrls: Map<InsuranceURLType, URL>): InsuranceProviderBooking {
        val list = mutableListOf<com.caltarix.domain.booking.entities.InsuranceUrl>()
        conditionsUrls.entries.forEach { urlType ->
            list.add(com.caltarix.domain.booking.entities.InsuranceUrl().apply {
                type = urlType.key.name
                url = urlType.value.toString()
            })
        }
        // totalPrice comes from the shopping item, and id and policy come from its insurance.
        return InsuranceProviderBooking().apply {
            totalPrice = item.totalPrice
            insurance = Insurance().apply {
                id = item.insurance.id
                this.conditionsUrls = list
                policy = item.insurance.policy
            }
        }
    }

    /**
     * Returns the (from, to) pair for one baggage selection according to its application level.
     */
    private fun buildFromTo(response: BaggageSelectionResponse, cart: ShoppingCart): Pair<com.caltarix.domain.booking.entities.Location, com.caltarix.domain.booking.entities.Location> {
        return when (response.baggageApplicationLevel) {
            // Section-level baggage gets two empty locations.
            BaggageApplicationLevel.SECTION ->
                Pair(com.caltarix.domain.booking.entities.Location(), com.caltarix.domain.booking.entities.Location())
            BaggageApplicationLevel.SEGMENT -> {
                // elementAt needs segmentTypeIndex.index to be inside itinerarySegments; a null
                // segment list makes segmentResult null.
                val segmentResult = cart.itinerary.itinerarySegments?.elementAt(response.segmentTypeIndex.index)
                // From is the first section's departure and to is the last section's arrival; if
                // the segment or its sections are missing, the fallback ids are looked up and give
                // an empty Location when no legend location matches.
                Pair(mapLocation(cart, locationId = segmentResult?.sections?.first()?.from ?: 0),
                    mapLocation(cart, locationId = segmentResult?.sections?.last()?.to ?: 1)
                )
            }
            // The pair is built in (first, last) order and is destructured positionally into
            // Baggage's first two arguments, from and to.
            BaggageApplicationLevel.ITINERARY ->
                Pair(buildLocationEntity(cart.itinerary.legend.locations.first() ?: Location()),
                    buildLocationEntity(cart.itinerary.legend.locations.last() ?: Location())
                )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Always a single description; a null descriptor gives 0 pieces and 0 kilos.
     */
    private fun buildBaggageDescriptor(descriptor: BaggageDescriptor?): List<BaggageDescription> =
        mutableListOf(BaggageDescription(descriptor?.pieces ?: 0, descriptor?.kilos ?: 0))

    /**
     * Returns null instead of throwing when the string is not a well-formed URL.
     */
    private fun String.toURL(): URL? = try {
        URL(this)
    } catch (e: MalformedURLException) {
        null
    }
}
