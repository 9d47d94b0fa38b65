/*
 * Converts trip domain entities into the view models used by trip details. A flight segment
 * becomes an ItineraryViewModel with one SectionViewModel per flight section. A section view model
 * plus a date becomes SummaryTravelFlightData for either its departure or its arrival side.
 * Section conversion goes through private helpers for status, carrier, cabin class and locations,
 * and it prefers live updated values over scheduled ones where both exist.
 */
package com.caltarix.mytripdetails.model

import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.TripType
import java.util.Date

class MytripDetailsMapper {

    fun map(flightSegment: FlightSegment, tripType: TripType, position: Integer): ItineraryViewModel =
        ItineraryViewModel(
            position,
            flightSegment.durationInMinutes.toLong(),
            mapTravelType(tripType),
            mapSections(flightSegment.sections)
        )

    /**
     * isArrival chooses which delay is copied, and it is also stored, so the extension functions
     * later read the matching location and terminal.
     */
    fun map(
        dateFlight: Date,
        section: SectionViewModel,
        isTimeout: Boolean,
        isArrival: Boolean
    ): SummaryTravelFlightData =
        SummaryTravelFlightData(
            if (isArrival) section.arrivalDelayInMinutes else section.departureDelayInMinutes,
            dateFlight,
            isTimeout,
            section.flightStatus.toString(),
            isArrival,
            section
        )

    /**
     * Any trip type beyond the three listed falls back to SIMPLE.
     */
    private fun mapTravelType(type: TripType): TravelTypeViewModel {
        return when (type) {
            TripType.ONEWAY -> TravelTypeViewModel.SIMPLE
            TripType.RETURN -> TravelTypeViewModel.ROUND
            TripType.MULTIDESTINATION -> TravelTypeViewModel.MULTIDESTINATION
            else -> TravelTypeViewModel.SIMPLE
        }
    }

    /**
     * Keeps the input order, and an empty list gives an empty list. The updated dates and delays
     * stay null when a section has no live update, while the scheduled dates are always set.
     */
    private fun mapSections(list: List<FlightSection>): List<SectionViewModel> {
        val travelers: MutableList<SectionViewModel> = ArrayList(list.size)
        list.forEach {
            val status = mapStatus(it.updated?.status)
            val scheduledDeparture: Date = it.scheduled.departureDate
            val scheduledArrival: Date = it.scheduled.arrivalDate
            val updatedDeparture: Date? = it.updated?.departureDate
            val updatedArrival: Date? = it.updated?.arrivalDate
            val departureDelayInMinutes: Int? = it.updated?.departureDelayInMinutes
            val arrivalDelayInMinutes = it.updated?.arrivalDelayInMinutes
            val origin: LocationViewModel = mapToLocation(it.from)
            val destination: LocationViewModel = mapToLocation(it.to)
            // Falls back to the scheduled terminal only when the updated one is null, so an
            // updated empty string is kept. A missing scheduled terminal becomes an empty string.
            val arrivalTerminal: String = it.updated?.arrivalTerminal ?: it.scheduled.arrivalTerminal.orEmpty()
            val departureTerminal: String =
                it.updated?.departureTerminal ?: it.scheduled.departureTerminal.orEmpty()
            val carrier: CarrierViewModel = mapCarrier(it.carrier)
            val flightNumber: String = it.flightNumber
            val durationInMinutes: Long = it.durationInMinutes.toLong()
            val cabinClass: CabinClassViewModel = mapCabinClass(it.cabinClass)

            travelers.add(
                SectionViewModel(
                    status, scheduledDeparture, scheduledArrival,
                    updatedDeparture, updatedArrival,
                    departureDelayInMinutes, arrivalDelayInMinutes,
                    origin, destination, arrivalTerminal,
                    departureTerminal, carrier, flightNumber,
                    durationInMinutes, cabinClass
                )
            )
        }
        return travelers
    }

    /**
     * A null status stays null, and any status not listed maps to UNKNOWN.
     */
    fun mapStatus(status: FlightSection.FlightStatus?): FlightStatusViewModel? {
        return when (status) {
            null -> null
            FlightSection.FlightStatus.ACTIVE -> FlightStatusViewModel.ACTIVE
            FlightSection.FlightStatus.ARRIVED -> FlightStatusViewModel.ARRIVED
            FlightSection.FlightStatus.CANCELLED -> FlightStatusViewModel.CANCELLED
            FlightSection.FlightStatus.DELAYED -> FlightStatusViewModel.DELAYED
            FlightSection.FlightStatus.DIVERTED -> FlightStatusViewModel.DIVERTED
            FlightSection.FlightStatus.REDIRECTED -> FlightStatusViewModel.REDIRECTED
            FlightSection.FlightStatus.SCHEDULED -> FlightStatusViewModel.SCHEDULED
            FlightSection.FlightStatus.UPDATED -> FlightStatusViewModel.UPDATED
            else -> FlightStatusViewModel.UNKNOWN
        }
    }

    /**
     * Matches exact uppercase names only, so null, other casing or unknown values give DEFAULT;
     * for example, "business" gives DEFAULT.
     */
    private fun mapCabinClass(s: String?): CabinClassViewModel {
        return when (s) {
            "ECONOMIC_DISCOUNTED" -> CabinClassViewModel.ECONOMIC_DISCOUNTED
            "TOURIST" -> CabinClassViewModel.TOURIST
            "BUSINESS" -> CabinClassViewModel.BUSINESS
            "FIRST" -> CabinClassViewModel.FIRST
            "PREMIUM_ECONOMY" -> CabinClassViewModel.PREMIUM_ECONOMY
            else -> CabinClassViewModel.DEFAULT
        }
    }

    private fun mapCarrier(carrier: Carrier) =
        CarrierViewModel(carrier.code, carrier.name)

    /**
     * The airport IATA code wins over the city code when it is present, so airport AAA with city
     * BBB yields AAA, and a null airport code yields BBB.
     */
    private fun mapToLocation(location: Location) =
        LocationViewModel(
            location.airportName, (location.airportIataCode ?: location.cityIataCode), location.cityName
        )


}
