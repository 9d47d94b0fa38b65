/*
 * Buyer details for a booking request; every field is nullable, so any value can be missing.
 */
package com.caltarix.bookingflow.entity.shoppingcart.request

data class BuyerRequest(
    val name: String?,
    val lastNames: String?,
    val mail: String?,
    val buyerIdentificationTypeName: String?,
    val identification: String?,
    val dayOfBirth: Int?,
    val monthOfBirth: Int?,
    val yearOfBirth: Int?,
    val cpf: String?,
    val address: String?,
    val cityName: String?,
    val stateName: String?,
    val zipCode: String?,
    val phoneNumber1: String?,
    val phoneNumber2: String?,
    val countryPhoneNumber1: String?,
    val countryPhoneNumber2: String?,
    val countryCode: String?
)
