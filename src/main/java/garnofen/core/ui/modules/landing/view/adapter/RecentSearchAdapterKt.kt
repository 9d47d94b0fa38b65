@file:JvmName("RecentSearchAdapterKt")

package garnofen.core.ui.modules.landing.view.adapter

import androidx.recyclerview.widget.DiffUtil

import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType

internal val recentSearchDiff: DiffUtil.ItemCallback<LandingViewType> =
    object : DiffUtil.ItemCallback<LandingViewType>() {
        // Recent searches count as the same item when their createDate values are equal; other
        // entries count as the same item whenever their type numbers are equal.
        override fun areItemsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean =
            if (oldItem is LandingRecentSearchUiData && newItem is LandingRecentSearchUiData) {
                oldItem.recentSearch.createDate == newItem.recentSearch.createDate
            } else {
                oldItem.type == newItem.type
            }

        override fun areContentsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean =
            if (oldItem is LandingRecentSearchUiData && newItem is LandingRecentSearchUiData) {
                // Item contents are compared only by the search's createDate; a change to any
                // other field does not rebind the row.
                oldItem.recentSearch.createDate == newItem.recentSearch.createDate
            } else {
                // A header never reports equal contents, so it is rebound on every list update
                // where it matches.
                false
            }

        // With no payload, a changed item is always fully rebound.
        override fun getChangePayload(oldItem: LandingViewType, newItem: LandingViewType): Any? = null
    }
