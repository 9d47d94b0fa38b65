/*
 * Gson response model for total trip cost; unlike its sibling cost models, it reads the currency
 * from a "Currency" key.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs;

import com.google.gson.annotations.SerializedName;

public final class TotalTripCost {

    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    public final String getAmount() {
        return amount;
    }

    public final String getCurrency() {
        return currency;
    }
}
