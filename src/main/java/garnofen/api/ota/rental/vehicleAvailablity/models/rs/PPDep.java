package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * Both values are stored as raw strings, so "Available" and "Keep" are not read as booleans.
 */
public final class PPDep {
    @SerializedName("Available")
    private final String available;

    @SerializedName("Keep")
    private final String keep;

    /**
     * Class for the Pre-paid deposit option.
     *
     * @param available : Available value.
     * @param keep      : Keep value.
     */
    public PPDep(final String available, final String keep) {
        this.available = available;
        this.keep = keep;
    }

    public String getAvailable() {
        return available;
    }

    public String getKeep() {
        return keep;
    }
}
