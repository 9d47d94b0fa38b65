/*
 * Shows a fixed list of vehicle ratings in a RecyclerView. Each row is a new VehicleRatingsView
 * held by a VehicleRatingsViewHolder and bound to the rating at its position.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleRatingsViewHolder

internal class VehicleRatingsAdapter(private val ratings: List<VehicleRating>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VehicleRatingsViewHolder(VehicleRatingsView(parent.context))
    }

    /**
     * The cast matches the only holder type that onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleRatingsViewHolder).bind(ratings[position])
    }

    override fun getItemCount() = ratings.size
}
