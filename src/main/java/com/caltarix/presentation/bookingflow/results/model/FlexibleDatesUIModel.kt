/*
 * Groups a title and subtitle with flexible-date options, all empty by default.
 */
package com.caltarix.presentation.bookingflow.results.model

data class FlexibleDatesUIModel(val title: String = "", val subtitle: String = "", val dates: List<FlexibleDateUIModel> = emptyList())
