/*
 * Mutable Gson model for a charge that maps the Description, TaxInclusive, IncludedInRate and
 * Amount keys to string fields, each with a getter and setter.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

public final class Charge {

    @SerializedName("Description")
    private String description;
    /**
     * TaxInclusive and IncludedInRate stay raw strings rather than booleans, so callers compare
     * text themselves.
     */
    @SerializedName("TaxInclusive")
    private String taxInclusive;
    @SerializedName("IncludedInRate")
    private String includedInRate;
    /**
     * Amount is kept as read, so it must be parsed before arithmetic. A missing key leaves it
     * null.
     */
    @SerializedName("Amount")
    private String amount;

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getTaxInclusive() {
        return taxInclusive;
    }

    public void setTaxInclusive(final String taxInclusive) {
        this.taxInclusive = taxInclusive;
    }

    public String getIncludedInRate() {
        return includedInRate;
    }

    public void setIncludedInRate(final String includedInRate) {
        this.includedInRate = includedInRate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }
}
