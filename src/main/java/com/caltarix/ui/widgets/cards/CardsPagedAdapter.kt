/*
 * A paged counterpart of CardsAdapter that uses the same ordinal view types and holder factories.
 * It reads cards from a PagedList whose positions may hold null placeholders.
 */
package com.caltarix.ui.widgets.cards

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.caltarix.presentation.cards.model.Card

class CardsPagedAdapter(
    private val holdersCreator: (Int) -> (ViewGroup) -> CardHolder,
    diffCallback: DiffUtil.ItemCallback<Card<*>>
) : PagedListAdapter<Card<*>, CardHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Placeholders have no card, so they get view type 0, the ordinal of the first card type.
        return (getItem(position)?.type?.ordinal ?: DEFAULT)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        return holdersCreator(viewType)(parent)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.fillViewWith(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        // Placeholders get -1, the same value as RecyclerView.NO_ID.
        return getItem(position)?.id?.toLong() ?: -1
    }

    fun getItemAt(position: Int) = getItem(position)

    companion object {
        private const val DEFAULT = 0
    }
}
