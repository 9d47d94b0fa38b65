/*
 * Gson response model for a policy limit, holding amount and currency code as strings with
 * read-only access.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs;

import com.google.gson.annotations.SerializedName;

public final class PolicyLimit  {

    @SerializedName("Amount")
    private String amount;

    @SerializedName("CurrencyCode")
    private String currencyCode;

    public final String getAmount() {
        return amount;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }
}
