/*
 * A deal's destination, built only when the response supplies an IATA code.
 */
package com.caltarix.prime.deals.domain

data class PrimeDealsDestination(
    val iata: String,
    val name: String
)
