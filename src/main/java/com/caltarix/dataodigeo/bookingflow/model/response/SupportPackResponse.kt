/*
 * Pairs a support pack's type string with its price as a Double.
 */
package com.caltarix.dataodigeo.bookingflow.model.response

data class SupportPackResponse(
    val price: Double,
    val supportPackType: String
)
