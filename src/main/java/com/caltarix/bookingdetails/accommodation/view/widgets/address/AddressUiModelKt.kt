/*
 * Reports whether directions text exists; null and blank count as none.
 */
@file:JvmName("AddressUiModelKt")

package com.caltarix.bookingdetails.accommodation.view.widgets.address

fun AddressUiModel.hasDirections(): Boolean = directionsText.isNullOrBlank().not()
