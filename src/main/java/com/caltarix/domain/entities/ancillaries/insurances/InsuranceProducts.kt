/*
 * Pairs the offered insurances with a flag saying whether the user is likely to buy.
 */
package com.caltarix.domain.entities.ancillaries.insurances

data class InsuranceProducts(
    val insurances: List<Insurance>,
    val userIsLikelyToBuy: Boolean
)
