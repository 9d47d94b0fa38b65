/*
 * Groups cross-selling cards of any Collection type under one shared title.
 */
package com.caltarix.presentation.xsell.model

data class CrossSellingCardsUiModel(
    val cardsTitle: String,
    val crossSellingCards: Collection<CrossSellingCardUiModel>
)
