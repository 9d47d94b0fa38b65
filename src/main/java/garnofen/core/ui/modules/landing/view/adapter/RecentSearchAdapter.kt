/*
 * Shows recent searches as one header followed by item rows, diffed with recentSearchDiff. That
 * callback treats two searches as the same item when their createDate values match, and it always
 * reports other entries as changed. Both callbacks are handed to the view holders when they are
 * created, so binding only needs the item data.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingRecentSearchesHeaderViewBinding
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

/**
 * onItemClick goes to every item holder and onClearAll goes to the header holder; neither is
 * stored anywhere else.
 */
class RecentSearchAdapter(
    val onItemClick: (recentSearch: RecentSearch) -> Unit,
    val onClearAll: () -> Unit,
) : ListAdapter<LandingViewType, RecyclerView.ViewHolder>(recentSearchDiff) {

    // View types: 5 header, 6 item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 5) {
            CtLandingRecentSearchesHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding -> LandingRecentSearchHeaderViewHolder(binding, onClearAll) }
        } else {
            // Any view type other than 5 gets an item holder, not only 6.
            CtLandingRecentSearchesItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding -> LandingRecentSearchItemViewHolder(binding, onItemClick) }
        }

    /**
     * The header binds without data. An item is cast to LandingRecentSearchUiData, which holds
     * only while types 5 and 6 stay paired with their data classes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            5 -> (holder as LandingRecentSearchHeaderViewHolder).bind()
            6 -> (holder as LandingRecentSearchItemViewHolder).bind(getItem(position) as LandingRecentSearchUiData)
        }
    }

    /**
     * The type is read from the item, so the list the adapter receives decides which rows are
     * headers.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type
}
