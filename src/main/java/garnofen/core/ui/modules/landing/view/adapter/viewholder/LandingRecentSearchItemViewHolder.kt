/*
 * Shows one recent search as a row of heading and subheading text built by the ui data, and passes
 * the underlying RecentSearch to onItemClick when tapped.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData

internal class LandingRecentSearchItemViewHolder(
    private val binding: CtLandingRecentSearchesItemViewBinding,
    val onItemClick: (recentSearch: RecentSearch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LandingRecentSearchUiData) {
        binding.headingTv.text = item.heading()
        binding.subHeadTv.text = item.subhead()
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        binding.root.setOnClickListener {
            onItemClick.invoke(item.recentSearch)
        }
    }

}
