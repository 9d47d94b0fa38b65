package com.caltarix.domain.entities.mytrips

/**
 * An airline of a booked flight, by its code (e.g. IB) and name.
 */
data class Carrier(
    val code: String,
    val name: String?
)
