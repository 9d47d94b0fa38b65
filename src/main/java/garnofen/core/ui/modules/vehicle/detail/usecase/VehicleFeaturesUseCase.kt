package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature

/**
 * The features listed for the selected car: seats, bags, doors, gearbox, air conditioning, fuel
 * policy and mileage. Counts of zero and codes the app does not know are left out.
 */
class VehicleFeaturesUseCase(private val sessionData: SessionData) {

    fun buildVehicleFeatures(): List<VehicleFeature> {
        val item = sessionData.transport().rentalItem() ?: return emptyList()
        val features = mutableListOf<VehicleFeature>()
        item.vehicle?.let { vehicle ->
            count(vehicle.noPassengers, R.string.vehicle_passenger, R.string.vehicle_passengers, R.drawable.ct_feature_passenger)
                ?.let(features::add)
            count(vehicle.noBags, R.string.vehicle_bag, R.string.vehicle_bags, R.drawable.ct_feature_bag)
                ?.let(features::add)
            count(vehicle.doors, R.string.vehicle_door, R.string.vehicle_doors, R.drawable.ct_feature_door)
                ?.let(features::add)
            vehicle.transmission?.let {
                features.add(
                    VehicleFeature(
                        drawableRes = if (it == Enumerable.transmissionType.Automatic) R.drawable.ct_gearbox_auto else R.drawable.ct_gearbox,
                        stringId = StringBuilders.getTransmissionType(it)
                    )
                )
            }
            if (vehicle.aircon == true) {
                features.add(VehicleFeature(drawableRes = R.drawable.ct_feature_aircon, stringId = R.string.extras_equipment_aircon))
            }
        }
        val fuelPolicy = StringBuilders.getFuelPolicyType(item.extensions?.fuelPolicy)
        if (fuelPolicy != R.string.vehicle_type_other) {
            features.add(VehicleFeature(drawableRes = R.drawable.ct_local_gas_station_black_18dp, stringId = fuelPolicy))
        }
        val mileage = StringBuilders.getMileageAllowanceType(item.rentalRate?.vehicleCharges)
        if (mileage != R.string.vehicle_type_other) {
            features.add(VehicleFeature(drawableRes = R.drawable.ct_mileage, stringId = mileage))
        }
        return features
    }

    /**
     * "1 door" or "5 doors"; nothing for an unknown or zero count.
     */
    private fun count(value: Int?, singular: Int, plural: Int, drawableRes: Int): VehicleFeature? {
        if (value == null || value <= 0) return null
        return VehicleFeature(
            name = value.toString(),
            drawableRes = drawableRes,
            stringId = if (value == 1) singular else plural
        )
    }
}
