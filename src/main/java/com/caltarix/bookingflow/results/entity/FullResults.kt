/*
 * Bundles a search status response with its flexible-date data.
 */
package com.caltarix.bookingflow.results.entity

import com.caltarix.msl.model.flight.response.SearchStatusResponse

data class FullResults(val searchResults: SearchStatusResponse, val flexDates: FlexibleDates)
