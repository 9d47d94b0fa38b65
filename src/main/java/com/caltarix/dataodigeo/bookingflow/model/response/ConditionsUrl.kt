/*
 * Pairs a type label with a URL string; `Insurances` holds a list of these.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

data class ConditionsUrl(
    val type: String,
    val url: String,
)
