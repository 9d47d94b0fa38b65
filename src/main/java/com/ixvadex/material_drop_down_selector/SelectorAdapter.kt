/*
 * A RecyclerView adapter that shows SelectorItem rows, each with a title and an icon, and passes
 * taps to the callback given at construction. setItems replaces the whole list and redraws it, and
 * onBindViewHolder reads that list by position. Each ViewHolder receives the same callback and
 * attaches it to its row on every bind.
 */
package com.ixvadex.material_drop_down_selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.R
import com.ixvadex.databinding.MaterialDropDownListItemBinding

class SelectorAdapter<T : SelectorItem>(private val onItemClick: (item: T) -> Unit) :
    RecyclerView.Adapter<SelectorAdapter.ViewHolder<T>>() {

    private var items = listOf<T>()
    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding.
     */
    private lateinit var binding: MaterialDropDownListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        binding = MaterialDropDownListItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.material_drop_down_list_item, parent, false)
        )
        return ViewHolder(
            binding, onItemClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        // The position stays below items.size because getItemCount reports that size.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    internal fun setItems(items: List<T>) {
        this.items = items
        // Redraws every row, with no diffing between the old and new lists.
        notifyDataSetChanged()
    }

    class ViewHolder<T : SelectorItem>(
        private val binding: MaterialDropDownListItemBinding,
        private val onItemClick: (item: T) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            binding.itemTitle.text = item.title
            binding.itemImage.setImageDrawable(
                binding.root.context.getDrawable(item.iconId)
            )
            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }

    }

}
