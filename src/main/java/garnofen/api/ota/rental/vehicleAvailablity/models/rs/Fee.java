package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

/**
 * Fee can hold another Fee under the same "Fee" key, so it can nest to any depth.
 */
public final class Fee {

    @SerializedName("CurrencyCode")
    private final String currencyCode;

    @SerializedName("Amount")
    private final String amount;

    @SerializedName("Purpose")
    private final String purpose;

    @SerializedName("Fee")
    private final Fee fee;

    /**
     * Fee charging class.
     * @param fee          : Nested fee.
     * @param amount       : Amount to be charged.
     * @param currencyCode : Currency code.
     * @param purpose      : Purpose of charge.
     */
    public Fee(final Fee fee, final String amount, final String currencyCode, final String purpose) {
        // Nothing is validated, and amount and currency stay unparsed strings.
        this.fee = fee;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.purpose = purpose;
    }

    public Fee getFee() {
        return fee;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPurpose() {
        return purpose;
    }

}
