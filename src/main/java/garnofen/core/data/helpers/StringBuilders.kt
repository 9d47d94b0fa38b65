package garnofen.core.data.helpers

import androidx.annotation.StringRes

import garnofen.api.common.Enumerable
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.utils.SupportedFuelPolicyTypes
import garnofen.core.utils.SupportedFuelTypes
import garnofen.core.utils.SupportedPickupTypes

import java.util.Locale

/**
 * The texts that describe an offer's codes: transmission, fuel, fuel policy, pick-up type and
 * mileage. A code the app does not know reads as "other".
 */
object StringBuilders {

    private const val UNLIMITED_MILEAGE = "609.VCP.X"
    private const val LIMITED_MILEAGE = "618.VCP.X"

    /**
     * "AVIS budget" becomes "Avis Budget"; null gives "".
     */
    fun capitalizeEveryWord(text: String?): String =
        text.orEmpty().split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    @StringRes
    fun getTransmissionType(transmission: Enumerable.transmissionType?): Int = when (transmission) {
        Enumerable.transmissionType.Automatic -> R.string.vehicle_transmission_auto
        Enumerable.transmissionType.Manual -> R.string.vehicle_transmission_manual
        null -> R.string.vehicle_type_other
    }

    @StringRes
    fun fuelTypeString(fuelType: String?): Int = when (fuelType) {
        SupportedFuelTypes.ELECTRIC -> R.string.vehicle_fuel_type_Electric
        SupportedFuelTypes.HYDROGEN -> R.string.vehicle_fuel_type_Hydrogen
        SupportedFuelTypes.DIESEL -> R.string.vehicle_fuel_type_Diesel
        SupportedFuelTypes.PETROL -> R.string.vehicle_fuel_type_Petrol
        SupportedFuelTypes.ETHANOL -> R.string.vehicle_fuel_type_Ethanol
        SupportedFuelTypes.HYBRID -> R.string.vehicle_fuel_type_Hybrid
        SupportedFuelTypes.MULTIFUEL -> R.string.vehicle_fuel_type_MultiFuel
        SupportedFuelTypes.COMPRESSED -> R.string.vehicle_fuel_type_LPG
        else -> R.string.vehicle_type_other
    }

    @StringRes
    fun getFuelPolicyType(fuelPolicy: String?): Int = when (fuelPolicy) {
        SupportedFuelPolicyTypes.FULL_FULL -> R.string.vehicle_fuel_policy_FULLFULL
        SupportedFuelPolicyTypes.FULL_FULL_HYBRID -> R.string.vehicle_fuel_policy_FULLFULLHYBRID
        SupportedFuelPolicyTypes.ELECTRIC_VEHICLE -> R.string.vehicle_fuel_policy_ELECTRICVEHICLE
        SupportedFuelPolicyTypes.FULL_EMPTY -> R.string.vehicle_fuel_policy_FULLEMPTY
        SupportedFuelPolicyTypes.FULL_EMPTY_REFUND -> R.string.vehicle_fuel_policy_FULLEMPTYREFUND
        SupportedFuelPolicyTypes.SAME_SAME -> R.string.vehicle_fuel_policy_SAMESAME
        SupportedFuelPolicyTypes.CHAUFFUELINC -> R.string.vehicle_fuel_policy_CHAUFFUELINC
        SupportedFuelPolicyTypes.CHAUFFULFUL -> R.string.vehicle_fuel_policy_CHAUFFULFUL
        SupportedFuelPolicyTypes.FREE_TANK -> R.string.vehicle_fuel_policy_FREETANK
        SupportedFuelPolicyTypes.QUARTER_QUARTER -> R.string.vehicle_fuel_policy_QUARTERQUARTER
        SupportedFuelPolicyTypes.QUARTER_EMPTY -> R.string.vehicle_fuel_policy_QUARTEREMPTY
        SupportedFuelPolicyTypes.HALF_HALF -> R.string.vehicle_fuel_policy_HALFHALF
        SupportedFuelPolicyTypes.HALF_EMPTY -> R.string.vehicle_fuel_policy_HALFEMPTY
        SupportedFuelPolicyTypes.EMPTY -> R.string.vehicle_fuel_policy_EMPTYEMPTY
        else -> R.string.vehicle_type_other
    }

    @StringRes
    fun getFuelPolicyDescription(fuelPolicy: String?): Int = when (fuelPolicy) {
        SupportedFuelPolicyTypes.FULL_FULL -> R.string.vehicle_fuel_policy_FULLFULL_desc
        SupportedFuelPolicyTypes.FULL_FULL_HYBRID -> R.string.vehicle_fuel_policy_FULLFULLHYBRID_desc
        SupportedFuelPolicyTypes.ELECTRIC_VEHICLE -> R.string.vehicle_fuel_policy_ELECTRICVEHICLE_desc
        SupportedFuelPolicyTypes.FULL_EMPTY -> R.string.vehicle_fuel_policy_FULLEMPTY_desc
        SupportedFuelPolicyTypes.FULL_EMPTY_REFUND -> R.string.vehicle_fuel_policy_FULLEMPTYREFUND_desc
        SupportedFuelPolicyTypes.SAME_SAME -> R.string.vehicle_fuel_policy_SAMESAME_desc
        SupportedFuelPolicyTypes.CHAUFFUELINC -> R.string.vehicle_fuel_policy_CHAUFFUELINC_desc
        SupportedFuelPolicyTypes.CHAUFFULFUL -> R.string.vehicle_fuel_policy_CHAUFFULFUL_desc
        SupportedFuelPolicyTypes.FREE_TANK -> R.string.vehicle_fuel_policy_FREETANK_desc
        SupportedFuelPolicyTypes.QUARTER_QUARTER -> R.string.vehicle_fuel_policy_QUARTERQUARTER_desc
        SupportedFuelPolicyTypes.QUARTER_EMPTY -> R.string.vehicle_fuel_policy_QUARTEREMPTY_desc
        SupportedFuelPolicyTypes.HALF_HALF -> R.string.vehicle_fuel_policy_HALFHALF_desc
        SupportedFuelPolicyTypes.HALF_EMPTY -> R.string.vehicle_fuel_policy_HALFEMPTY_desc
        SupportedFuelPolicyTypes.EMPTY -> R.string.vehicle_fuel_policy_EMPTYEMPTY_desc
        else -> R.string.vehicle_type_other
    }

    /**
     * The kind of pick-up, from the counter location code the offer gives as the location's name.
     */
    @StringRes
    fun pickupLocation(location: Info.PickupLocation?): Int = when (location?.name) {
        SupportedPickupTypes.DIRECTLY_OUT_TERMINAL -> R.string.vehicle_pickup_VWF_11_VWF_X
        SupportedPickupTypes.TERMINAL_COUNTER_AND_CAR -> R.string.vehicle_pickup_VWF_1_VWF_X
        SupportedPickupTypes.TERMINAL_COUNTER_SHUTTLE -> R.string.vehicle_pickup_VWF_3_VWF_X
        SupportedPickupTypes.MEET_AND_GREET -> R.string.vehicle_pickup_VWF_4_VWF_X
        SupportedPickupTypes.HOPPA_SHUTTLE_BUS -> R.string.vehicle_pickup_VWF_9_VWF_X
        SupportedPickupTypes.SHUTTLE_TO_COUNTER -> R.string.vehicle_pickup_VWF_2_VWF_X
        SupportedPickupTypes.CAR_AND_DRIVER -> R.string.vehicle_pickup_VWF_6_VWF_X
        SupportedPickupTypes.AIRPORT -> R.string.vehicle_pickup_VWF_14_VWF_X
        SupportedPickupTypes.RAILWAY_STATION -> R.string.vehicle_pickup_VWF_15_VWF_X
        SupportedPickupTypes.UNKNOWN -> R.string.vehicle_pickup_unknown
        else -> R.string.vehicle_type_other
    }

    @StringRes
    fun pickupLocationDetails(location: Info.PickupLocation?): Int = when (location?.name) {
        SupportedPickupTypes.DIRECTLY_OUT_TERMINAL -> R.string.vehicle_pickup_VWF_11_VWF_X_desc
        SupportedPickupTypes.TERMINAL_COUNTER_AND_CAR -> R.string.vehicle_pickup_VWF_1_VWF_X_desc
        SupportedPickupTypes.TERMINAL_COUNTER_SHUTTLE -> R.string.vehicle_pickup_VWF_3_VWF_X_desc
        SupportedPickupTypes.MEET_AND_GREET -> R.string.vehicle_pickup_VWF_4_VWF_X_desc
        SupportedPickupTypes.HOPPA_SHUTTLE_BUS -> R.string.vehicle_pickup_VWF_9_VWF_X_desc
        SupportedPickupTypes.SHUTTLE_TO_COUNTER -> R.string.vehicle_pickup_VWF_2_VWF_X_desc
        SupportedPickupTypes.CAR_AND_DRIVER -> R.string.vehicle_pickup_VWF_6_VWF_X_desc
        SupportedPickupTypes.AIRPORT -> R.string.vehicle_pickup_VWF_14_VWF_X_desc
        SupportedPickupTypes.RAILWAY_STATION -> R.string.vehicle_pickup_VWF_15_VWF_X_desc
        else -> R.string.vehicle_pickup_unknown
    }

    /**
     * How far the supplier's desk is, e.g. "3.5 km"; "" when the offer gives no distance.
     */
    fun getSupplierPickUpLocation(item: AvailabilityItem?): String {
        val measure = item?.infoWrapper?.measure.orEmpty()
        val unit = item?.infoWrapper?.unit.orEmpty()
        return "$measure $unit".trim()
    }

    fun getSupplierAddress(location: Info.PickupLocation?): String = location?.address.orEmpty()

    /**
     * Unlimited or limited mileage, by the charge of that purpose the rate carries.
     */
    @StringRes
    fun getMileageAllowanceType(vehicleCharges: List<VehicleCharge>?): Int {
        vehicleCharges?.forEach {
            when (it.purpose) {
                UNLIMITED_MILEAGE -> return R.string.vehicle_mileage_609_VCP_X
                LIMITED_MILEAGE -> return R.string.vehicle_mileage_618_VCP_X
            }
        }
        return R.string.vehicle_type_other
    }
}
