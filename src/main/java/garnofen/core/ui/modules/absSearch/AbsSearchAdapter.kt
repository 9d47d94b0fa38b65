/*
 * Base list adapter for search results. Every row inflates the same search item layout, and
 * subclasses supply the view holder for its root and fill it with the item at that position. Row
 * changes are computed by SearchDiffUtil.
 */
package garnofen.core.ui.modules.absSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtSearchViewItemBinding

abstract class AbsSearchAdapter<T : Any> : ListAdapter<T, RecyclerView.ViewHolder>(SearchDiffUtil<T>()) {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers to the most recently inflated row,
     * not to the row being bound.
     */
    lateinit var binding: CtSearchViewItemBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        binding = CtSearchViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return createViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        bindViewHolder(holder, getItem(position))
    }

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T)

}
