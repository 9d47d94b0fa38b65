/*
 * Groups optional seat-map and boarding selection requests with a pricing breakdown mode and step;
 * every property is a nullable var.
 */
package com.caltarix.dataodigeo.bookingflow.model.request

import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step

data class AncillaryServiceRequestSet(
    var seatMapSelectionRequests: List<SeatMapSelectionRequest>?,
    var boardingSelectionRequests: List<BoardingSelectionRequest>?,
    var pricingBreakdownMode: PricingBreakdownMode?,
    var step: Step?
)
