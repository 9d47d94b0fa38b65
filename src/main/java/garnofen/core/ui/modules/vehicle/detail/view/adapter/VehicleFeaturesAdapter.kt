/*
 * Puts a fixed list of vehicle features into a RecyclerView. Each row is a new
 * VehicleFeaturesItemView inside a VehicleFeaturesViewHolder, which gets its feature and the
 * shared Languages lookup when it is bound.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleFeaturesViewHolder
import garnofen.core.utils.Languages

internal class VehicleFeaturesAdapter(private val features: List<VehicleFeature>,
                                      private val languages: Languages) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VehicleFeaturesViewHolder(VehicleFeaturesItemView(parent.context))
    }

    /**
     * The cast holds because onCreateViewHolder only creates VehicleFeaturesViewHolder, and
     * position runs from 0 to getItemCount() - 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleFeaturesViewHolder).bind(features[position], languages)
    }

    override fun getItemCount() = features.size

}
