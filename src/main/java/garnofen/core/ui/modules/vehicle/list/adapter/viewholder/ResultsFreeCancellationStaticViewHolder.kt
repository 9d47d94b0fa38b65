package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem

/**
 * Static row telling how many hours before pick-up the rentals can be cancelled for free.
 */
class ResultsFreeCancellationStaticViewHolder(
    private val view: ResultsFreeCancellationStaticView
) : RecyclerView.ViewHolder(view) {

    fun bind(item: FreeCancellationTypeItem) {
        view.bind(item.hours)
    }
}
