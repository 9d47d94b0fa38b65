/*
 * Converts between the app's Search and the flexible-dates wire types. One map builds a request
 * from the search's first segment and its passengers. The other flattens the response's calendar
 * entries into one list of priced dates. Failures while building the request or a single entry are
 * caught instead of propagating.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.mapper

import com.caltarix.bookingflow.results.entity.FlexibleDateInfo
import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.domain.entities.search.Search
import java.text.SimpleDateFormat

class FlexibleDatesMapper {
    private val simpleDateFormatter = SimpleDateFormat("yyyy-MM-dd")

    fun map(search: Search, monthsInterval: Short = 1): FlexibleDatesRequest {
        // Any exception, such as first() on an empty segment list, falls back to
        // FlexibleDatesRequest() built from its defaults instead of failing.
        return try {
            FlexibleDatesRequest(
                search.segments.first().origin.geoNodeId,
                search.segments.first().destination.geoNodeId,
                simpleDateFormatter.format(search.segments.first().outboundDate),
                search.isResident,
                search.passengers.adults.toShort(),
                search.passengers.children.toShort(),
                search.passengers.babies.toShort(),
                monthsInterval
            )
        } catch (e: Exception) {
            FlexibleDatesRequest()
        }
    }

    fun map(response: FlexibleDatesResponse, date: String): FlexibleDates {
        // Each apparent price of each entry becomes one FlexibleDateInfo tagged with that entry's
        // departureDate. A null departureDate makes !! throw, so mapNotNull drops that price. With
        // two entries holding three and two prices, where the second has no date, the list gets
        // three items.
        val flexibleDatesInfo =
            response.calendarMatrixEntries.fold(mutableListOf<FlexibleDateInfo>()) { acc, calendarMatrixEntry ->
                acc.addAll(
                    calendarMatrixEntry.apparentPrices.mapNotNull { apparentPrice ->
                        try {
                            FlexibleDateInfo(
                                calendarMatrixEntry.departureDate!!,
                                apparentPrice.apparentPriceCriteria,
                                apparentPrice.apparentPrice.amount,
                                apparentPrice.apparentPrice.currency
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                )
                acc
            }
        return FlexibleDates(date, dates = flexibleDatesInfo)
    }
}
