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
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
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

@Suppress("TooManyFunctions", "LongParameterList")
class BookingDetailToBookingMapper(
    private val crashlytics: CrashlyticsController
) : Mapper<BookingDetail, Booking>() {

    override fun map(model: BookingDetail): Booking {
        return Booking(
            identifier = model.bookingBasicInfo.id.toString(),
            status = mapBookingDisplayStatus(model.displayStatus),
            buyer = Buyer(
                email = model.buyer.mail,
                name = model.buyer.name,
                lastName = model.buyer.lastNames,
                phone = model.buyer.phoneNumber?.number.orEmpty()
            ),
            totalPrice = Price(
                amount = model.price.amount,
                currency = model.price.currency
            ),
            travellers = mapTravellers(model.travellers),
            insurances = mapInsurances(model.insuranceBookings),
            itinerary = mapItinerary(model),
            postSellServiceOptionBookings = model.postsellServiceOptionBookings,
            locale = Locale(model.userSessionLocale),
            isBundle = model.isEnrichedBooking,
            accommodation = mapAccommodation(model),
            bookingStatus = model.bookingStatus,
            bookingDate = model.bookingBasicInfo.creationDate
        )
    }

    private fun mapItinerary(detail: BookingDetail): Itinerary {
        // A booking without flight itinerary data still gets an itinerary, typed one-way with no
        // segments.
        return detail.itineraryBookings?.let {
            Itinerary(
                tripType = mapTripType(it.bookingItinerary.tripType),
                segments = mapSegments(it.itinerarySegments)
            )
        } ?: Itinerary(tripType = TripType.ONEWAY, segments = emptyList())
    }

    private fun mapAccommodation(detail: BookingDetail): Accommodation? = detail.accommodationBooking
        ?.let {
            // The accommodation is null when the booking has no accommodation part.
            Accommodation(
                identifier = it.id.toString(),
                bookingStatus = it.bookingStatus,
                bookedRooms = it.bookingRooms.map { room ->
                    Room(
                        roomNumber = room.roomNumber,
                        roomDescription = room.roomDescription,
                        adultsNumber = room.adultsNumber,
                        infantsNumber = room.infantsNumber,
                        childsNumber = room.childsNumber
                    )
                },
                accommodationDescription = it.accommodationDescription,
                address = it.city,
                street = it.address,
                postalCode = it.postalCode.orEmpty(),
                phoneNumber = it.phoneNumber.orEmpty(),
                mail = it.mailContact.orEmpty(),
                countryCode = it.countryCode,
                countryName = it.countryName.orEmpty(),
                checkInDate = it.checkInDate,
                checkOutDate = it.checkOutDate,
                numberOfRooms = it.numberOfRooms,
                numberOfAdults = it.numberOfAdults,
                numberOfChildren = it.numberOfChildren,
                numberOfInfants = it.numberOfInfants,
                name = it.accommodationName,
                checkIn = it.checkIn.orEmpty(),
                checkOut = it.checkOut.orEmpty(),
                starRating = it.starRating?.rating?.toFloat() ?: 0.0f,
                image = it.hotelImage?.let { image ->
                    Image(
                        url = image.url,
                        thumbnail = image.thumbnail
                    )
                },
                coordinates = it.coordinates?.let { coordinates ->
                    Coordinates(
                        latitude = coordinates.latitude,
                        longitude = coordinates.longitude.toDouble()
                    )
                },
                boardType = mapBoardType(it)
            )
        }

    private fun mapBoardType(booking: AccommodationBooking): BoardType = try {
        // valueOf is case-sensitive and matches the exact constant name. Any other value,
        // including an empty one, falls back to UN.
        BoardType.valueOf(booking.boardType)
    } catch (e: IllegalArgumentException) {
        BoardType.UN
    }

    fun mapSegments(itinerarySegments: List<SegmentResult>): List<FlightSegment> {
        // The segment id is its position in the list, so it starts at 0 and follows the order
        // received.
        return itinerarySegments.mapIndexed { index, segmentResult ->
            val segmentList = if (isDestinationSegment(itinerarySegments, segmentResult)) {
                mapSections(segmentResult.sections)
            } else {
                mapSections(segmentResult.sections)
            }

            FlightSegment(
                id = index,
                sectionList = segmentList,
                duration = segmentResult.duration.toInt()
            )
        }
    }

    fun mapSections(sections: Collection<SectionResult>): List<FlightSection> {
        // Section departure and arrival calendars are converted to Date by their millisecond
        // instant, so their time zone is not carried over.
        return sections.map {
            FlightSection(
                pnr = it.section.pnr,
                additionalPnr = it.section.additionalPnr,
                sectionId = it.id,
                segmentId = it.itineraryBookingId.toLong(),
                id = it.section.id,
                fromLocation = mapLocation(it.section.from),
                toLocation = mapLocation(it.section.to),
                scheduledInfo = FlightSection.ScheduledInfo(
                    departureDate = Date(it.section.departureDate.timeInMillis),
                    arrivalDate = Date(it.section.arrivalDate.timeInMillis),
                    departureTerminal = it.section.departureTerminal,
                    arrivalTerminal = it.section.arrivalTerminal
                ),
                updatedInfo = FlightSection.UpdatedInfo(
                    departureTime = it.section.departureTime,
                    arrivalTime = it.section.arrivalTime,
                    departureTerminal = it.section.updatedDepartureTerminal,
                    arrivalTerminal = it.section.updatedArrivalTerminal,
                    departureGate = it.section.departureGate,
                    arrivalGate = it.section.arrivalGate,
                    baggageClaim = it.section.baggageClaim,
                    departureDelay = mapStringToInt(it.section.departureTimeDelay),
                    arrivalDelay = mapStringToInt(it.section.arrivalTimeDelay),
                    status = mapFlightStatus(it.section.flightStatus)
                ),
                operatingAirline = Carrier(
                    it.section.carrier.code,
                    it.section.carrier.name
                ),
                marketingCarrier = mapCarrier(it.section.operatingCarrier),
                validatingCarrier = mapCarrier(it.section.validatingCarrier),
                cabinClass = it.section.cabinClass,
                aircraft = it.section.aircraft,
                duration = it.section.duration.toInt()
            )
        }
    }

    private fun mapCarrier(carrier: BookingCarrier?) = carrier?.let {
        Carrier(
            it.code,
            it.name
        )
    }

    /**
     * A missing status is treated the same as UNKNOWN.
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

    private fun mapStringToInt(s: String?): Int {
        // Null delay becomes 0. A non-numeric string throws NumberFormatException from toInt.
        return s?.toInt() ?: 0
    }

    private fun isDestinationSegment(
        list: List<SegmentResult>,
        result: SegmentResult
    ) = list.size == ONLY_I_SEGMENT || list.indexOf(result) == 2

    /**
     * Both multi-leg forms collapse to MULTIDESTINATION. Null or any unrecognised value is treated
     * as one-way.
     */
    fun mapTripType(s: String?) = when (s) {
        "ONE_WAY" -> TripType.ONEWAY
        "ROUND_TRIP" -> TripType.RETURN
        "MULTI_SEGMENT" -> TripType.MULTIDESTINATION
        "MULTI_TRIP" -> TripType.MULTIDESTINATION
        else -> TripType.ONEWAY
    }

    private fun mapInsurances(bookings: InsuranceProviderBookings): List<Insurance> {
        return bookings.bookings.map {
            Insurance(
                identifier = it.insurance.id.toString(),
                policy = it.insurance.policy,
                provider = it.insurance.provider,
                price = it.totalPrice,
                urls = mutableMapOf<InsuranceURLType, URL>().apply {
                    with(it) {
                        // Only the first condition URL of each type is kept. The URL constructor
                        // throws MalformedURLException on a malformed string, which fails the
                        // whole mapping.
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

    fun mapTravellers(travellers: List<BookingTraveller>): List<Traveller> {
        return travellers.map {
            Traveller(
                num = it.numPassenger.toInt(),
                name = it.name,
                lastName = listOfNotNull(it.firstLastName, it.secondLastName).joinToString(" "),
                countryCode = it.nationalityCountryCode,
                type = mapTravellerType(it.travellerType),
                baggage = it.baggages?.mapNotNull { bag -> mapBaggage(bag) } ?: emptyList(),
                seats = it.seats?.map { seat -> mapSeats(seat) } ?: emptyList(),
                handLuggageOption = mapHandLuggage(it.boardingType)
            )
        }
    }

    /**
     * Boarding types without a matching hand-luggage option map to null rather than to a default.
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
                description = seatDescription.assignedSeat
            )
        }
    }

    private fun mapBaggage(baggage: Baggage): Traveller.Baggage? =
        baggage
            .let {
                val descriptions = it.baggageDescriptionList.map { description ->
                    BaggageDescriptor(description.pieces, description.kilos)
                }
                // A bag entry with no description carries nothing to show, so it is dropped
                // instead of becoming an empty Baggage.
                if (descriptions.isEmpty()) {
                    null
                } else {
                    Traveller.Baggage(
                        from = mapLocation(it.from),
                        to = mapLocation(it.to),
                        descriptions = descriptions
                    )
                }
            }

    private fun mapLocation(location: com.caltarix.domain.booking.entities.Location) = Location(
        name = location.name,
        iata = location.iataCode,
        cityName = location.cityName,
        cityIataCode = location.cityIataCode,
        countryName = location.countryName,
        countryCode = location.countryCode,
        timeZone = location.timezone,
        coordinates = location.coordinates?.let {
            Coordinates(
                latitude = it.latitude.toDouble(),
                longitude = it.longitude.toDouble()
            )
        },
        null,
        null
    )

    /**
     * Null or unrecognised traveller types count as adults.
     */
    private fun mapTravellerType(s: String?) = when (s) {
        "ADULT" -> TravellerType.ADULT
        "CHILD" -> TravellerType.CHILD
        "INFANT" -> TravellerType.INFANT
        else -> TravellerType.ADULT
    }

    /**
     * The `when` is exhaustive over DisplayStatus, so a new constant fails compilation until it is
     * mapped here.
     */
    fun mapBookingDisplayStatus(displayStatus: DisplayStatus) = when (displayStatus) {
        DisplayStatus.PENDING -> BookingDisplayStatus.REQUEST
        DisplayStatus.CANCELLED -> BookingDisplayStatus.REJECT
        DisplayStatus.CONFIRMED -> BookingDisplayStatus.CONTRACT
    }

    @Suppress("LongMethod")
    fun mapBaggageOptions(
        traveller: BookingTraveller,
        travellerIndex: Int,
        booking: Booking,
        level: BaggageApplicationLevel?
    ): List<BaggagePurchaseInfo> {
        return mutableListOf<BaggagePurchaseInfo>().apply {
            // A null application level yields an empty list, even when the traveller has purchase
            // options.
            level?.let {
                traveller.baggagePurchaseOptions?.forEach {
                    val baggageOptions = it.baggageOptions.map {
                        BaggageOption(
                            baggageAmount = it.baggageDescription.pieces,
                            weight = it.baggageDescription.kilos,
                            price = Price(
                                amount = it.price.amount,
                                currency = it.price.currency
                            )
                        )
                    }

                    val includedBaggages = it.baggageIncluded.map {
                        BaggageDescriptor(it.pieces, it.kilos)
                    }

                    // Response travellers are matched to booking travellers by position only. A
                    // response listing more travellers than the booking throws here.
                    val bookedPassenger = booking.travellers[travellerIndex]
                    val ancillaryApplicationLevel: AncillaryApplicationLevel = when (level) {
                        BaggageApplicationLevel.SEGMENT -> try {
                            // The purchase option's id is used as a position in the itinerary's
                            // segment list. The catch below handles an id with no matching
                            // segment.
                            AncillaryApplicationLevel.SEGMENT(booking.itinerary.segments[it.id])
                        } catch (iobe: IndexOutOfBoundsException) {
                            val message = (
                                "Crash in ${BookingDetailToBookingMapper::class.java.canonicalName} " +
                                    "with booking ${booking.identifier}" +
                                    " \n\n BAGGAGE APPLICATION LEVEL = \n\n ${Gson().toJson(traveller)}" +
                                    " \n\n FLIGHT BOOKING = \n\n ${Gson().toJson(booking)}"
                                )
                            // This `return` leaves mapBaggageOptions itself, because `apply` and
                            // `forEach` are inline. The caller gets only the options mapped before
                            // the bad segment index, and every later purchase option for this
                            // traveller is skipped.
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
                            ancillaryApplicationLevel = ancillaryApplicationLevel,
                            baggageFee = Price(
                                amount = it.baggageFee.amount,
                                currency = it.baggageFee.currency
                            ),
                            baggageIncluded = includedBaggages,
                            baggageOptions = baggageOptions
                        )
                    )
                }
            }
        }
    }

    fun mapCollectionMethods(collectionMethods: Set<CreditCardCollectionMethod>): List<AncillariesCollectionMethod>? {
        return mutableListOf<AncillariesCollectionMethod>().apply {
            collectionMethods.forEach {
                add(
                    AncillariesCollectionMethod(
                        collectionMethodType =
                        when (it.collectionMethodType) {
                            "CREDITCARD" -> CollectionMethodType.CREDITCARD
                            else -> {
                                // Because `apply` and `forEach` are inline, this returns null from
                                // mapCollectionMethods as a whole. One method other than
                                // "CREDITCARD" discards every method in the set, and
                                // mapAncillariesPurchaseInfo then yields null.
                                return null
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

    fun mapAncillariesPurchaseInfo(
        response: AvailableAncillariesOptionsResponse?,
        booking: Booking
    ): AncillariesPurchaseInfo? {
        response ?: return null
        // A response without collection methods gives no purchase info at all, whatever baggage or
        // seat options it carries.
        val collectionMethods = mapCollectionMethods(response.collectionMethods ?: return null)
        // Each traveller's index in the response is passed on so its options can be tied to the
        // booking traveller at the same position.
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
        // Purchase info is built only when the mapped methods exist and hasCollectionMethods
        // reports true. Otherwise the baggage and seat options just computed are dropped.
        return collectionMethods?.let {
            if (it.hasCollectionMethods()) {
                AncillariesPurchaseInfo(
                    baggageOptions.orEmpty(),
                    seatOptions.orEmpty(),
                    it
                )
            } else {
                null
            }
        }
    }

    private fun mapSeatOptions(
        booking: Booking,
        it: SeatMapPreferencesDescriptor
    ): SeatsPurchaseInfo {
        // Section order here must match the one the descriptor's section index assumes: segments
        // in itinerary order, then each segment's own section order.
        val sections = mutableListOf<FlightSection>()
        booking.itinerary.segments.forEach {
            sections.addAll(it.sectionList)
        }

        return SeatsPurchaseInfo(
            section = sections[it.section.toInt()],
            seatMap = mapSeatMap(it)
        )
    }

    /**
     * The seat map id and each cabin's row mapping reuse the descriptor's section number as an
     * Int.
     */
    private fun mapSeatMap(it: SeatMapPreferencesDescriptor) = SeatMap(
        id = it.section.toInt(),
        cabins = it.cabins.map { cabin ->
            mapCabin(cabin, it.section.toInt())
        }
    )

    private fun mapCabin(
        cabin: Cabin,
        i: Int
    ): com.caltarix.domain.entities.ancillaries.seats.Cabin {
        return com.caltarix.domain.entities.ancillaries.seats.Cabin(
            floor = cabin.floor.toInt(),
            firstRowNumber = cabin.firstSeatsRow.toInt(),
            lastRowNumber = cabin.lastSeatsRow.toInt(),
            firstCharCode = cabin.seatMapRowFrom.toInt(),
            lastCharCode = cabin.seatMapRowTo.toInt(),
            columnDistribution = cabin.columnDistribution,
            rows = mapCabinRows(cabin, i)
        )
    }

    companion object {
        private const val ONLY_I_SEGMENT = 1
        private const val POLICY_BASIC = "BASIC"
        private const val POLICY_EXTENDED = "EXTENDED"
    }

}
