/*
 * Holds the vehicle class Size string from the Size key, null when absent.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

public final class VehClass {
    @SerializedName("Size")
    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
