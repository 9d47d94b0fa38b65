package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView

/**
 * Static row with the loyalty programme's banner.
 */
class ResultsLoyaltyStaticViewHolder(
    private val view: ResultsLoyaltyStaticView
) : RecyclerView.ViewHolder(view) {

    fun bind(loyalty: Loyalty) {
        view.bind(loyalty)
    }
}
