package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesItemView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.utils.Languages

internal class VehicleFeaturesViewHolder(
    private val featuresItemView: VehicleFeaturesItemView
) : RecyclerView.ViewHolder(featuresItemView) {

    fun bind(feature: VehicleFeature, languages: Languages) {
        featuresItemView.bind(feature, languages)
    }
}
