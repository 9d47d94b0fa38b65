package com.caltarix.home.deeplinks.extractors

import com.caltarix.bookingflow.search.entity.TravelTypeMapper
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.CabinClass
import com.caltarix.domain.entities.search.DeeplinkSearch
import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.user.StoredSearch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Extractors for the search deeplink parameters, the inverse of the SearchDeeplinkParametersMapper
 * classes: "type" (O, R or M), "from", "to", "dep" and "ret" (yyyy-MM-dd), "adults", "children",
 * "infants", "direct", "resident", "class" (a CabinClass name) and "internalSearch". Legs are
 * numbered by a trailing digit ("from0", "from1"); without one the first leg is meant. A value that
 * can't be read throws (NumberFormatException, ParseException, IllegalArgumentException).
 */
class TravelTypeExtractor : DeepLinkingExtractor {
    private val travelTypeMapper = TravelTypeMapper()

    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply {
            // An unknown trip type reads as a round trip, as TravelTypeMapper does.
            travelType = travelTypeMapper.from(StoredSearch.TripType.values().firstOrNull { it.name == value })
        }
}

class OriginExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { segmentFor(this, key).origin = cityWithIata(value) }
}

class DestinationExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { segmentFor(this, key).destination = cityWithIata(value) }
}

class DepartureDateExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { segmentFor(this, key).outboundDate = parseDate(value) }
}

/**
 * The return date belongs to the first leg, and only a round trip keeps it.
 */
class ReturnDateExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { (segmentFor(this, key) as? RoundSegment)?.returnDate = parseDate(value) }
}

class AdultsExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { passengers.adults = value.orEmpty().toInt() }
}

class ChildrenExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { passengers.children = value.orEmpty().toInt() }
}

class InfantsExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { passengers.babies = value.orEmpty().toInt() }
}

class DirectFlightExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { setWantDirectFlights(value.toBoolean()) }
}

class ResidentExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { setIsResident(value.toBoolean()) }
}

class CabinClassExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { cabinClass = CabinClass.valueOf(value.orEmpty()) }
}

/**
 * "internalSearch=true" makes the search run as soon as the search screen opens.
 */
class AutoExecuteExtractor : DeepLinkingExtractor {
    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch =
        search.apply { isAutoExecute = value.toBoolean() }
}

private const val DATE_FORMAT = "yyyy-MM-dd"

private fun parseDate(value: String?): Date = SimpleDateFormat(DATE_FORMAT, Locale.US).parse(value.orEmpty())!!

private fun cityWithIata(iataCode: String?): City = City().apply { this.iataCode = iataCode }

/**
 * The leg the key names, created with the ones before it when missing: RoundSegment for a round
 * trip, Segment otherwise, so "type" must be read before the legs.
 */
private fun segmentFor(search: DeeplinkSearch, key: String?): Segment {
    val index = key?.lastOrNull()?.takeIf { it.isDigit() }?.digitToInt() ?: 0
    while (search.segments.size <= index) {
        search.addSegment(if (search.travelType == TravelType.ROUND) RoundSegment() else Segment())
    }
    return search.segments[index]
}
