/*
 * Converts a booking detail from the data layer into the trip-domain Booking, and separately turns
 * an available-ancillaries response into purchase info tied to that Booking. map builds the
 * Booking by handing travellers, insurances, itinerary, accommodation and status to private
 * helpers, with sections and locations funnelled through mapSections and mapLocation.
 * mapAncillariesPurchaseInfo reads an already mapped Booking, indexing into its travellers,
 * segments and flattened sections, so it has to run after map. The top-level functions at the end
 * build seat-map cabin rows and test collection-method lists, and a baggage segment index that
 * cannot be resolved is reported to crashlytics as a non-fatal.
 */
package com.caltarix.dataodigeo.bookings.v4

import com.google.gson.Gson
import com.caltarix.dataodigeo.ancillaries.get.models.AvailableAncillariesOptionsResponse
import com.caltarix.dataodigeo.ancillaries.get.models.BaggageApplicationLevel
import com.caltarix.dataodigeo.ancillaries.get.models.Cabin
import com.caltarix.dataodigeo.ancillaries.get.models.CreditCardCollectionMethod
import com.caltarix.dataodigeo.ancillaries.get.models.SeatMapPreferencesDescriptor
import com.caltarix.domain.booking.entities.Baggage
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.booking.entities.DisplayStatus
import com.caltarix.domain.booking.entities.InsuranceProviderBookings
import com.caltarix.domain.booking.entities.SectionResult
import com.caltarix.domain.booking.entities.SegmentResult
import com.caltarix.domain.booking.entities.TripStatusType
import com.caltarix.domain.booking.entities.accommodation.AccommodationBooking
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.ancillaries.seats.CabinRow
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatCharacteristic
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.Accommodation
import com.caltarix.domain.entities.mytrips.AncillariesCollectionMethod
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageDescriptor
import com.caltarix.domain.entities.mytrips.BaggageOption
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo
import com.caltarix.domain.entities.mytrips.BoardType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.mytrips.Coordinates
import com.caltarix.domain.entities.mytrips.CreditCard
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Image
import com.caltarix.domain.entities.mytrips.Insurance
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Room
import com.caltarix.domain.entities.mytrips.SeatsPurchaseInfo
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.tools.Mapper
import java.net.URL
import java.util.Date
import java.util.Locale
import com.caltarix.domain.booking.entities.Carrier as BookingCarrier
import com.caltarix.domain.booking.entities.Seat as BookingSeat
import com.caltarix.domain.booking.entities.Traveller as BookingTraveller

/**
 * Holds no state besides the crashlytics controller, which only the baggage mapping uses, so one
 * instance can map any number of bookings.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class BookingDetailToBookingMapper(
    private val crashlytics: CrashlyticsController
) : Mapper<BookingDetail, Booking>() {

    /**
     * Assembles the domain Booking field by field: the numeric booking id becomes a string, a
     * missing buyer phone becomes an empty string, and the session locale string is passed whole
     * to the Locale constructor. Postsell options and booking status are passed through unchanged.
     */
    override fun map(model: BookingDetail): Booking {
        return Booking(
            identifier = model.bookingBasicInfo.id.toString(),
            status = mapBookingDisplayStatus(model.displayStatus),
            buyer = Buyer(
                mail = model.buyer.mail,
                name = model.buyer.name,
                surnames = model.buyer.lastNames,
                phoneNumber = model.buyer.phoneNumber?.number.orEmpty()
            ),
            price = Price(
                amount = model.price.amount,
                currencyCode = model.price.currency
            ),
            travellers = mapTravellers(model.travellers),
            insurances = mapInsurances(model.insuranceBookings),
            itinerary = mapItinerary(model),
            postsellServiceOptionBooking = model.postsellServiceOptionBookings,
            locale = Locale(model.userSessionLocale),
            isEnriched = model.isEnrichedBooking,
            accommodation = mapAccommodation(model),
            bookingStatus = model.bookingStatus,
            creationDate = Date(model.bookingBasicInfo.creationDate)
        )
    }

    /**
     * Without itinerary bookings the result is a one-way itinerary with no segments, so a later
     * segment lookup by index in mapBaggageOptions lands in its out-of-range branch.
     */
    private fun mapItinerary(detail: BookingDetail): Itinerary {
        return detail.itineraryBookings?.let {
            Itinerary(
                type = mapTripType(it.bookingItinerary.tripType),
                segments = mapSegments(it.itinerarySegments)
            )
        } ?: Itinerary(type = TripType.ONEWAY, segments = emptyList())
    }

    /**
     * Null when the detail has no accommodation booking. Absent optional texts become empty
     * strings, a missing star rating becomes 0.0, and image and coordinates stay null when absent.
     */
    private fun mapAccommodation(detail: BookingDetail): Accommodation? = detail.accommodationBooking
        ?.let {
            Accommodation(
                identifier = it.id.toString(),
                status = it.bookingStatus,
                rooms = it.bookingRooms.map { room ->
                    Room(
                        number = room.roomNumber,
                        description = room.roomDescription,
                        adultsNumber = room.adultsNumber,
                        infantsNumber = room.infantsNumber,
                        childNumber = room.childsNumber
                    )
                },
                accommodationDescription = it.accommodationDescription,
                city = it.city,
                address = it.address,
                postalCode = it.postalCode.orEmpty(),
                phoneNumber = it.phoneNumber.orEmpty(),
                mailContact = it.mailContact.orEmpty(),
                countryCode = it.countryCode,
                countryName = it.countryName.orEmpty(),
                checkInDate = it.checkInDate,
                checkOutDate = it.checkOutDate,
                numberOfRooms = it.numberOfRooms,
                numberOfAdults = it.numberOfAdults,
                numberOfChildren = it.numberOfChildren,
                numberOfInfants = it.numberOfInfants,
                accommodationName = it.accommodationName,
                checkIn = it.checkIn.orEmpty(),
                checkOut = it.checkOut.orEmpty(),
                stars = it.starRating?.rating?.toFloat() ?: 0.0f,
                image = it.hotelImage?.let { image ->
                    Image(
                        url = image.url,
                        thumbnail = image.thumbnail
                    )
                },
                coordinates = it.coordinates?.let { coordinates ->
                    Coordinates(
                        latitude = coordinates.latitude.toDouble(),
                        longitude = coordinates.longitude.toDouble()
                    )
                },
                boardType = mapBoardType(it)
            )
        }

    /**
     * valueOf needs an exact, case-sensitive match with a BoardType constant name; any other
     * string ends in UN rather than an exception.
     */
    private fun mapBoardType(booking: AccommodationBooking): BoardType = try {
        BoardType.valueOf(booking.boardType)
    } catch (e: IllegalArgumentException) {
        BoardType.UN
    }

    /**
     * A segment's id is its position in the input list, so the first segment is 0 and the second
     * is 1; duration is truncated to Int.
     */
    fun mapSegments(itinerarySegments: List<SegmentResult>): List<FlightSegment> {
        return itinerarySegments.mapIndexed { index, segmentResult ->
            val segmentList = if (isDestinationSegment(itinerarySegments, segmentResult)) {
                mapSections(segmentResult.sections)
            } else {
                mapSections(segmentResult.sections)
            }

            FlightSegment(
                id = index,
                sections = segmentList,
                durationInMinutes = segmentResult.duration.toInt()
            )
        }
    }

    /**
     * Scheduled dates are rebuilt from the calendars' milliseconds, while the updated block
     * carries the raw updated times, terminals, gates and belt. Delays are parsed to minutes with
     * null giving 0, and the section id is used as the flight number.
     */
    fun mapSections(sections: Collection<SectionResult>): List<FlightSection> {
        return sections.map {
            FlightSection(
                pnr = it.section.pnr,
                additionalPnr = it.section.additionalPnr,
                id = it.id,
                itineraryBookingId = it.itineraryBookingId.toLong(),
                flightNumber = it.section.id,
                from = mapLocation(it.section.from),
                to = mapLocation(it.section.to),
                scheduled = FlightSection.ScheduledInfo(
                    departureDate = Date(it.section.departureDate.timeInMillis),
                    arrivalDate = Date(it.section.arrivalDate.timeInMillis),
                    departureTerminal = it.section.departureTerminal,
                    arrivalTerminal = it.section.arrivalTerminal
                ),
                updated = FlightSection.UpdatedInfo(
                    departureDate = it.section.departureTime,
                    arrivalDate = it.section.arrivalTime,
                    departureTerminal = it.section.updatedDepartureTerminal,
                    arrivalTerminal = it.section.updatedArrivalTerminal,
                    departureGate = it.section.departureGate,
                    arrivalGate = it.section.arrivalGate,
                    baggageBelt = it.section.baggageClaim,
                    departureDelayInMinutes = mapStringToInt(it.section.departureTimeDelay),
                    arrivalDelayInMinutes = mapStringToInt(it.section.arrivalTimeDelay),
                    status = mapFlightStatus(it.section.flightStatus)
                ),
                carrier = Carrier(
                    it.section.carrier.code,
                    it.section.carrier.name
                ),
                operatingCarrier = mapCarrier(it.section.operatingCarrier),
                validatingCarrier = mapCarrier(it.section.validatingCarrier),
                cabinClass = it.section.cabinClass,
                aircraft = it.section.aircraft,
                durationInMinutes = it.section.duration.toInt()
            )
        }
    }

    /**
     * Null when the carrier is absent, which is how operating and validating carriers stay
     * optional while the marketing carrier is always built.
     */
    private fun mapCarrier(carrier: BookingCarrier?) = carrier?.let {
        Carrier(
            it.code,
            it.name
        )
    }

    /**
     * A null status maps to UNKNOWN, the same as an explicit UNKNOWN.
     */
    fun mapFlightStatus(type: TripStatusType?) = when (type) {
        TripStatusType.CANCELLED -> FlightSection.FlightStatus.CANCELLED
        TripStatusType.ARRIVED -> FlightSection.FlightStatus.ARRIVED
        TripStatusType.ACTIVE -> FlightSection.FlightStatus.ACTIVE
        TripStatusType.REDIRECTED -> FlightSection.FlightStatus.REDIRECTED
        TripStatusType.SCHEDULED -> FlightSection.FlightStatus.SCHEDULED
        TripStatusType.DIVERTED -> FlightSection.FlightStatus.DIVERTED
        TripStatusType.DELAYED -> FlightSection.FlightStatus.DELAYED
        TripStatusType.UPDATED -> FlightSection.FlightStatus.UPDATED
        TripStatusType.UNKNOWN -> FlightSection.FlightStatus.UNKNOWN
        null -> FlightSection.FlightStatus.UNKNOWN
    }

    /**
     * Null gives 0 and "15" gives 15; a non-numeric string makes toInt throw
     * NumberFormatException.
     */
    private fun mapStringToInt(s: String?): Int {
        return s?.toInt() ?: 0
    }

    /**
     * True when the list holds exactly one segment or when the result sits at index 2, the third
     * segment; indexOf finds the first equal element.
     */
    private fun isDestinationSegment(
        list: List<SegmentResult>,
        result: SegmentResult
    ) = list.size == ONLY_I_SEGMENT || list.indexOf(result) == 2

    /**
     * Both multi-leg codes map to MULTIDESTINATION; null or any unrecognised code falls back to
     * ONEWAY.
     */
    fun mapTripType(s: String?) = when (s) {
        "ONE_WAY" -> TripType.ONEWAY
        "ROUND_TRIP" -> TripType.RETURN
        "MULTI_SEGMENT" -> TripType.MULTIDESTINATION
        "MULTI_TRIP" -> TripType.MULTIDESTINATION
        else -> TripType.ONEWAY
    }

    /**
     * For each insurance booking, the first conditions URL typed "BASIC" and the first typed
     * "EXTENDED" are kept, so the map has at most two entries and a missing type leaves its key
     * absent. A string the URL constructor rejects throws MalformedURLException.
     */
    private fun mapInsurances(bookings: InsuranceProviderBookings): List<Insurance> {
        return bookings.bookings.map {
            Insurance(
                identifier = it.insurance.id.toString(),
                policyIdentifier = it.insurance.policy,
                provider = it.insurance.provider,
                price = it.totalPrice,
                conditionsUrls = mutableMapOf<InsuranceURLType, URL>().apply {
                    // Inside with, the find lambdas' it is the conditions-url entry, shadowing the
                    // insurance booking that with exposes as receiver.
                    with(it) {
                        insurance.conditionsUrls.find {
                            it.type == POLICY_BASIC
                        }?.url
                            ?.let { url -> put(InsuranceURLType.BASIC, URL(url)) }

                        insurance.conditionsUrls.find {
                            it.type == POLICY_EXTENDED
                        }?.url?.let { url ->
                            put(InsuranceURLType.EXTENDED, URL(url))
                        }
                    }
                }
            )
        }
    }

    /**
     * Surnames join only the non-null last names with a space, so "Garcia" and null give "Garcia".
     * Null baggage or seat lists become empty, and baggage with no descriptions is dropped by
     * mapNotNull.
     */
    fun mapTravellers(travellers: List<BookingTraveller>): List<Traveller> {
        return travellers.map {
            Traveller(
                id = it.numPassenger.toInt(),
                name = it.name,
                surnames = listOfNotNull(it.firstLastName, it.secondLastName).joinToString(" "),
                nationalityCode = it.nationalityCountryCode,
                type = mapTravellerType(it.travellerType),
                baggages = it.baggages?.mapNotNull { bag -> mapBaggage(bag) } ?: emptyList(),
                seats = it.seats?.map { seat -> mapSeats(seat) } ?: emptyList(),
                handLuggage = mapHandLuggage(it.boardingType)
            )
        }
    }

    /**
     * Only the three listed boarding codes produce a hand-luggage option; null or any other code
     * yields null.
     */
    private fun mapHandLuggage(s: String?) = when (s) {
        "BO_PB" -> FlightSection.HandLuggageOptionType.CARRYONBAG
        "BO_HB" -> FlightSection.HandLuggageOptionType.CHECKINBAG
        "BO_SB" -> FlightSection.HandLuggageOptionType.SMALLBAG
        else -> null
    }

    private fun mapSeats(seat: BookingSeat): Traveller.Seat {
        with(seat) {
            return Traveller.Seat(
                from = mapLocation(from),
                to = mapLocation(to),
                assignedSeat = seatDescription.assignedSeat
            )
        }
    }

    /**
     * Returns null when the baggage has no descriptions, which lets mapTravellers drop it;
     * otherwise each description becomes a pieces-and-kilos descriptor.
     */
    private fun mapBaggage(baggage: Baggage): Traveller.Baggage? =
        baggage
            .let {
                val descriptions = it.baggageDescriptionList.map { description ->
                    BaggageDescriptor(description.pieces, description.kilos)
                }
                if (descriptions.isEmpty()) {
                    null
                } else {
                    Traveller.Baggage(
                        from = mapLocation(it.from),
                        to = mapLocation(it.to),
                        descriptors = descriptions
                    )
                }
            }

    /**
     * Currency and travel guide are always null in locations built here; coordinates are converted
     * to Double only when present.
     */
    private fun mapLocation(location: com.caltarix.domain.booking.entities.Location) = Location(
        airportName = location.name,
        airportIataCode = location.iataCode,
        cityName = location.cityName,
        cityIataCode = location.cityIataCode,
        countryName = location.countryName,
        countryCode = location.countryCode,
        timezone = location.timezone,
        coordinates = location.coordinates?.let {
            Coordinates(
                latitude = it.latitude.toDouble(),
                longitude = it.longitude.toDouble()
            )
        },
        currency = null,
        travelGuide = null
    )

    /**
     * Null or unrecognised traveller types default to ADULT.
     */
    private fun mapTravellerType(s: String?) = when (s) {
        "ADULT" -> TravellerType.ADULT
        "CHILD" -> TravellerType.CHILD
        "INFANT" -> TravellerType.INFANT
        else -> TravellerType.ADULT
    }

    /**
     * The when covers all three DisplayStatus values, so a new status would stop this from
     * compiling until a mapping is added.
     */
    fun mapBookingDisplayStatus(displayStatus: DisplayStatus) = when (displayStatus) {
        DisplayStatus.PENDING -> BookingDisplayStatus.REQUEST
        DisplayStatus.CANCELLED -> BookingDisplayStatus.REJECT
        DisplayStatus.CONFIRMED -> BookingDisplayStatus.CONTRACT
    }

    /**
     * Returns nothing when level is null or the traveller has no purchase options. Each purchase
     * option is paired with the booking traveller at travellerIndex; at segment level the option
     * id indexes the itinerary's segments, so id 1 selects the second segment, while itinerary
     * level attaches the whole itinerary.
     */
    @Suppress("LongMethod")
    fun mapBaggageOptions(
        traveller: BookingTraveller,
        travellerIndex: Int,
        booking: Booking,
        level: BaggageApplicationLevel?
    ): List<BaggagePurchaseInfo> {
        return mutableListOf<BaggagePurchaseInfo>().apply {
            level?.let {
                traveller.baggagePurchaseOptions?.forEach {
                    // Here it is the baggage option, shadowing the purchase option of the
                    // enclosing forEach.
                    val baggageOptions = it.baggageOptions.map {
                        BaggageOption(
                            kilos = it.baggageDescription.kilos,
                            quantity = it.baggageDescription.pieces,
                            price = Price(
                                amount = it.price.amount,
                                currencyCode = it.price.currency
                            )
                        )
                    }

                    val includedBaggages = it.baggageIncluded.map {
                        BaggageDescriptor(it.pieces, it.kilos)
                    }

                    // Response travellers are matched to booking travellers by position only. A
                    // response traveller past the booking's travellers gets no options.
                    val bookedPassenger = booking.travellers.getOrNull(travellerIndex) ?: return this
                    // Inside let, level is smart-cast to non-null, and the when is exhaustive over
                    // its two values.
                    val ancillaryApplicationLevel: AncillaryApplicationLevel = when (level) {
                        BaggageApplicationLevel.SEGMENT -> try {
                            AncillaryApplicationLevel.SEGMENT(booking.itinerary.segments[it.id])
                        } catch (iobe: IndexOutOfBoundsException) {
                            val message = (
                                "Crash in ${BookingDetailToBookingMapper::class.java.canonicalName} " +
                                    "with booking ${booking.identifier}" +
                                    " \n\n BAGGAGE APPLICATION LEVEL = \n\n ${Gson().toJson(traveller)}" +
                                    " \n\n FLIGHT BOOKING = \n\n ${Gson().toJson(booking)}"
                                )
                            // The message embeds the raw traveller and the whole mapped booking as
                            // JSON, so the report shows which segment index could not be resolved.
                            crashlytics.trackNonFatal(Throwable(message))
                            // Keep the options already mapped for this traveller
                            return this
                        }
                        BaggageApplicationLevel.ITINERARY -> {
                            AncillaryApplicationLevel.ITINERARY(booking.itinerary)
                        }
                    }

                    @Suppress("PLANNED_API_REPLACEMENT")
                    add(
                        BaggagePurchaseInfo(
                            traveller = bookedPassenger,
                            level = ancillaryApplicationLevel,
                            baggageFee = Price(
                                amount = it.baggageFee.amount,
                                currencyCode = it.baggageFee.currency
                            ),
                            baggageIncluded = includedBaggages,
                            baggageOptions = baggageOptions
                        )
                    )
                }
            }
        }
    }

    /**
     * Always returns a non-null list despite the nullable type, in the set's iteration order; it
     * is empty when no method is a credit card.
     */
    fun mapCollectionMethods(collectionMethods: Set<CreditCardCollectionMethod>): List<AncillariesCollectionMethod>? {
        return mutableListOf<AncillariesCollectionMethod>().apply {
            collectionMethods.forEach {
                add(
                    AncillariesCollectionMethod(
                        collectionMethodType =
                        when (it.collectionMethodType) {
                            "CREDITCARD" -> CollectionMethodType.CREDITCARD
                            else -> {
                                // A method other than "CREDITCARD" is skipped; the others are
                                // kept.
                                return@forEach
                            }
                        },
                        creditCard = CreditCard(
                            code = it.creditCardType.code,
                            name = it.creditCardType.name
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns null when the response or its collection methods are missing, or when no credit-card
     * method survives. Baggage options are built per response traveller and flattened in traveller
     * order; seat options are one per seat-map descriptor, and absent lists become empty.
     */
    fun mapAncillariesPurchaseInfo(
        response: AvailableAncillariesOptionsResponse?,
        booking: Booking
    ): AncillariesPurchaseInfo? {
        response ?: return null
        // return null inside the argument leaves the function before mapping anything else.
        val collectionMethods = mapCollectionMethods(response.collectionMethods ?: return null)
        val baggageOptions = response.travellers?.mapIndexed { index, traveller ->
            mapBaggageOptions(
                traveller = traveller,
                travellerIndex = index,
                booking = booking,
                level = response.baggageApplicationLevel
            )
        }?.flatten()
        val seatOptions = response.seatMapPreferencesDescriptors?.map {
            mapSeatOptions(booking, it)
        }
        // The let always runs because mapCollectionMethods never returns null;
        // hasCollectionMethods is what decides between a result and null.
        return collectionMethods?.let {
            if (it.hasCollectionMethods()) {
                AncillariesPurchaseInfo(
                    baggageOptions.orEmpty().toMutableList(),
                    seatOptions.orEmpty().toMutableList(),
                    it.toMutableList()
                )
            } else {
                null
            }
        }
    }

    /**
     * Flattens every section of every segment in order and indexes that list with the descriptor's
     * section number. With segments of two and one sections, section 2 selects the third section,
     * the only one in the second segment.
     */
    private fun mapSeatOptions(
        booking: Booking,
        it: SeatMapPreferencesDescriptor
    ): SeatsPurchaseInfo {
        val sections = mutableListOf<FlightSection>()
        booking.itinerary.segments.forEach {
            sections.addAll(it.sections)
        }

        return SeatsPurchaseInfo(
            flightSection = sections[it.section.toInt()],
            seatMap = mapSeatMap(it)
        )
    }

    /**
     * The descriptor's section number is both stored on the seat map and passed to each cabin,
     * where it becomes every seat's section.
     */
    private fun mapSeatMap(it: SeatMapPreferencesDescriptor) = SeatMap(
        section = it.section.toInt(),
        cabins = it.cabins.map { cabin ->
            mapCabin(cabin, it.section.toInt())
        }
    )

    /**
     * Copies the cabin's row bounds and column layout as Ints and delegates row building to
     * mapCabinRows with the section number.
     */
    private fun mapCabin(
        cabin: Cabin,
        i: Int
    ): com.caltarix.domain.entities.ancillaries.seats.Cabin {
        return com.caltarix.domain.entities.ancillaries.seats.Cabin(
            floor = cabin.floor.toInt(),
            firstSeatsRow = cabin.firstSeatsRow.toInt(),
            lastSeatsRow = cabin.lastSeatsRow.toInt(),
            seatMapRowFrom = cabin.seatMapRowFrom.toInt(),
            seatMapRowTo = cabin.seatMapRowTo.toInt(),
            columnDistribution = cabin.columnDistribution,
            cabinRows = cabin.mapCabinRows(i)
        )
    }

    companion object {
        private const val ONLY_I_SEGMENT = 1
        private const val POLICY_BASIC = "BASIC"
        private const val POLICY_EXTENDED = "EXTENDED"
    }

}

/**
 * Uses the row of the first seat that has a real row number (not -1); otherwise derives it from
 * the offset. With row to complete 3 and difference 9, the result is 12.
 */
private fun getSeatRowNumber(
    seats: List<Seat>,
    rowToComplete: Int,
    rowDifference: Int
): Int {
    val rowSeat = seats.firstOrNull { it.seatRow != -1 }
    return if (rowSeat != null) {
        rowSeat.seatRow
    } else {
        rowToComplete + rowDifference
    }
}

/**
 * Visits every seat-map row from seatMapRowFrom to seatMapRowTo inclusive, taking that row's seats
 * from the grouping or an empty list. rowDifference is the gap between the first printed seat row
 * and the first seat-map row; with firstSeatsRow 10 and seatMapRowFrom 1 it is 9.
 */
fun Cabin.mapCabinRows(segmentCode: Int): List<CabinRow> {
    val cabinRows = mutableListOf<CabinRow>()
    val rows = seats.groupBy { it.seatMapRow }
    val rowDifference = firstSeatsRow.toInt() - seatMapRowFrom.toInt()
    for (rowToComplete in seatMapRowFrom.toInt()..seatMapRowTo.toInt()) {
        val rowSeats = rows[rowToComplete] ?: emptyList()
        val mappedSeats = rowSeats.map {
            Seat(
                floor = it.floor.toInt(),
                seatMapRow = it.seatMapRow.toInt(),
                seatRow = it.seatRow.toInt(),
                column = it.column,
                type = it.type.getSeatType(it.seatCharacteristics),
                totalPrice = Price(it.totalPrice.amount, it.totalPrice.currency),
                fee = Price(it.seatFee.amount, it.seatFee.currency),
                section = segmentCode
            )
        }
        // A row made only of no-seat, lavatory or galley entries is left out of the cabin.
        if (rowExists(rowSeats)) {
            cabinRows.add(
                CabinRow(getSeatRowNumber(mappedSeats, rowToComplete, rowDifference), rowToComplete, mappedSeats)
            )
        }
    }
    return cabinRows
}

// Rows without any seat are kept so the cabin layout has no gaps.
private fun rowExists(seats: List<com.caltarix.dataodigeo.ancillaries.get.models.Seat>): Boolean {
    return seats.isEmpty() || seats.any { it.type.isValidSeat() }
}

/**
 * Compares the raw type string with the values of the three non-seat types; any other string
 * counts as a seat.
 */
private fun String.isValidSeat(): Boolean {
    return this != SeatType.NO_SEAT.value() && this != SeatType.LAVATORY.value() && this != SeatType.GALLEY.value()
}

/**
 * Characteristics take precedence over the type string in a fixed order, extra leg, then lavatory,
 * then galley, so a seat carrying both EXTRA_LEG and LAVATORY becomes EXTRA_LEG. Without any of
 * them the type string decides.
 */
private fun String.getSeatType(seatCharacteristics: List<String>): SeatType {
    val characteristics = seatCharacteristics.map { SeatCharacteristic.getEnum(it) }
    return if (characteristics.contains(SeatCharacteristic.EXTRA_LEG)) {
        SeatType.EXTRA_LEG
    } else if (characteristics.contains(SeatCharacteristic.LAVATORY)) {
        SeatType.LAVATORY
    } else if (characteristics.contains(SeatCharacteristic.GALLEY)) {
        SeatType.GALLEY
    } else {
        SeatType.getEnum(this)
    }
}

/**
 * False for both a null list and an empty one.
 */
fun List<AncillariesCollectionMethod>?.hasCollectionMethods(): Boolean {
    return this != null && isNotEmpty()
}
