/*
 * Adapts a fixed list of flight suggestions to a RecyclerView, with one WeekendDealsDealItemView
 * per holder and every item sharing the same prime flag.
 */
package com.caltarix.app.android.home.cards.weekenddeals.deal

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem

class WeekendDealsDealAdapter(
    private val list: List<FlightSuggestionItem>,
    private val isPrime: Boolean
) : RecyclerView.Adapter<WeekendDealsDealAdapter.WeekendDealHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekendDealHolder {
        val itemView = WeekendDealsDealItemView(parent.context)
        return WeekendDealHolder(itemView)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The cast holds because onCreateViewHolder only creates WeekendDealsDealItemView. The
     * position is passed one-based, so index 0 binds as 1.
     */
    override fun onBindViewHolder(holder: WeekendDealHolder, position: Int) {
        (holder.itemView as WeekendDealsDealItemView).bind(list[position], isPrime, position + 1)
    }

    class WeekendDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
