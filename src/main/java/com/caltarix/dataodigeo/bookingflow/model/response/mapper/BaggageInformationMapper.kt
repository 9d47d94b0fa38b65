/*
 * Builds a BaggageInformation from a list of traveller required-fields entries, taking each
 * entry's baggageConditions in input order and passing the optional price through unchanged, so an
 * empty list gives empty conditions.
 */
package com.caltarix.dataodigeo.bookingflow.model.response.mapper

import com.caltarix.bookingflow.entity.shoppingcart.BaggageInformation
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields

class BaggageInformationMapper {
    fun map(travellerRequiredFields: List<TravellerRequiredFields>, price: Double? = null) =
        BaggageInformation(
            baggageConditions = parseBaggageConditionsList(travellerRequiredFields),
            price,
        )

    private fun parseBaggageConditionsList(list: List<TravellerRequiredFields>) =
        list.map { travellerRequiredFields: TravellerRequiredFields -> travellerRequiredFields.baggageConditions }
}
