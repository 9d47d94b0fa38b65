/*
 * Holds the card models shown in the trips list and uses each card's TypeOfCard ordinal as its
 * view type, which onCreateViewHolder turns back into a TypeOfCard to build the holder.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder

class MytripsListAdapter(private val myTripsListListener: MyTripsView.MyTripsListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<MytripsListCardUiModel>()

    override fun getItemCount() = items.size

    fun setItems(newList: ArrayList<MytripsListCardUiModel>) {
        val oldListSize = this.items.size
        this.items.clear()
        this.items.addAll(newList)
        // Old positions are reported as changed, then the size difference as inserted or removed.
        // E.g. 3 old and 5 new items: positions 0 to 2 changed, 2 inserted at 3; with equal sizes
        // the removal covers 0 items.
        notifyItemRangeChanged(0, oldListSize)
        if (newList.size > oldListSize) {
            notifyItemRangeInserted(oldListSize, newList.size - oldListSize)
        } else {
            notifyItemRangeRemoved(newList.size, oldListSize - newList.size)
        }
    }

    override fun getItemViewType(position: Int) = items[position].typeOfCard.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MytripsListCards.viewConstructor(parent, TypeOfCard.values()[viewType], myTripsListListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseRecyclerViewHolder<MytripsListCardUiModel>).bind(position, items[position])
    }
}
