package com.caltarix.mytripdetails.model

/**
 * The airline of a section; the name may be unknown.
 */
data class CarrierViewModel(
    val code: String,
    val name: String?
)
