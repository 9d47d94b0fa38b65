/*
 * Insurance offers returned together with a flag marking whether the user is likely to buy.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

data class InsurancesProductsResponse(
    val insurances: List<Insurances>,
    val userIsLikelyToBuy: Boolean
)
