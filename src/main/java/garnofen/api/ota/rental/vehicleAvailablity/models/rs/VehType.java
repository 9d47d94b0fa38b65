/*
 * Mutable model for a vehicle type with VehicleCategory and DoorCount, both kept as raw strings. A
 * door count must be parsed before numeric use, and either field is null when its key is absent.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

public final class VehType {

    @SerializedName("VehicleCategory")
    private String vehicleCategory;

    @SerializedName("DoorCount")
    private String doorCount;

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(final String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getDoorCount() {
        return doorCount;
    }

    public void setDoorCount(final String doorCount) {
        this.doorCount = doorCount;
    }
}
