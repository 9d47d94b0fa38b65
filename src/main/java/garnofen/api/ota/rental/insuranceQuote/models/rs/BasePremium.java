/*
 * Gson response model for a base premium, with amount and currency code kept as unparsed strings
 * and exposed read-only.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs;

import com.google.gson.annotations.SerializedName;

public final class BasePremium {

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
