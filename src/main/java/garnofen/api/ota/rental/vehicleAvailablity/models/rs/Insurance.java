/*
 * Holds one avail string. With no @SerializedName, Gson maps it by the field name.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

public final class Insurance {

    private String avail;

    public String getAvail() {
        return avail;
    }

    public void setAvail(String avail) {
        this.avail = avail;
    }
}
