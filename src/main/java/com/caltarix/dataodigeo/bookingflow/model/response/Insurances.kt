/*
 * One insurance offer: id, type, policy, total price, whether premium taxes are included, and its
 * condition URLs.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

data class Insurances(
    val id: String,
    val type: String,
    val policy: String,
    val totalPrice: Double,
    val includesPremiumTaxes: Boolean,
    val conditionsUrls: List<ConditionsUrl>
)
