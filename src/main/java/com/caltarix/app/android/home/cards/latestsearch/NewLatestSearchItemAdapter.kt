/*
 * An adapter that shows at most the first three entries of a mutable list of stored searches, each
 * bound to a NewLatestSearchItemView along with its position. addTo and removeAt change that list
 * and send the matching insert or remove notification, so the view updates in step with the data.
 */
package com.caltarix.app.android.home.cards.latestsearch

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.domain.entities.user.StoredSearch

class NewLatestSearchItemAdapter(val searches: MutableList<StoredSearch>) :
    RecyclerView.Adapter<NewLatestSearchItemAdapter.ViewHolder>() {

    companion object {
        const val MAX_NUMBER_OF_ITEMS = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = NewLatestSearchItemView(parent.context)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Example: five stored searches give three rows, while the list keeps all five.
        return searches.size.coerceAtMost(MAX_NUMBER_OF_ITEMS)
    }

    override fun onBindViewHolder(holderCascades: ViewHolder, position: Int) {
        with(searches[position]) {
            (holderCascades.itemView as NewLatestSearchItemView).process(this, position)
        }
    }

    /**
     * index must lie in 0..size of the list, otherwise the list's add throws.
     */
    fun addTo(index: Int, storedSearch: StoredSearch) {
        searches.add(index, storedSearch)
        notifyItemInserted(index)
    }

    /**
     * The removed item is returned so that the caller can offer it back through undo.
     */
    fun removeAt(index: Int): StoredSearch {
        return searches.removeAt(index).also {
            notifyItemRemoved(index)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
