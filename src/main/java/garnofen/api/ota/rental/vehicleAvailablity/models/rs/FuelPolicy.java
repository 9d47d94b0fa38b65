package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * Type and Description are read under these exact names and cannot be changed after construction.
 */
public final class FuelPolicy {

    @SerializedName("Type")
    private final String type;

    @SerializedName("Description")
    private final String description;

    /**
     * Fuel Policy.
     *
     * @param type          Fuel policy type
     * @param description   Description of fuel policy.
     */
    public FuelPolicy(final String type, final String description) {
        this.type = type;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
