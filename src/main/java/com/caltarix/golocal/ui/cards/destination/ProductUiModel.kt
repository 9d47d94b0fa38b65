/*
 * Product entry pairing a title and icon resource with a callback.
 */
package com.caltarix.golocal.ui.cards.destination

import androidx.annotation.DrawableRes

data class ProductUiModel(
    val title: String,
    @DrawableRes val iconId: Int,
    val action: () -> Unit
)
