/*
 * Holds the priced equipment read from the PricedEquips key through ForceListAdapter.
 * getPricedEquips flattens a first entry that wraps another PricedEquip, changing the stored list
 * in place.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import garnofen.api.gson.ForceListAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AvailInfoTPAExtensions {
    @JsonAdapter(ForceListAdapter.class)
    @SerializedName("PricedEquips")
    private ArrayList<PricedEquip> _pricedEquips;

    /**
     * Returns the list exactly as stored, without that unwrapping.
     */
    public ArrayList<PricedEquip> get_pricedEquips() {
        return _pricedEquips;
    }

    // The first PricedEquip may be wrapped inside another PricedEquip like :
    // PricedEquips:{PricedEquip:{PricedEquip:{...
    public ArrayList<PricedEquip> getPricedEquips() {
        // Each call peels one level from element 0 only, so a doubly wrapped first entry needs two
        // calls. Later entries are never checked.
        if (_pricedEquips != null && _pricedEquips.size() > 0 &&
                _pricedEquips.get(0) != null &&
                _pricedEquips.get(0).getPricedEquip() != null) {
            //reset PricedEquips:{PricedEquip:{PricedEquip:{...
            // to PricedEquips:{PricedEquip:{...
            _pricedEquips.set(0,
                    _pricedEquips.get(0).getPricedEquip());
        }
        return _pricedEquips;
    }
}
