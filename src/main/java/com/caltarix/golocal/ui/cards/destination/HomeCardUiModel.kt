/*
 * Title, subtitle and drawable resource id for a home card.
 */
package com.caltarix.golocal.ui.cards.destination

import androidx.annotation.DrawableRes

data class HomeCardUiModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val illustration: Int
)
