/*
 * Price freeze details, with the expiration date held as a String rather than a date type.
 */
package com.caltarix.presentation.home.model

data class UserMomentBottomViewPriceFreezeUiModel(
    val title: String,
    val expirationDate: String
)
