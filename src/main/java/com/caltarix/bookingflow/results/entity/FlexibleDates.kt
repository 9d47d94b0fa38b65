/*
 * Groups the searched date, the search and its priced alternative dates, all empty by default.
 */
package com.caltarix.bookingflow.results.entity

import com.caltarix.domain.entities.search.Search

data class FlexibleDates(val searchDate: String = "", val currentSearch: Search = Search(), val dates: List<FlexibleDateInfo> = emptyList())
