/*
 * Derives the booking's upcoming segment and section from the clock, and builds localized
 * departure and arrival display strings. Upcoming-segment selection allows a three-hour grace
 * after arrival. Upcoming-section selection has no grace and falls back to the last section. The
 * text helpers fill localizable templates, preferring updated flight data, and some wrap values in
 * HTML font tags coloured with the given warning colour.
 */
package com.caltarix.home.cards.usermoment

import com.caltarix.domain.entities.home.cards.convertToTimeZone
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.lastSection
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

private const val TIME_ZONE_GMT = "GMT"

/**
 * The cutoff is now minus three hours. A section that arrived at 12:00 still counts at 14:30,
 * since the cutoff is then 11:30. The first matching segment in list order is returned.
 */
fun Itinerary.getUpcomingSegment(): FlightSegment? =
    Calendar.getInstance().apply { add(Calendar.HOUR, -3) }.time.let { currentDate ->
        with(segments) {
            return firstOrNull { segment ->
                segment.sections.any { it.getArrivalDateAtDestination().after(currentDate) }
            }
        }
    }

/**
 * This has no grace period. Inside the three-hour window after arrival, it falls back to
 * lastSection.
 */
fun FlightSegment.getUpcomingSection() =
    Date().let { currentDate ->
        sections.firstOrNull { it.getArrivalDateAtDestination().after(currentDate) } ?: lastSection
    }

fun FlightSection.getDepartureTerminal(): String? = updated?.departureTerminal ?: scheduled.departureTerminal

/**
 * Shifts the departure date into the origin airport's time zone.
 */
fun FlightSection.getDepartureDateAtOrigin() = getDepartureDate.convertToTimeZone(from.timezone)

fun FlightSection.getDepartureAirportInfo(localizablesInteractor: GetLocalizablesInteractor, terminalCMSKey: String): String {
    val airportName = "${from.airportName} (${from.airportIataCode?.toUpperCase()})"
    // With a terminal, the output is the airport name, a middle dot, then the localized terminal
    // template.
    getDepartureTerminal()?.let { departureTerminal ->
        return "$airportName · ${localizablesInteractor.getString(terminalCMSKey, departureTerminal)}"
    } ?: run {
        return airportName
    }
}

/**
 * hourFormat is a localizable key. Its localized value is the date pattern passed to
 * millisecondsToDateGMT.
 */
fun FlightSection.getDepartureTimeInfo(localizablesInteractor: GetLocalizablesInteractor, dateHelper: DateHelperInterface, departureTimeCMSKey: String, hourFormat: String): String =
    localizablesInteractor.getString(
        departureTimeCMSKey,
        dateHelper.millisecondsToDateGMT(
            getDepartureDate.time,
            localizablesInteractor.getString(hourFormat),
        ),
    )

fun FlightSection.getNewDepartureTimeInfo(
    localizablesInteractor: GetLocalizablesInteractor,
    dateHelper: DateHelperInterface,
    departureTimeCMSKey: String,
    delayedTimeCMSKey: String,
    hourFormat: String,
    warningColor: String,
): String {
    // warningColor is inserted after '#', so it must be a bare hex value.
    var departureInfo = "${localizablesInteractor.getString(
        departureTimeCMSKey,
    )} ${String.format(
        "<b><font color=#%s>%s</font></b>",
        warningColor,
        dateHelper.millisecondsToDateGMT(
            getDepartureDate.time,
            localizablesInteractor.getString(hourFormat),
        ),
    )}"

    // toInt truncates. A null, zero or negative delay adds no suffix. A 25-minute delay appends
    // the delayed template filled with "25".
    updated?.departureDelayInMinutes?.toInt()?.let { departureDelay ->
        if (departureDelay > 0) {
            departureInfo += String.format(
                "<font color=#%s> · %s</font>",
                warningColor,
                localizablesInteractor.getString(delayedTimeCMSKey, departureDelay.toString()),
            )
        }
    }

    return departureInfo
}

/**
 * Null when there is no updated gate.
 */
fun FlightSection.getDepartureGateInfo(localizablesInteractor: GetLocalizablesInteractor, departureGateCMSKey: String): String? =
    updated?.departureGate?.let { departureGate ->
        localizablesInteractor.getString(departureGateCMSKey, departureGate)
    }

/**
 * Null when there is no updated baggage belt.
 */
fun FlightSection.getDepartureBeltInfo(localizablesInteractor: GetLocalizablesInteractor, baggageBeltCMSKey: String): String? =
    updated?.baggageBelt?.let { baggageBelt ->
        localizablesInteractor.getString(
            baggageBeltCMSKey,
            baggageBelt,
        )
    }

/**
 * The difference is absolute, so past and future departures both give positive days. Whole days
 * are truncated, so 36 hours gives 1.
 */
fun FlightSection.getDifferenceOfDaysFromNow() =
    abs(getDepartureDateAtOrigin().time - Date().time).let { differenceInMilliseconds ->
        TimeUnit.DAYS.convert(
            differenceInMilliseconds,
            TimeUnit.MILLISECONDS,
        ).toInt()
    }

fun Booking.isBeltAvailable(): Boolean {
    // False when no segment is upcoming, or when the chosen section has no updated belt.
    return itinerary.getUpcomingSegment()?.getUpcomingSection()?.updated?.baggageBelt != null
}
