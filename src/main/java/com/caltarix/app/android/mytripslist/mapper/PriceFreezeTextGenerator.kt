/*
 * Produces destination text and localized date strings for price freeze cards. Format templates
 * are fetched by key from the localizables interactor and applied through the date helper in GMT.
 * The destination is read from Segment pairs built from each segment's first section.
 */
package com.caltarix.app.android.mytripslist.mapper

import android.text.SpannableStringBuilder
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.isReturnTrip
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeItinerary
import com.caltarix.domain.entities.mytrips.getReturnDate
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import java.util.Date

class PriceFreezeTextGenerator(private val localizablesInteractor: GetLocalizablesInteractor, private val dateHelper: DateHelperInterface) {

    /**
     * An itinerary with no segments yields an empty builder instead of throwing, and only the
     * first segment's destination is used.
     */
    fun getDestinationFromItinerary(itinerary: PriceFreezeItinerary): SpannableStringBuilder {
        val originDestinationPairs = getOriginDestinationPairs(itinerary)

        return SpannableStringBuilder.valueOf(originDestinationPairs.firstOrNull()?.destination ?: "")
    }

    /**
     * Returns null when date is null, otherwise the date formatted in GMT with the long-date
     * template.
     */
    fun getDateFormattedString(date: Date?) = date?.let {
        val dateFormat = localizablesInteractor.getString("templates_datelong1")
        dateHelper.millisecondsToDateGMT(it.time, dateFormat)
    }

    /**
     * Formats the expiry as date and time, then passes that text as the argument of the expiration
     * message template.
     */
    fun getExpiredDateFormattedString(expiredDate: Long): String {
        val expiredDateFormat = localizablesInteractor.getString("templates__date_time")
        return localizablesInteractor.getString("pricefreeze_expiration_mytrips", dateHelper.millisecondsToDateGMT(expiredDate, expiredDateFormat))
    }

    /**
     * Return trips fill the round-trip template with the departure date and then the return date,
     * while other trips return the departure date alone.
     */
    fun createPastPriceFreezeTripDateString(priceFreezeProduct: PriceFreezeProduct): String {
        return if (priceFreezeProduct.isReturnTrip()) {
            val roundTripDateFormat = localizablesInteractor.getString("format_round_trip_dates")
            val departureDate = dateHelper.millisecondsToDateGMT(priceFreezeProduct.getDepartureDate().time, localizablesInteractor.getString("templates_datelong1"))
            val returnDate = priceFreezeProduct.getReturnDate()?.let { date ->
                dateHelper.millisecondsToDateGMT(date.time, localizablesInteractor.getString("templates_datelong1"))
            }
            String.format(roundTripDateFormat, departureDate, returnDate)
        } else {
            dateHelper.millisecondsToDateGMT(priceFreezeProduct.getDepartureDate().time, localizablesInteractor.getString("templates_datelong1"))
        }
    }

    /**
     * Reads only the first section of each segment. A segment without sections or city names adds
     * empty strings, so the list still holds one entry per segment, in leg order.
     */
    private fun getOriginDestinationPairs(itinerary: PriceFreezeItinerary): List<Segment> {
        val originDestinationPairs = mutableListOf<Segment>()
        itinerary.legs.forEach { leg ->
            leg.segments.forEach { segment ->
                val sectionFrom = ((segment.sections.firstOrNull())?.departure?.cityName) ?: ""
                val sectionDestination = ((segment.sections.firstOrNull())?.destination?.cityName) ?: ""
                originDestinationPairs.add(Segment(sectionFrom, sectionDestination))
            }
        }
        return originDestinationPairs
    }
}
