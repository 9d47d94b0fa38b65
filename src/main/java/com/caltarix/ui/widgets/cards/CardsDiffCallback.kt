/*
 * Diff rules for cards: items match when the cards are equal. Contents match only when the types
 * agree, the new card is not flagged for forced reload, and the injected checker accepts both
 * models.
 */
package com.caltarix.ui.widgets.cards

import androidx.recyclerview.widget.DiffUtil

import com.caltarix.presentation.cards.model.Card

class CardsDiffCallback(private val modelsDifferentiator: (Enum<*>, Any?, Any?) -> Boolean) : DiffUtil.ItemCallback<Card<*>>() {

    override fun areItemsTheSame(oldCard: Card<*>, newCard: Card<*>) = oldCard == newCard

    override fun areContentsTheSame(oldCard: Card<*>, newCard: Card<*>) =
        oldCard.type == newCard.type && !newCard.forceReloading && modelsDifferentiator(oldCard.type, oldCard.model, newCard.model)
}
