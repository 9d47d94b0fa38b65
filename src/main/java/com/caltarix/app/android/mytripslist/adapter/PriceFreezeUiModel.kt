/*
 * Data for an active price freeze card. A null or empty returnDate hides the return row.
 */
package com.caltarix.app.android.mytripslist.adapter

data class PriceFreezeUiModel(
    val id: String,
    val city: String,
    val departureDate: String,
    val returnDate: String?,
    val expireDate: String,
) : MytripsListCardUiModel(TypeOfCard.PriceFreeze)
