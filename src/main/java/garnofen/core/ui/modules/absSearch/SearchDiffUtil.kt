/*
 * Diff callback that treats two items as the same, and unchanged, only when equals returns true.
 */
package garnofen.core.ui.modules.absSearch

import androidx.recyclerview.widget.DiffUtil

class SearchDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // An unequal pair is never the same item, so any change shows as a removal plus an
        // insertion.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
