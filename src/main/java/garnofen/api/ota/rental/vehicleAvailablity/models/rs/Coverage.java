/*
 * Gson model holding the CoverageType string of a coverage entry. It stays null when the key is
 * absent.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

public final class Coverage {

    @SerializedName("CoverageType")
    private String coverageType;

    public String getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(final String coverageType) {
        this.coverageType = coverageType;
    }

}
