/*
 * Holds the address card's texts and click actions; the directions fields are optional.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.address

data class AddressUiModel(
  val title: String,
  val message: String,
  val copyText: String,
  val directionsText: String? = null,
  val copyAction: () -> Unit,
  val directionsAction: (() -> Unit)? = null,
)
