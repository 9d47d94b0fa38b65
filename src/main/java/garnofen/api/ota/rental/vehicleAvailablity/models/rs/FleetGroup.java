/*
 * Holds the Vehicle read from the Vehicle key through ForceObjectAdapter, as Fleet does for
 * FleetGroup. Unlike Fleet, this value can be replaced through the setter.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import garnofen.api.gson.ForceObjectAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class FleetGroup {

    @JsonAdapter(ForceObjectAdapter.class)
    @SerializedName("Vehicle")
    private Vehicle vehicle;

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(final Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
