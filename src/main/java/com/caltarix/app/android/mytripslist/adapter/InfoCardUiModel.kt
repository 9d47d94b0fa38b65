/*
 * Info card model that passes PrimeHotels as its card type.
 */
package com.caltarix.app.android.mytripslist.adapter

data class InfoCardUiModel(val icon: Int, val title: String, val button: String) : MytripsListCardUiModel(TypeOfCard.PrimeHotels)
