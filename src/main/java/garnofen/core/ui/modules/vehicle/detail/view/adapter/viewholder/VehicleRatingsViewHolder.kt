package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating

internal class VehicleRatingsViewHolder(
    private val ratingsView: VehicleRatingsView
) : RecyclerView.ViewHolder(ratingsView) {

    fun bind(rating: VehicleRating) {
        ratingsView.bind(rating)
    }
}
