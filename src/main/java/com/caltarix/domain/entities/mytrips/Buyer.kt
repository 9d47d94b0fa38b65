/*
 * Purchaser's contact details, passing name and surnames on to Person.
 */
package com.caltarix.domain.entities.mytrips

data class Buyer(
    val name: String,
    val surnames: String,
    val mail: String,
    val phoneNumber: String
) : Person(name, surnames)
