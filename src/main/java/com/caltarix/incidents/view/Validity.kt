/*
 * Serializable two-case marker for whether a booking is upcoming or past; equality and hashing go
 * by the subclass and its short name, not by instance.
 */
package com.caltarix.incidents.view

import java.io.Serializable

sealed class Validity(val name: String) : Serializable {
    class Upcoming : Validity("upc")
    class Past : Validity("past")

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (this::class != other::class) return false
        other.let {
            it as Validity
            return name == it.name
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
