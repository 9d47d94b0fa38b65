/*
 * Holds a title, a subtitle and an integer icon for one card item.
 */
package com.caltarix.presentation.home.cards.customerservice

data class CardItemUiModel(
    val title: String,
    val subtitle: String,
    val icon: Int
)
