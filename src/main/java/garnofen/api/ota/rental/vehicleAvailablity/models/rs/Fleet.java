/*
 * Immutable holder of one FleetGroup, read from the FleetGroup key through ForceObjectAdapter
 * instead of Gson's default handling. The constructor is the only place it is set.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import garnofen.api.gson.ForceObjectAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class Fleet {

    @JsonAdapter(ForceObjectAdapter.class)
    @SerializedName("FleetGroup")
    private final FleetGroup fleetGroup;

    /**
     * Class for the Fleet element.
     *
     * @param fleetGroup    : type of fleet group
     */
    public Fleet(final FleetGroup fleetGroup) {
        this.fleetGroup = fleetGroup;
    }

    public FleetGroup getFleetGroup() {
        return fleetGroup;
    }

}
