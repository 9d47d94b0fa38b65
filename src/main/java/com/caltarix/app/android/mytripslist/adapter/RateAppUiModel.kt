/*
 * Texts and imageReference for the rate-app card, whose type is fixed to RateApp.
 */
package com.caltarix.app.android.mytripslist.adapter

class RateAppUiModel(
    val title: String,
    val subtitle: String,
    val positiveButtonText: String,
    val negativeButtonString: String,
    val imageReference: Int
) : MytripsListCardUiModel(TypeOfCard.RateApp)
