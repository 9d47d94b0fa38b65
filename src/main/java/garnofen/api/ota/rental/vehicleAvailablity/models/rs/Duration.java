package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * Days is kept as a string, so it is neither checked nor parsed.
 */
public final class Duration {

    @SerializedName("Days")
    private final String days;

    /**
     * Rental duration in days.
     * @param days : Number of days.
     */
    public Duration(final String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }
}
