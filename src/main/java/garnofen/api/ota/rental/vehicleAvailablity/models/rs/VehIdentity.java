/*
 * Holds a vehicle's VehicleAssetNumber string from the key of that name. Gson leaves it null when
 * the key is missing.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

public final class VehIdentity {
    @SerializedName("VehicleAssetNumber")
    private String vehicleAssetNumber;

    public String getVehicleAssetNumber() {
        return vehicleAssetNumber;
    }

    public void setVehicleAssetNumber(String vehicleAssetNumber) {
        this.vehicleAssetNumber = vehicleAssetNumber;
    }
}
