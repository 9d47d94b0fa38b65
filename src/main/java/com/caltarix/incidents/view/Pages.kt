/*
 * A closed set of page identifiers, each subclass fixing its own name string.
 */
package com.caltarix.incidents.view

import java.io.Serializable

sealed class Pages(val name: String) : Serializable {
    /**
     * Equality uses the runtime class and the name, so separate or deserialized instances of one
     * page match, and hashCode hashes that same name.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            javaClass == other?.javaClass && name == (other as Pages).name
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    class MyTripDetails : Pages("myarfl")
    class MyTripItinerary : Pages("myitfl")
    class MyTripDetailsDetails : Pages("mydtfl")
}
