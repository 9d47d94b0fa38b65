/*
 * Defines booking states as a serializable sealed class. Equality depends only on the runtime
 * class and the name, so two separately created Confirmed instances compare equal.
 */
package com.caltarix.incidents.view

import java.io.Serializable

sealed class BookingStatus(val name: String) : Serializable {

    class Confirmed: BookingStatus("confirmed")

    class Pending: BookingStatus("pending")

    class Cancelled: BookingStatus("cancelled")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookingStatus

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
