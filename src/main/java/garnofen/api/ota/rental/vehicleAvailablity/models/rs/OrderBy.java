package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * The constructor parameter is named id, but its value is stored under "Index".
 */
public final class OrderBy {

    @SerializedName("Index")
    private final String index;

    /**
     * Class to govern order by options.
     *
     * @param id : Order index
     */
    public OrderBy(final String id) {
        index = id;
    }

    public String getIndex() {
        return index;
    }

}
