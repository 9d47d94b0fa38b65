/*
 * Groups a rate's RateDistance and VehicleCharges entries, each read into an ArrayList and exposed
 * through plain getters and setters.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import garnofen.api.gson.ForceListAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RentalRate {

    /**
     * Both lists go through ForceListAdapter rather than Gson's default list handling. A key
     * missing from the JSON leaves its field, and so its getter, null.
     */
    @JsonAdapter(ForceListAdapter.class)
    @SerializedName("RateDistance")
    private ArrayList<RateDistance> rateDistance;

    @JsonAdapter(ForceListAdapter.class)
    @SerializedName("VehicleCharges")
    private ArrayList<VehicleCharge> vehicleCharges;

    public ArrayList<RateDistance> getRateDistance() {
        return rateDistance;
    }

    public void setRateDistance(final ArrayList<RateDistance> rateDistance) {
        this.rateDistance = rateDistance;
    }

    public ArrayList<VehicleCharge> getVehicleCharges() {
        return vehicleCharges;
    }

    public void setVehicleCharges(final ArrayList<VehicleCharge> vehicleCharges) {
        this.vehicleCharges = vehicleCharges;
    }
}
