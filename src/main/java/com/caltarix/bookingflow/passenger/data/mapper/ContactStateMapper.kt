/*
 * Converts each state response into a ContactState with the same name and ISO code, keeping list
 * order, so an empty input gives an empty list.
 */
package com.caltarix.bookingflow.passenger.data.mapper

import com.caltarix.bookingflow.passenger.data.model.ContactStateResponse
import com.caltarix.bookingflow.passenger.entity.ContactState

class ContactStateMapper {

    fun fromJsonToModel(contactStateResponse: List<ContactStateResponse>): List<ContactState> {
        return contactStateResponse.map {
            ContactState(
                it.name,
                it.isoCode
            )
        }
    }
}
