/*
 * Groups the cabins of one seat-map section with an optional legend.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable

data class SeatMap @JvmOverloads constructor(val section: Int, val cabins: List<Cabin>, val legend: Legend? = null) : Serializable
