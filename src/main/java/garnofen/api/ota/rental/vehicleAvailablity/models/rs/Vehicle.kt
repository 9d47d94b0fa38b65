package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Vehicle details returned in a vehicle availability response.
 */
data class Vehicle(
    @SerializedName("AirConditionInd")
    val airConditionInd: String? = null,

    @SerializedName("TransmissionType")
    val transmissionType: String? = null,

    @SerializedName("FuelType")
    val fuelType: String? = null,

    @SerializedName("DriveType")
    val driveType: String? = null,

    @SerializedName("PassengerQuantity")
    val passengerQuantity: String? = null,

    @SerializedName("BaggageQuantity")
    val baggageQuantity: String? = null,

    @SerializedName("BlueTooth")
    val blueTooth: String? = null,

    @SerializedName("ParkingSensor")
    val parkingSensor: String? = null,

    @SerializedName("ExceptionalFuelEconomy")
    val exceptionalFuelEconomy: String? = null,

    @SerializedName("USBConnection")
    val usbConnection: String? = null,

    @SerializedName("FrontScreenDemister")
    val frontScreenDemister: String? = null,

    @SerializedName("GuaranteedGermanModel")
    val guaranteedGermanModel: String? = null,

    @SerializedName("GPSIncluded")
    val gpsIncluded: String? = null,

    @SerializedName("VehType")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehType: VehType? = null,

    @SerializedName("VehClass")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehClass: VehClass? = null,

    @SerializedName("VehMakeModel")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehMakeModel: VehicleVehMakeModel? = null,

    @SerializedName("PictureURL")
    val pictureURL: String? = null,

    @SerializedName("VehIdentity")
    @JsonAdapter(ForceObjectAdapter::class)
    val vehIdentity: VehIdentity? = null
)
