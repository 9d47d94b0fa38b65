/*
 * Gson response model for a plan's cost: amount and currency code as strings, plus a nested
 * BasePremium that stays null when the response lacks that key.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs;

import com.google.gson.annotations.SerializedName;

public final class PlanCost {

    @SerializedName("Amount")
    private String amount;

    @SerializedName("CurrencyCode")
    private String currencyCode;

    @SerializedName("BasePremium")
    private BasePremium basePremium;

    public final String getAmount() {
        return amount;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final BasePremium getBasePremium() {
        return basePremium;
    }
}
