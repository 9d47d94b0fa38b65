/*
 * Ribbon card display state, built by RibbonCardUiMapper and shown by the presenter's view.
 */
package com.caltarix.presentation.home.cards.ribbon

data class RibbonCardUiModel(
    val title: String,
    val cta: String,
    val icon: Int,
    val colorBackground: Int,
    val colorOnBackground: Int,
    val hasToTintIcon: Boolean
)
