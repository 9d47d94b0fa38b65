/*
 * A RecyclerView adapter whose list is held in an AsyncListDiffer. A call to update submits a new
 * list, the diff is computed off the main thread, and the adapter is notified of the changes. View
 * types are card-type ordinals, and holdersCreator maps each ordinal to a factory that builds the
 * holder for a parent.
 */
package com.caltarix.ui.widgets.cards

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.caltarix.presentation.cards.model.Card

class CardsAdapter(
    private val holdersCreator: (Int) -> (ViewGroup) -> CardHolder,
    sameModelsChecker: (Enum<*>, Any?, Any?) -> Boolean
) : RecyclerView.Adapter<CardHolder>() {

    private val asyncManager = AsyncListDiffer(this, CardsDiffCallback(sameModelsChecker))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        return holdersCreator(viewType)(parent)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = asyncManager.currentList[position]
        card.position = position
        holder.fillViewWith(card)
    }

    override fun getItemCount(): Int = asyncManager.currentList.size

    override fun getItemViewType(position: Int): Int = asyncManager.currentList[position].type.ordinal

    /**
     * The returned list is a mutable copy, so editing it leaves the adapter untouched until it is
     * passed back through update.
     */
    fun getCurrentItems() = asyncManager.currentList.toMutableList()

    fun update(newCards: List<Card<*>>) = asyncManager.submitList(newCards)
}
