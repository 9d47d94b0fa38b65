/*
 * Binds a fixed list of flight suggestions to weekend deal cards. Each card receives the item, the
 * shared Prime flag, the weekend number and its 1-based position.
 */
package com.caltarix.app.android.weekenddeals

import android.view.ViewGroup
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.ui.extensions.inflateView
import com.travellink.R

class WeekendDealAdapter(private val list: List<FlightSuggestionItem>, private val isPrime: Boolean, private val weekendNumber: Int) : androidx.recyclerview.widget.RecyclerView.Adapter<WeekendViewHolder>() {

  /**
   * The layout root must be a WeekendDealItemView, because onBindViewHolder casts itemView to that
   * type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekendViewHolder = WeekendViewHolder(parent.inflateView(R.layout.layout_weekend_deal_item_card))

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: WeekendViewHolder, position: Int) {
    (holder.itemView as WeekendDealItemView).bind(list[position], isPrime, weekendNumber, position + 1)
  }
}
