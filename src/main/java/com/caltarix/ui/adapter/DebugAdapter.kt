/*
 * Shows a list of strings as one-line rows in a RecyclerView and passes the tapped string to a
 * callback. The list is copied into the adapter at construction. Each row gets the theme's
 * selectable background so that taps give visual feedback.
 */
package com.caltarix.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class DebugAdapter(
    stringList: List<String>,
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<DebugAdapter.ViewHolder>() {

    /**
     * A private copy of the constructor list, so later changes to the caller's list are not seen.
     */
    private val items = ArrayList<String>()

    init {
        items.addAll(stringList)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder {
        val itemData = LayoutInflater.from(container.context)
            .inflate(android.R.layout.simple_list_item_1, container, false)
        val viewHolder = ViewHolder(itemData)
        // The position is read when the click happens rather than captured at bind time, so a
        // recycled holder reports its current item.
        itemData.setOnClickListener { clickedView -> listener(items[viewHolder.adapterPosition]) }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(title: String) {
            // The cast relies on the root of simple_list_item_1 being a TextView.
            with(itemView as TextView) {
                text = title
            }
        }

        init {
            val typedValue = TypedValue()
            // Because resolveRefs is true, resourceId holds the drawable resource behind the
            // attribute.
            itemView.context.theme
                .resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            itemView.setBackgroundResource(typedValue.resourceId)
        }
    }
}
