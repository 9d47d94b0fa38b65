/*
 * Holds a state's name and ISO code, with states ordered by name alone.
 */
package com.caltarix.bookingflow.passenger.entity

data class ContactState(
    val name: String,
    val isoCode: String
) : Comparable<ContactState> {

    /**
     * Two states with the same name compare as 0 even when their ISO codes differ.
     */
    override fun compareTo(contactState: ContactState): Int {
        return name.compareTo(contactState.name)
    }
}
