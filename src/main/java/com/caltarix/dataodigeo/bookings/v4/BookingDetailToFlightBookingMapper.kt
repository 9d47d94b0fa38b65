/*
 * Converts a booking-detail response into the domain FlightBooking and, from an
 * ancillaries-options response, builds the baggage, seat and payment data offered for that
 * booking. map() is called first; its FlightBooking is then passed to mapAncillariesPurchaseInfo,
 * which resolves ancillaries against it by position: traveller index, segment index and flattened
 * section index. Seat maps are built cabin by cabin into rows, filtering out rows made only of
 * non-seat cells. Index mismatches in baggage mapping are reported to the crash tracker rather
 * than thrown; every other conversion error propagates to the caller.
 */
package com.caltarix.dataodigeo.bookings.v4

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.caltarix.dataodigeo.ancillaries.get.models.AvailableAncillariesOptionsResponse
import com.caltarix.dataodigeo.ancillaries.get.models.BaggageApplicationLevel
import com.caltarix.dataodigeo.ancillaries.get.models.Cabin
import com.caltarix.dataodigeo.ancillaries.get.models.CreditCardCollectionMethod
import com.caltarix.dataodigeo.ancillaries.get.models.SeatMapPreferencesDescriptor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceURLType
import com.caltarix.domain.entities.ancillaries.seats.CabinRow
import com.caltarix.domain.entities.ancillaries.seats.SeatCharacteristic
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.AncillariesCollectionMethod
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageDescriptor
import com.caltarix.domain.entities.mytrips.BaggageOption
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.mytrips.CreditCard
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSection.FlightStatus
import com.caltarix.domain.entities.mytrips.FlightSection.HandLuggageOptionType
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Insurance
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.SeatsPurchaseInfo
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.msl.model.booking.Baggage
import com.caltarix.msl.model.booking.BookingDetail
import com.caltarix.msl.model.booking.Carrier
import com.caltarix.msl.model.booking.DisplayStatus
import com.caltarix.msl.model.booking.InsuranceProviderBookings
import com.caltarix.msl.model.booking.Location
import com.caltarix.msl.model.booking.Seat
import com.caltarix.msl.model.booking.SectionResult
import com.caltarix.msl.model.booking.SegmentResult
import com.caltarix.msl.model.booking.Traveller
import com.caltarix.msl.model.booking.TripStatusType
import com.caltarix.tools.Mapper
import java.net.URL
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Holds no state besides the crash reporter, so one instance can map any number of bookings in
 * sequence.
 */
@SuppressWarnings("TooManyFunctions")
class BookingDetailToFlightBookingMapper(private val crashlytics: CrashlyticsController) : Mapper<BookingDetail, FlightBooking>() {

    /**
     * Assembles the booking from independently mapped parts; the status, travellers, insurances
     * and itinerary each come from their own helper. The session locale string is passed whole to
     * the Locale constructor as the language argument.
     */
    override fun map(model: BookingDetail): FlightBooking {
        val type = mapBookingDisplayStatus(model.displayStatus)
        val buyer = com.caltarix.domain.entities.mytrips.Buyer(model.buyer.name, model.buyer.lastNames, model.buyer.mail)
        val price = Price(model.price.amount, model.price.currency)
        val travellers = mapTravellers(model.travellers)
        val insurances = mapInsurances(model.insuranceBookings)
        val itinerary = Itinerary(
            mapTripType(model.itineraryBookings.bookingItinerary.tripType),
            mapSegments(model.itineraryBookings.itinerarySegments)
        )
        return FlightBooking(
            identifier = model.bookingBasicInfo.id.toString(),
            status = type,
            buyer = buyer,
            price = price,
            travellers = travellers,
            insurances = insurances,
            itinerary = itinerary,
            locale = Locale(model.userSessionLocale),
            isEnrichedBooking = model.isEnrichedBooking,
            postsellServices = model.postsellServiceOptionBookings
        )
    }

    /**
     * The list index becomes the segment id, so segment ids run 0, 1, 2… in response order;
     * mapBaggageOptions later relies on this when it looks segments up by purchase-option id.
     */
    fun mapSegments(itinerarySegments: List<SegmentResult>): List<FlightSegment> = itinerarySegments
        .mapIndexed { index, segment ->
            val sections =
                if (isDestinationSegment(itinerarySegments, segment)) mapSections(segment.sections)
                else mapSections(segment.sections)
            FlightSegment(index, sections, segment.duration.toInt())
        }

    /**
     * Each section yields both the scheduled data and a real-time overlay (updated terminals,
     * gates, delays, status), so both views stay available on the domain object.
     */
    fun mapSections(sections: Collection<SectionResult>): List<FlightSection> = sections.map {
        val scheduled = FlightSection.ScheduledInfo(
            departureDate = Date(it.section.departureDate.timeInMillis),
            arrivalDate = Date(it.section.arrivalDate.timeInMillis),
            departureTerminal = it.section.departureTerminal,
            arrivalTerminal = it.section.arrivalTerminal
        )
        val realTime = FlightSection.UpdatedInfo(
            departureTime = it.section.departureTime,
            arrivalTime = it.section.arrivalTime,
            departureTerminal = it.section.updatedDepartureTerminal,
            arrivalTerminal = it.section.updatedArrivalTerminal,
            departureGate = it.section.departureGate,
            arrivalGate = it.section.arrivalGate,
            baggageClaim = it.section.baggageClaim,
            departureDelayInformation = mapStringToInt(it.section.departureTimeDelay),
            arrivalDelayInformation = mapStringToInt(it.section.arrivalTimeDelay),
            flightStatus = mapFlightStatus(it.section.flightStatus)
        )
        // The marketing carrier is always built, while the operating and validating carriers go
        // through mapCarrier and may be null.
        FlightSection(
            it.section.pnr,
            it.section.additionalPnr,
            it.id,
            it.itineraryBookingId,
            it.section.id,
            mapLocation(it.section.from),
            mapLocation(it.section.to),
            scheduled,
            realTime,
            com.caltarix.domain.entities.mytrips.Carrier(it.section.carrier.code, it.section.carrier.name),
            mapCarrier(it.section.operatingCarrier),
            mapCarrier(it.section.validatingCarrier),
            it.section.cabinClass,
            it.section.aircraft,
            it.section.duration.toInt()
        )
    }

    private fun mapCarrier(carrier: Carrier?): com.caltarix.domain.entities.mytrips.Carrier? = carrier?.let {
        com.caltarix.domain.entities.mytrips.Carrier(it.code, it.name)
    }

    /**
     * A null status maps to UNKNOWN, the same as an explicit UNKNOWN.
     */
    fun mapFlightStatus(type: TripStatusType?): FlightStatus = type?.let {
        when (type) {
            TripStatusType.CANCELLED -> FlightStatus.CANCELLED
            TripStatusType.ARRIVED -> FlightStatus.ARRIVED
            TripStatusType.ACTIVE -> FlightStatus.ACTIVE
            TripStatusType.REDIRECTED -> FlightStatus.REDIRECTED
            TripStatusType.SCHEDULED -> FlightStatus.SCHEDULED
            TripStatusType.DIVERTED -> FlightStatus.DIVERTED
            TripStatusType.DELAYED -> FlightStatus.DELAYED
            TripStatusType.UPDATED -> FlightStatus.UPDATED
            TripStatusType.UNKNOWN -> FlightStatus.UNKNOWN
        }
    } ?: FlightStatus.UNKNOWN

    /**
     * A null delay becomes 0; a non-numeric string makes toInt throw NumberFormatException, which
     * aborts the whole map() call.
     */
    private fun mapStringToInt(nullableTimeDelay: String?): Int = nullableTimeDelay?.toInt() ?: 0

    private fun isDestinationSegment(
        itinerarySegments: List<SegmentResult>,
        segment: SegmentResult
    ): Boolean = itinerarySegments.size == 1 || itinerarySegments.indexOf(segment) == 2

    /**
     * Null or unrecognised values fall back to ONEWAY, and both multi-leg spellings map to
     * MULTIDESTINATION.
     */
    fun mapTripType(tripType: String?): TripType = when (tripType) {
        "ONE_WAY" -> TripType.ONEWAY
        "ROUND_TRIP" -> TripType.RETURN
        "MULTI_SEGMENT", "MULTI_TRIP" -> TripType.MULTIDESTINATION
        else -> TripType.ONEWAY
    }

    /**
     * Only the first conditions URL of type BASIC and the first of type EXTENDED are kept; other
     * types are ignored. A malformed URL string makes the URL constructor throw, failing the whole
     * mapping.
     */
    private fun mapInsurances(insuranceAggregatorBookings: InsuranceProviderBookings): List<Insurance> = insuranceAggregatorBookings.bookings.map {
        val urls = mutableMapOf<InsuranceURLType, URL>()
        it.insurance.conditionsUrls.find { it.type == "BASIC" }?.url?.let { url -> urls[InsuranceURLType.BASIC] = URL(url) }
        it.insurance.conditionsUrls.find { it.type == "EXTENDED" }?.url?.let { url -> urls[InsuranceURLType.EXTENDED] = URL(url) }
        Insurance(
            it.insurance.id.toString(),
            it.insurance.policy,
            it.insurance.provider,
            it.totalPrice,
            urls
        )
    }

    /**
     * Null baggage or seat lists become empty lists, so the domain traveller never carries null
     * collections.
     */
    fun mapTravellers(
        travellers: List<Traveller>
    ): List<com.caltarix.domain.entities.mytrips.Traveller> = travellers.map {
        val type = mapTravellerType(it.travellerType)
        // Baggage entries with no descriptors are dropped here through mapNotNull.
        val baggage =
            it.baggages?.mapNotNull { mapBaggage(it) } ?: emptyList()

        val seats =
            it.seats?.map { mapSeats(it) } ?: emptyList()

        val handLuggageOptionType = mapHandLuggage(it.boardingType)
        // Last names are joined with a space, skipping nulls: "A" and null give "A", "A" and "B"
        // give "A B", and two nulls give an empty string.
        com.caltarix.domain.entities.mytrips.Traveller(
            it.numPassenger,
            it.name,
            listOfNotNull(it.firstLastName, it.secondLastName).joinToString(" "),
            it.nationalityCountryCode,
            type,
            baggage,
            seats,
            handLuggageOptionType
        )
    }

    /**
     * Any boarding code other than the three listed, including null, yields no hand-luggage
     * option.
     */
    @SuppressLint("WrongConstant")
    private fun mapHandLuggage(
        boardingType: String?
    ): HandLuggageOptionType? = when (boardingType) {
        "BO_HB" -> HandLuggageOptionType.CHECKINBAG
        "BO_PB" -> HandLuggageOptionType.CARRYONBAG
        "BO_SB" -> HandLuggageOptionType.SMALLBAG
        else -> null
    }

    private fun mapSeats(seat: Seat): com.caltarix.domain.entities.mytrips.Traveller.Seat = com.caltarix.domain.entities.mytrips.Traveller.Seat(
        mapLocation(seat.from),
        mapLocation(seat.to),
        seat.seatDescription.assignedSeat
    )

    /**
     * Returns null when the baggage has no descriptors, so that mapTravellers can drop it instead
     * of keeping an empty allowance.
     */
    private fun mapBaggage(baggage: Baggage): com.caltarix.domain.entities.mytrips.Traveller.Baggage? {
        val baggageDescription = baggage.baggageDescriptionList.map {
            BaggageDescriptor(it.pieces, it.kilos)
        }
        return if (baggageDescription.isEmpty()) null else com.caltarix.domain.entities.mytrips.Traveller.Baggage(mapLocation(baggage.from),
            mapLocation(baggage.to),
            baggageDescription)
    }

    /**
     * Coordinates are optional and converted to doubles; the last two fields are always left null
     * by this mapper.
     */
    private fun mapLocation(location: Location): com.caltarix.domain.entities.mytrips.Location = com.caltarix.domain.entities.mytrips.Location(
        location.name,
        location.iataCode,
        location.cityName,
        location.cityIataCode,
        location.countryName,
        location.countryCode,
        location.timezone,
        location.coordinates?.let {
            com.caltarix.domain.entities.mytrips.Coordinates(it.latitude.toDouble(), it.longitude.toDouble())
        },
        null,
        null
    )

    /**
     * Any type other than CHILD or INFANT, including an unexpected string, is treated as ADULT.
     */
    private fun mapTravellerType(type: String): TravellerType = when (type) {
        "CHILD" -> TravellerType.CHILD
        "INFANT" -> TravellerType.INFANT
        else -> TravellerType.ADULT
    }

    /**
     * The when is exhaustive over DisplayStatus, so adding a new constant there stops this from
     * compiling until it is mapped.
     */
    fun mapBookingDisplayStatus(displayStatus: DisplayStatus): BookingDisplayStatus = when (displayStatus) {
        DisplayStatus.CANCELLED -> BookingDisplayStatus.REJECT
        DisplayStatus.CONFIRMED -> BookingDisplayStatus.CONTRACT
        DisplayStatus.PENDING -> BookingDisplayStatus.REQUEST
    }

    /**
     * Yields nothing when the application level is null. numPassenger must index
     * flightBooking.travellers in the same order as the ancillaries response lists its travellers.
     */
    fun mapBaggageOptions(traveller: Traveller, numPassenger: Int, flightBooking: FlightBooking, applicationLevel: BaggageApplicationLevel?): List<BaggagePurchaseInfo> {
        val baggageOptions = mutableListOf<BaggagePurchaseInfo>()
        applicationLevel?.let { baggageApplicationLevel ->
            traveller.baggagePurchaseOptions?.forEach { baggagePurchaseOption ->
                val options = baggagePurchaseOption.baggageOptions.map {
                    BaggageOption(it.baggageDescription.pieces, it.baggageDescription.kilos, Price(it.price.amount, it.price.currency))
                }
                val baggageIncluded = baggagePurchaseOption.baggageIncluded.map {
                    BaggageDescriptor(it.pieces, it.kilos)
                }
                // Either lookup can go out of range: the traveller by numPassenger, or the segment
                // by purchase-option id, which must equal a segment index as assigned in
                // mapSegments.
                try {
                    val sharedTraveller = flightBooking.travellers[numPassenger]
                    val ancillaryLevel = when (baggageApplicationLevel) {
                        BaggageApplicationLevel.ITINERARY -> AncillaryApplicationLevel.ITINERARY(flightBooking.itinerary)
                        BaggageApplicationLevel.SEGMENT -> AncillaryApplicationLevel.SEGMENT(flightBooking.itinerary.segments[baggagePurchaseOption.id])
                    }
                    baggageOptions.add(
                        BaggagePurchaseInfo(
                            sharedTraveller,
                            ancillaryLevel,
                            Price(baggagePurchaseOption.baggageFee.amount, baggagePurchaseOption.baggageFee.currency),
                            baggageIncluded,
                            options
                        )
                    )
                } catch (e: IndexOutOfBoundsException) {
                    // On failure the traveller and the whole booking are serialised to JSON and
                    // sent as a non-fatal report, so the mismatch can be inspected without
                    // crashing.
                    val bookingJson = Gson().toJson(flightBooking)
                    crashlytics.trackNonFatal(
                        Throwable("Crash in ${BookingDetailToFlightBookingMapper::class.java.canonicalName} with booking ${flightBooking.identifier} \n\n" +
                            " BAGGAGE APPLICATION LEVEL =" +
                            " \n\n ${Gson().toJson(traveller)}" +
                            " \n\n FLIGHT BOOKING =" +
                            " \n\n ${bookingJson}"
                        )
                    )
                    // Returns the options collected before the failing one; any remaining purchase
                    // options for this traveller are skipped.
                    return baggageOptions
                }
            }
        }
        return baggageOptions
    }

    /**
     * Only CREDITCARD methods survive; other types are skipped through return@forEach, so the
     * result can be empty but is never null.
     */
    fun mapCollectionMethods(collectionMethods: Set<CreditCardCollectionMethod>): List<AncillariesCollectionMethod>? {
        val ancillariesCollectionMethods = ArrayList<AncillariesCollectionMethod>(collectionMethods.size)
        collectionMethods.forEach { method ->
            val collectionMethodType = mapCollectionMethodType(method.collectionMethodType)
            collectionMethodType?.let {
                val creditCard = CreditCard(method.creditCardType.code, method.creditCardType.name)
                ancillariesCollectionMethods.add(AncillariesCollectionMethod(creditCard, collectionMethodType))
            } ?: return@forEach
        }
        return ancillariesCollectionMethods
    }

    /**
     * Builds one CabinRow per seat-map row from seatMapRowFrom to seatMapRowTo inclusive, taking
     * each row's seats from the grouping by seatMapRow. Seats whose seatMapRow falls outside that
     * range are never read.
     */
    private fun mapCabinRows(roomServiceResponseDataCabin: Cabin, segment: Int): List<CabinRow> {
        val cabinRowList = mutableListOf<CabinRow>()
        val seatsMap = roomServiceResponseDataCabin.seats.groupBy { it.seatMapRow }
        // Shift from seat-map row to printed row number: firstSeatsRow 1 and seatMapRowFrom 3 give
        // an offset of -2, so map row 5 falls back to seat row 3.
        val firstSeatRowOffset = roomServiceResponseDataCabin.firstSeatsRow - roomServiceResponseDataCabin.seatMapRowFrom

        for (currentRow in roomServiceResponseDataCabin.seatMapRowFrom..roomServiceResponseDataCabin.seatMapRowTo) {
            val seats = seatsMap[currentRow] ?: emptyList()
            val rowSeats = ArrayList<com.caltarix.domain.entities.ancillaries.seats.Seat>(seats.size)
            seats.forEach {
                rowSeats.add(
                    com.caltarix.domain.entities.ancillaries.seats.Seat.Builder()
                        .setFloor(it.floor)
                        .setSeatMapRow(it.seatMapRow)
                        .setSeatRow(it.seatRow)
                        .setColumn(it.column)
                        .setType(getSeatType(it.type, it.seatCharacteristics))
                        .setTotalPrice(Price(it.totalPrice.amount, it.totalPrice.currency))
                        .setFee(Price(it.seatFee.amount, it.seatFee.currency))
                        .setSection(segment)
                        .build()
                )
            }
            // A row is dropped only when it has seats and every one of them is NO_SEAT, LAVATORY
            // or GALLEY; rows with no seats at all are kept with an empty seat list.
            if (rowExists(seats)) {
                val cabinRow = CabinRow.Builder()
                    .setSeatRow(getSeatRowNumber(rowSeats, currentRow, firstSeatRowOffset))
                    .setSeatMapRow(currentRow)
                    .setSeats(rowSeats)
                    .build()
                cabinRowList.add(cabinRow)
            }
        }
        return cabinRowList
    }

    // A row without any seats also counts as existing
    private fun rowExists(seatList: List<com.caltarix.dataodigeo.ancillaries.get.models.Seat>) = seatList.isEmpty() || seatList.any {
        // Checks the raw type string, not the SeatType from getSeatType, so a characteristic alone
        // does not make a seat count as non-valid here.
        isValidSeat(it.type)
    }

    @SuppressLint("WrongConstant")
    private fun isValidSeat(type: String): Boolean = (
        type != SeatType.NO_SEAT.value() &&
            type != SeatType.LAVATORY.value() &&
            type != SeatType.GALLEY.value()
        )

    /**
     * Prefers the printed row of the first seat whose seatRow is not -1; a row where every seat
     * has -1, or an empty row, falls back to the offset calculation.
     */
    private fun getSeatRowNumber(
        seatList: List<com.caltarix.domain.entities.ancillaries.seats.Seat>,
        currentRow: Int,
        firstSeatRowOffset: Int
    ): Int {
        val seat = seatList.firstOrNull { it.seatRow != -1 }
        return seat?.seatRow ?: (currentRow + firstSeatRowOffset)
    }

    @SuppressLint("WrongConstant")
    private fun mapCollectionMethodType(collectionMethodType: String) = when (collectionMethodType) {
        "CREDITCARD" -> CollectionMethodType.CREDITCARD
        else -> null
    }

    /**
     * Returns null when the response is null, when it has no collection methods, or when none of
     * them is a credit card; baggage and seat data alone never produce a result.
     */
    fun mapAncillariesPurchaseInfo(
        collectionMethodsData: AvailableAncillariesOptionsResponse?,
        flightBooking: FlightBooking
    ): AncillariesPurchaseInfo? {
        if (collectionMethodsData == null) return null
        collectionMethodsData.collectionMethods?.let {
            // Each traveller's index in the response is used as its position in
            // flightBooking.travellers, and the per-traveller lists are flattened into one list.
            val baggageOptions: List<BaggagePurchaseInfo>? = collectionMethodsData.travellers?.mapIndexed { index, traveller ->
                mapBaggageOptions(
                    traveller,
                    index,
                    flightBooking,
                    collectionMethodsData.baggageApplicationLevel
                )
            }?.flatten()
            // A section index outside the booking's sections throws here; unlike baggage mapping,
            // this is not caught.
            val seatOptions = collectionMethodsData.seatMapPreferencesDescriptors?.map { mapSeatOptions(flightBooking, it) }
            val collectionMethods = mapCollectionMethods(collectionMethodsData.collectionMethods)
            if (collectionMethods != null && hasCollectionMethods(collectionMethods)) {
                return AncillariesPurchaseInfo(
                    baggageOptions.orEmpty(),
                    seatOptions ?: listOf(),
                    collectionMethods
                )
            }
        }
        return null
    }

    /**
     * The descriptor's section index counts across all segments: with segments of 2 and 1
     * sections, index 2 is the first section of the second segment.
     */
    private fun mapSeatOptions(
        booking: FlightBooking,
        seatMapPreferencesDescriptor: SeatMapPreferencesDescriptor
    ): SeatsPurchaseInfo {
        val sections = booking.itinerary.segments.flatMap { it.sections }
        return SeatsPurchaseInfo(
            sections[seatMapPreferencesDescriptor.section],
            seatMapPreferencesDescriptor.mapSeatMap()
        )
    }

    /**
     * The same section index serves as the SeatMap identifier and as the value every seat in its
     * cabins stores through setSection.
     */
    private fun SeatMapPreferencesDescriptor.mapSeatMap(): SeatMap = SeatMap(
        section,
        cabins.map { mapCabin(it, section) }
    )

    /**
     * Copies the cabin's layout bounds unchanged and delegates row building to mapCabinRows.
     */
    private fun mapCabin(roomServiceResponseDataCabin: Cabin, segment: Int): com.caltarix.domain.entities.ancillaries.seats.Cabin = com.caltarix.domain.entities.ancillaries.seats.Cabin.Builder()
        .setFloor(roomServiceResponseDataCabin.floor)
        .setFirstSeatsRow(roomServiceResponseDataCabin.firstSeatsRow)
        .setLastSeatsRow(roomServiceResponseDataCabin.lastSeatsRow)
        .setSeatMapRowFrom(roomServiceResponseDataCabin.seatMapRowFrom)
        .setSeatMapRowTo(roomServiceResponseDataCabin.seatMapRowTo)
        .setColumnDistribution(roomServiceResponseDataCabin.columnDistribution)
        .setCabinRows(
            mapCabinRows(
                roomServiceResponseDataCabin,
                segment
            )
        )
        .build()

    /**
     * True only for a non-empty list.
     */
    private fun hasCollectionMethods(collectionMethods: List<AncillariesCollectionMethod>?) = collectionMethods != null && collectionMethods.isNotEmpty()

    /**
     * Characteristics take priority over the declared type in a fixed order: EXTRA_LEG, then
     * LAVATORY, then GALLEY. Only when none of these is present is the type string itself resolved
     * through SeatType.getEnum.
     */
    private fun getSeatType(
        seatType: String?,
        characteristicList: List<String>
    ): SeatType {
        val characteristicListEnum = characteristicList.map {
            SeatCharacteristic.getEnum(it)
        }
        return when {
            characteristicListEnum.contains(SeatCharacteristic.EXTRA_LEG) -> SeatType.EXTRA_LEG
            characteristicListEnum.contains(SeatCharacteristic.LAVATORY) -> SeatType.LAVATORY
            characteristicListEnum.contains(SeatCharacteristic.GALLEY) -> SeatType.GALLEY
            else -> SeatType.getEnum(seatType)
        }
    }
}
