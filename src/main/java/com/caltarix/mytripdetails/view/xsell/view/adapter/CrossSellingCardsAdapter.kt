/*
 * Feeds a RecyclerView with cross-selling cards, choosing between a standard layout and a Prime
 * layout for each card by the card model's type. The model's type is returned as the view type, so
 * the same value decides which holder is created and how it is later bound. Both holder kinds
 * receive the same selection callback. Partial rebinds with payloads only reach standard cards.
 */
package com.caltarix.mytripdetails.view.xsell.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.mytripdetails.R
import com.caltarix.presentation.xsell.model.CrossSellingCardUiModel

class CrossSellingCardsAdapter(cards: Collection<CrossSellingCardUiModel>, private val onCrossSellItemSelected: OnCrossSellItemSelected): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index straight into this list, so item count, view type and binding all read from
     * it.
     */
    private val xSellCards: List<CrossSellingCardUiModel> = cards as List<CrossSellingCardUiModel>

    private fun createCrossSellingCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = R.layout.layout_xsell_card_item
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return CrossSellingCardViewHolder(view, onCrossSellItemSelected)
    }

    private fun createPrimeCrossSellingCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = R.layout.layout_prime_xsell_card_item
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return PrimeCrossSellingCardViewHolder(view, onCrossSellItemSelected)
    }

    /**
     * The viewType here is whatever getItemViewType returned for the position, so a card whose
     * type is 4 inflates the Prime layout and any other value, for example 1, inflates the
     * standard one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 4 is the Prime card type
            4 -> createPrimeCrossSellingCardViewHolder(parent)
            else -> createCrossSellingCardViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView only binds a holder to positions of the view type it
        // was created for.
        when (holder.itemViewType) {
            4 -> {
                val primeCardViewHolder = holder as PrimeCrossSellingCardViewHolder
                primeCardViewHolder.bind(getItem(position))
            }
            else -> {
                val crossCardViewHolder = holder as CrossSellingCardViewHolder
                crossCardViewHolder.bind(getItem(position))
            }
        }
    }

    /**
     * A standard card takes its payloads (the progress spinner); a Prime card rebinds in full.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        if (holder is CrossSellingCardViewHolder) holder.bind(getItem(position), payloads) else onBindViewHolder(holder, position)

    override fun getItemCount() = xSellCards.size

    private fun getItem(position: Int) = xSellCards[position]
    /**
     * The model's own type becomes the view type; this links each card to its layout.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    /**
     * Called with the card the user clicked.
     */
    interface OnCrossSellItemSelected {
        fun onCrossSellingItemSelected(item: CrossSellingCardUiModel?)
    }
    /**
     * Being a data class, two payloads with the same finished flag compare equal.
     */
    data class ProgressPayload(val finished: Boolean)
}
