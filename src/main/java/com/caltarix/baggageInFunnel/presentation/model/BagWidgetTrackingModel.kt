/*
 * Holds the travellers and widget attributes used to track the baggage widget. The two-argument
 * constructor sets isPrime to false and widgetSce and screen to empty strings.
 */
package com.caltarix.baggageInFunnel.presentation.model

import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.bookingflow.TravellerType

data class BagWidgetTrackingModel(
    val travellers: List<TravellerRequiredFields>,
    var isPrime: Boolean,
    var widgetSce: String,
    var maxDiscount: String,
    var screen: String
) {
    constructor(
        travellers: List<TravellerRequiredFields>,
        discount: String
    ) : this(
        travellers,
        false,
        "",
        discount,
        ""
    )

    /**
     * Counts only ADULT and CHILD travellers; every other type is left out.
     */
    fun noOfPaxWhoCanChooseBags(): Int = travellers.filter {
        it.travellerType == TravellerType.ADULT || it.travellerType == TravellerType.CHILD
    }.size
}
